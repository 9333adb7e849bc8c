// Stand-in for the simulation library, which no registry serves: the base of every element. A property is bound
// to a variable, read from a %target.method()% at each update, kept as an action, or set once from a literal.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public abstract class ControlElement {
  private static final Map<String,Color> COLORS = Map.of("BLACK", Color.BLACK, "LIGHTGRAY", Color.LIGHT_GRAY, "GREEN", Color.GREEN);

  EjsControl control;
  private final Map<String,String> bindings = new HashMap<>(), methods = new HashMap<>(), actions = new HashMap<>();
  private String position;

  /** The Swing component or the drawn element. */
  public abstract Object getObject();

  public ControlElement setProperty(String property, String value) {
    if (property.equals("onExit") || property.toLowerCase().contains("action")) actions.put(property, value);
    else if (property.equals("position")) position = Character.toUpperCase(value.charAt(0)) + value.substring(1);
    else if (property.equals("parent")) addTo(control.getElement(value).getObject());
    else if (value.startsWith("%")) {
      methods.put(property, value.substring(1, value.length() - 1));
      set(property, control.call(methods.get(property)));
    }
    else if (control.isVariable(value)) {
      bindings.put(property, value);
      set(property, control.getObject(value));
    }
    else set(property, literal(value));
    return this;
  }

  /** Applies a value to the component or the drawn element. What only a real library would use is ignored. */
  protected void set(String property, Object value) {
    if (getObject() instanceof Element element) {
      element.set(property, value);
      return;
    }
    Component component = (Component) getObject();
    switch (property) {
      case "visible" -> component.setVisible((Boolean) value);
      case "enabled" -> component.setEnabled((Boolean) value);
      case "background" -> component.setBackground((Color) value);
      case "tooltip" -> ((JComponent) component).setToolTipText((String) value);
      case "size" -> {
        int[] size = ints(value);
        component.setPreferredSize(new Dimension(size[0], size[1]));
      }
      case "layout" -> {
        int[] grid = value.equals("border") ? null : ints(value.toString().substring(5));
        ((Container) component).setLayout(grid == null ? new BorderLayout() : new GridLayout(grid[0], grid[1], grid[2], grid[3]));
      }
    }
  }

  /** Puts the bound variables and the methods' results into the properties. */
  void refresh() {
    bindings.forEach((property, variable) -> set(property, control.getObject(variable)));
    methods.forEach((property, method) -> set(property, control.call(method)));
    if (getObject() instanceof Component component) component.repaint();
  }

  /**
   * A user's change of a bound property, or a user's act with no property: writes the variable, then, unless
   * updates to the simulation are off, runs the variable's listener, the action and the second action.
   */
  protected void userChange(String property, Object value, String action) {
    String variable = bindings.get(property);
    if (variable != null) control.setValue(variable, value);
    if (!control.updateSimulation) return;
    if (variable != null) control.call(control.listeners.get(variable));
    control.call(actions.get(action));
    control.call(actions.get("_ejs_SecondAction_"));
  }

  private void addTo(Object parent) {
    if (parent instanceof DrawingPanel2D panel) panel.elements.add((Element) getObject());
    else {
      ((Container) parent).add((Component) getObject(), position);
      ((Container) parent).revalidate();
    }
  }

  /** A number, true/false, null, a quoted string ($\mu$ shown as mu, a lone $ dropped), a colour, or the text. */
  static Object literal(String value) {
    if (value.equals("null")) return null;
    if (value.startsWith("\"")) return value.substring(1, value.length() - 1).replace("$\\mu$", "\u03bc").replace("$", "");
    if (value.equals("true") || value.equals("false")) return Boolean.valueOf(value);
    if (value.matches("\\d+,\\d+,\\d+")) {
      int[] rgb = ints(value);
      return new Color(rgb[0], rgb[1], rgb[2]);
    }
    if (COLORS.containsKey(value.toUpperCase())) return COLORS.get(value.toUpperCase());
    try {
      return Double.valueOf(value);
    }
    catch (NumberFormatException e) {
      return value;
    }
  }

  /** "x,y" or "t,l,b,r" as numbers. */
  protected static int[] ints(Object value) {
    return Arrays.stream(value.toString().split(",")).mapToInt(number -> Integer.parseInt(number.trim())).toArray();
  }

  protected static double num(Object value) {
    return ((Number) value).doubleValue();
  }
}
