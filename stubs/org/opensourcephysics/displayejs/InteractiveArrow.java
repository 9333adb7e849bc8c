// Stand-in for the drawing library, which no registry serves: the segment from (x, y) to (x + sizex, y + sizey).
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Stroke;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public class InteractiveArrow extends Element {
  double x, y, sizex, sizey;
  Color color = Color.BLACK;
  Stroke stroke = new BasicStroke(1);

  public void set(String property, Object value) {
    switch (property) {
      case "x" -> x = num(value);
      case "y" -> y = num(value);
      case "sizex" -> sizex = num(value);
      case "sizey" -> sizey = num(value);
      case "color" -> color = (Color) value;
      case "stroke" -> stroke = new BasicStroke((float) num(value));
      default -> super.set(property, value);
    }
  }

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    g.setColor(color);
    g.setStroke(stroke);
    // Draws a plain line without the head that the library's arrow puts at its tip by default.
    g.drawLine(panel.px(x), panel.py(y), panel.px(x + sizex), panel.py(y + sizey));
  }

  public void measure(double[] box) {
    widen(box, x, y);
    widen(box, x + sizex, y + sizey);
  }
}
