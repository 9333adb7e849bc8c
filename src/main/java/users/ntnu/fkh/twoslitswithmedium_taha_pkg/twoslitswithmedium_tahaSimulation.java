package users.ntnu.fkh.twoslitswithmedium_taha_pkg;

import org.colos.ejs.library.Simulation;

/**
 * Joins the model and its view. The model's constructor creates the simulation, and the simulation creates the
 * view, which resets the model and builds the window.
 */
class twoslitswithmedium_tahaSimulation extends Simulation {

  public twoslitswithmedium_tahaSimulation(twoslitswithmedium_taha _model) {
    model = _model;
    _model._simulation = this;
    view = _model._view = new twoslitswithmedium_tahaView(this,null,null);
  }

}
