// Stand-in for the simulation library, which no registry serves: the table of variables, the named targets and
// elements, and the calls that the elements' actions and %...% properties make.
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class EjsControl {
  private static final Pattern CALL = Pattern.compile("(?:(\\w+)\\.)?(\\w+)\\((?:\"(.*)\")?\\)");

  private final Object simulation;
  private final Map<String,Object> targets = new HashMap<>(), variables = new HashMap<>();
  private final Map<String,ControlElement> elements = new LinkedHashMap<>();
  final Map<String,String> listeners = new HashMap<>();
  boolean updateSimulation = true;

  public EjsControl(Object simulation, String name, Frame frame) {
    this.simulation = simulation;
  }

  /** Copies the model's variables into the table. */
  public abstract void propagateValues();

  public void addTarget(String name, Object target) {
    targets.put(name, target);
  }

  /** Starts the table of variables anew: the next update() fills it from the model. */
  public void initialize() {
    variables.clear();
  }

  /** While off, a user's change is written to the table and reaches no listener or action. */
  public void setUpdateSimulation(boolean update) {
    updateSimulation = update;
  }

  /** Resources come from the classpath in this stand-in, so the codebase is not used. */
  public void setUserCodebase(URL codebase) {
  }

  /** This stand-in has no elements menu. */
  public void addElementsMenuEntries() {
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) {
    return elements.get(name);
  }

  /** The action to run when a user changes the variable. */
  public void addListener(String variable, String action) {
    listeners.put(variable, action);
  }

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.refresh();
  }

  public void reset() {
    update();
  }

  public void setValue(String name, Object value) {
    variables.put(name, value);
  }

  public Value getValue(String name) {
    return new Value(variables.get(name));
  }

  public Object getObject(String name) {
    return variables.get(name);
  }

  public double getDouble(String name) {
    return ((Number) variables.get(name)).doubleValue();
  }

  public int getInt(String name) {
    return ((Number) variables.get(name)).intValue();
  }

  public boolean getBoolean(String name) {
    return (Boolean) variables.get(name);
  }

  boolean isVariable(String name) {
    return variables.containsKey(name);
  }

  /** Runs "target.method()" or "method(\"arg\")" on the named target, or on the simulation where none is named. */
  Object call(String call) {
    if (call == null) return null;
    Matcher parts = CALL.matcher(call.trim());
    if (!parts.matches()) throw new IllegalArgumentException("Not a call: " + call);
    Object target = parts.group(1) == null ? simulation : targets.get(parts.group(1));
    String argument = parts.group(3);
    try {
      Method method = argument == null ? target.getClass().getMethod(parts.group(2))
                                       : target.getClass().getMethod(parts.group(2), String.class);
      method.setAccessible(true);
      return argument == null ? method.invoke(target) : method.invoke(target, argument);
    }
    catch (ReflectiveOperationException e) {
      throw new IllegalStateException(call, e);
    }
  }

  /** A variable's value as the table holds it. */
  public static class Value {
    private final Object object;

    Value(Object object) {
      this.object = object;
    }

    public Object getObject() {
      return object;
    }
  }
}
