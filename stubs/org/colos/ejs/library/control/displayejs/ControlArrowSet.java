// Stand-in for the simulation library, which no registry serves: the element that puts an ElementSet in a drawing panel.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.ElementSet;

public class ControlArrowSet extends ControlElement {
  private final ElementSet set = new ElementSet();

  public Object getObject() {
    return set;
  }
}
