// Stand-in for the simulation library, which no registry serves: a panel with a border or grid layout and a
// lowered etched or rounded titled border around its margins.
package org.colos.ejs.library.control.swing;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();
  private String borderType, borderTitle = "";
  private int[] border = {0, 0, 0, 0};

  public Object getObject() {
    return panel;
  }

  protected void set(String property, Object value) {
    switch (property) {
      case "border" -> border = ints(value);
      case "borderType" -> borderType = (String) value;
      case "borderTitle" -> borderTitle = (String) value;
      default -> {
        super.set(property, value);
        return;
      }
    }
    Border outer = "ROUNDED_TITLED".equals(borderType)
        ? BorderFactory.createTitledBorder(BorderFactory.createLineBorder(Color.GRAY, 1, true), borderTitle)
        : BorderFactory.createEtchedBorder(EtchedBorder.LOWERED);
    panel.setBorder(BorderFactory.createCompoundBorder(outer, BorderFactory.createEmptyBorder(border[0], border[1], border[2], border[3])));
  }
}
