/*
 * Stand-in (stubs/) for the runtime library's EjsControl, which no registry here serves: a table of
 * variables and a set of named elements whose properties are constants or bound to those variables
 * (or to calls), and the actions that a person's changes run.
 */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.RootPaneContainer;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.swing.ControlFrame;

public class EjsControl {
  /** An action or a call: an optional target, a method, and no argument or one quoted string. */
  private static final Pattern CALL = Pattern.compile("(?:(\\w+)\\.)?(\\w+)\\((?:\"([^\"]*)\")?\\)");
  static int defaultScreen = -1;

  private final Simulation simulation;
  private final String replacedWindow;
  private final Map<String, Object> variables = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private boolean updateSimulation = true;

  /** Given a frame, the frame element called name opens no window: its content goes elsewhere. */
  public EjsControl(Simulation simulation, String name, Frame frame) {
    this.simulation = simulation;
    replacedWindow = frame == null ? null : name;
  }

  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  /** The table and the elements need no preparing in this stand-in. */
  public void initialize() { }

  /** This stand-in has no element menus. */
  public void addElementsMenuEntries() { }

  /** Resources come from the class path, so the code base is not needed. */
  public void setUserCodebase(URL codebase) { }

  /** While false, a person's changes to the controls do nothing. */
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, key -> new ArrayList<>()).add(action);
  }

  public double getDouble(String variable) { return ((Number) variables.get(variable)).doubleValue(); }
  public String getString(String variable) { return String.valueOf(variables.get(variable)); }
  public boolean getBoolean(String variable) { return Boolean.TRUE.equals(variables.get(variable)); }
  public void setValue(String variable, double value) { variables.put(variable, value); }
  public void setValue(String variable, String value) { variables.put(variable, value); }
  public void setValue(String variable, boolean value) { variables.put(variable, value); }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    element.name = name;
    elements.put(name, element);
    if (name.equals(replacedWindow) && element instanceof ControlFrame) ((ControlFrame) element).capture();
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  /** The element's Swing component; for a frame, its content pane, for another container to hold. */
  public Component getComponent(String name) {
    Object object = elements.get(name).getObject();
    return object instanceof RootPaneContainer ? ((RootPaneContainer) object).getContentPane() : (Component) object;
  }

  /** Copies the model into the variables, then gives every bound property its current value. */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
  }

  /** Hooks for the generated view: copy a variable to the model, the model to the variables, and
   * keep a variable that a person changed from being overwritten until it is read. */
  public void read(String variable) { }
  public void propagateValues() { }
  public void blockVariable(String variable) { }

  public void apply(String variable) { read(variable); }

  public void updateAfterModelAction() {
    simulation.getModel()._updateModel();
    update();
  }

  boolean hasVariable(String name) { return variables.containsKey(name); }

  Object evaluate(String binding) {
    return binding.endsWith(")") ? invoke(binding) : variables.get(binding);
  }

  /** A person changed element: store the value, run the variable's listeners, then the actions. */
  void userAction(ControlElement element, String variable, Object value, String action) {
    if (!updateSimulation) return;
    if (variable != null && value != null) {
      blockVariable(variable);
      changeVariable(variable, value);
    }
    for (String call : new String[] {element.getProperty(action), element.getProperty("_ejs_SecondAction_")}) {
      if (call != null) invoke(call);
    }
  }

  /** Stores a variable's new value and runs its listeners, which copy it to the model. */
  void changeVariable(String variable, Object value) {
    variables.put(variable, value);
    for (String listener : listeners.getOrDefault(variable, List.of())) invoke(listener);
  }

  /** Runs an action through a public declaration of its method, since the view class is not public. */
  Object invoke(String action) {
    Matcher call = CALL.matcher(action.trim());
    if (!call.matches()) throw new IllegalArgumentException("Not an action: " + action);
    Object target = call.group(1) == null ? this : targets.get(call.group(1));
    boolean withText = call.group(3) != null;
    try {
      Class<?> type = target.getClass();
      while (!Modifier.isPublic(type.getModifiers())) type = type.getSuperclass();
      Method method = withText ? type.getMethod(call.group(2), String.class) : type.getMethod(call.group(2));
      return withText ? method.invoke(target, call.group(3)) : method.invoke(target);
    } catch (InvocationTargetException exception) {
      throw new IllegalStateException(action, exception.getCause());
    } catch (ReflectiveOperationException exception) {
      throw new IllegalArgumentException(action, exception);
    }
  }
}
