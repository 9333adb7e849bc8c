// Stand-in for the simulation library, which no registry serves: a button with an image from the classpath.
package org.colos.ejs.library.control.swing;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(e -> userChange(null, null, "action"));
  }

  public Object getObject() {
    return button;
  }

  protected void set(String property, Object value) {
    if (property.equals("image")) button.setIcon(new ImageIcon(ControlButton.class.getResource((String) value)));
    else super.set(property, value);
  }
}
