// Stand-in for the drawing library, which no registry serves: the base of what a DrawingPanel2D draws.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;

public abstract class Element {
  public boolean visible = true;

  /** Takes a property that its element in the view hands on. */
  public void set(String property, Object value) {
    if (property.equals("visible")) visible = (Boolean) value;
  }

  public abstract void draw(DrawingPanel2D panel, Graphics2D g);

  /** Widens the world box {xmin, xmax, ymin, ymax} to hold this element; one that is not measured leaves it. */
  public void measure(double[] box) {
  }

  protected static void widen(double[] box, double x, double y) {
    box[0] = Math.min(box[0], x);
    box[1] = Math.max(box[1], x);
    box[2] = Math.min(box[2], y);
    box[3] = Math.max(box[3], y);
  }

  protected static double num(Object value) {
    return ((Number) value).doubleValue();
  }
}
