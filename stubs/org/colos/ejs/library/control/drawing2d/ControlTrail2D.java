// Stand-in for the simulation library, which no registry serves: the element that puts an ElementTrail in a drawing panel.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementTrail;

public class ControlTrail2D extends ControlElement {
  private final ElementTrail trail = new ElementTrail();

  public Object getObject() {
    return trail;
  }
}
