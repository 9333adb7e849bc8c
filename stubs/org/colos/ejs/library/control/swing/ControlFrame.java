// Stand-in for the simulation library, which no registry serves: a window. With exit on, closing it runs onExit
// and ends the program.
package org.colos.ejs.library.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;

public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private boolean exit;

  public ControlFrame() {
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        if (!exit) return;
        userChange(null, null, "onExit");
        System.exit(0);
      }
    });
  }

  public Object getObject() {
    return frame;
  }

  protected void set(String property, Object value) {
    switch (property) {
      case "exit" -> exit = (Boolean) value;
      case "title" -> frame.setTitle((String) value);
      case "location" -> {
        int[] point = ints(value);
        frame.setLocation(point[0], point[1]);
      }
      case "size" -> {
        int[] size = ints(value);
        frame.setSize(size[0], size[1]);
      }
      default -> super.set(property, value);
    }
  }
}
