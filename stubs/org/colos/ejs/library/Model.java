// Stand-in for the simulation library, which no registry serves: what the simulation calls on a model.
package org.colos.ejs.library;

public interface Model {
  /** Gives every variable its starting value. */
  void reset();
  /** Recomputes what is derived from the variables, after each change. */
  void fixedRelations();
}
