// Stand-in for the simulation library, which no registry serves: the drawing panel's element. A press or drag
// records the world point and runs the press or drag action.
package org.colos.ejs.library.control.swing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlDrawingPanel extends ControlElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();

  public ControlDrawingPanel() {
    MouseAdapter mouse = new MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        record(e, "pressaction");
      }

      public void mouseDragged(MouseEvent e) {
        record(e, "dragaction");
      }
    };
    panel.addMouseListener(mouse);
    panel.addMouseMotionListener(mouse);
  }

  private void record(MouseEvent e, String action) {
    // Only world x is kept here, while the library's panel also records the pointer's world y.
    panel.mouseX = panel.worldX(e.getX());
    userChange(null, null, action);
  }

  public Object getObject() {
    return panel;
  }

  protected void set(String property, Object value) {
    switch (property) {
      case "minimumX" -> panel.minimumX = num(value);
      case "maximumX" -> panel.maximumX = num(value);
      case "minimumY" -> panel.minimumY = num(value);
      case "maximumY" -> panel.maximumY = num(value);
      case "autoscaleX" -> panel.autoscaleX = (Boolean) value;
      case "autoscaleY" -> panel.autoscaleY = (Boolean) value;
      case "showCoordinates" -> panel.showCoordinates = (Boolean) value;
      case "xyFormat" -> panel.xyFormat = new DecimalFormat((String) value);
      case "xyExpression" -> panel.xyExpression = value;
      default -> super.set(property, value);
    }
  }
}
