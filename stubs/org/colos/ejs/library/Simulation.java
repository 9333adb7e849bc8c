// Stand-in for the simulation library, which no registry serves: holds the model and the view, and joins them.
package org.colos.ejs.library;

public class Simulation {
  protected Model model;
  protected View view;

  public Object getModel() {
    return model;
  }

  /** No translations ship, so the default is the text. */
  public String translateString(String key, String defaultValue) {
    return defaultValue;
  }

  /** Nothing here evolves in time, so the simulation never plays. */
  public boolean isPlaying() {
    return false;
  }

  public boolean isPaused() {
    return !isPlaying();
  }

  /** Reads one variable from the view into the model. */
  public void apply(String variable) {
    view.read(variable);
  }

  public void updateAfterModelAction() {
    model.fixedRelations();
    view.update();
  }

  public void reset() {
    model.reset();
    view.reset();
  }
}
