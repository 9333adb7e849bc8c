// Stand-in for the drawing library, which no registry serves: a rectangle from (x, y) to (x + sizeX, y + sizeY).
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;

public class ElementShape extends Element {
  double x, y, sizeX, sizeY;
  Color lineColor = Color.BLACK, fillColor = Color.BLUE;

  public void set(String property, Object value) {
    switch (property) {
      case "x" -> x = num(value);
      case "y" -> y = num(value);
      case "sizeX" -> sizeX = num(value);
      case "sizeY" -> sizeY = num(value);
      case "lineColor" -> lineColor = (Color) value;
      case "fillColor" -> fillColor = (Color) value;
      default -> super.set(property, value);
    }
  }

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    // Here (x, y) is a corner of a rectangle; the library's default is an ellipse centred there.
    Rectangle rectangle = new Rectangle(panel.px(x), panel.py(y), 0, 0);
    rectangle.add(panel.px(x + sizeX), panel.py(y + sizeY));
    g.setColor(fillColor);
    g.fill(rectangle);
    g.setColor(lineColor);
    g.draw(rectangle);
  }

  public void measure(double[] box) {
    widen(box, x, y);
    widen(box, x + sizeX, y + sizeY);
  }
}
