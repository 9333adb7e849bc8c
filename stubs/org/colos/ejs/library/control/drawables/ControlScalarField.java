// Stand-in for the simulation library, which no registry serves: the element that puts a Plot2DWrapper in a drawing panel.
package org.colos.ejs.library.control.drawables;

import org.colos.ejs.library.control.ControlElement;

public class ControlScalarField extends ControlElement {
  private final Plot2DWrapper scalar = new Plot2DWrapper();

  public Object getObject() {
    return scalar;
  }
}
