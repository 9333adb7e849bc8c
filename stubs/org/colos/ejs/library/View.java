// Stand-in for the simulation library, which no registry serves: only what the simulation calls on a view.
package org.colos.ejs.library;

public interface View {
  /** Copies the named variable from the view into the model. */
  void read(String variable);
  /** Copies the model into the view and refreshes every element. */
  void update();
  /** Puts every element back to its starting properties. */
  void reset();
}
