// Stand-in for the drawing library, which no registry serves: the polyline through the latest inputX and inputY.
// A trail is never measured here, so it stays out of autoscale, as the view asks.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;

public class ElementTrail extends Element {
  double[] inputX = {}, inputY = {};
  Color lineColor = Color.BLACK;

  public void set(String property, Object value) {
    switch (property) {
      case "inputX" -> inputX = (double[]) value;
      case "inputY" -> inputY = (double[]) value;
      case "lineColor" -> lineColor = (Color) value;
      default -> super.set(property, value);
    }
  }

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    Path2D.Double path = new Path2D.Double();
    for (int i = 0; i < Math.min(inputX.length, inputY.length); i++) {
      if (i == 0) path.moveTo(panel.px(inputX[i]), panel.py(inputY[i]));
      else path.lineTo(panel.px(inputX[i]), panel.py(inputY[i]));
    }
    g.setColor(lineColor);
    g.draw(path);
  }
}
