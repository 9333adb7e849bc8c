// Stand-in for the drawing library, which no registry serves: elementnumber segments. An array property gives
// each its own value; a single value goes to all.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.util.Arrays;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public class ElementSet extends Element {
  InteractiveArrow[] elements = {};

  public void set(String property, Object value) {
    if (property.equals("elementnumber")) {
      elements = new InteractiveArrow[(int) num(value)];
      Arrays.setAll(elements, i -> new InteractiveArrow());
    }
    else for (int i = 0; i < elements.length; i++) elements[i].set(property, value instanceof double[] array ? array[i] : value);
  }

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    for (InteractiveArrow element : elements) element.draw(panel, g);
  }

  public void measure(double[] box) {
    for (InteractiveArrow element : elements) element.measure(box);
  }
}
