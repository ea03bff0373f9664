/*
 * Stand-in (stubs/) for the runtime library's ControlElement, which no registry here serves: one named
 * element of an EjsControl. A property is a constant, or bound to a variable ("%name%", or a value that
 * is no number nor true/false and names a variable) or to a call ("%target.method()%").
 */
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Window;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ControlElement {
  protected EjsControl control;
  protected String name;
  private final Map<String, String> constants = new HashMap<>();
  private final Map<String, String> bindings = new LinkedHashMap<>();
  private boolean applying;
  private static final Map<String, String> SUBSTITUTES = new HashMap<>();

  public abstract Object getObject();

  public ControlElement setProperty(String property, String value) {
    String binding = bindingOf(property, value.trim());
    if (binding != null) {
      bindings.put(property, binding);
    } else {
      bindings.remove(property);
      constants.put(property, value);
      if ("parent".equals(property)) control.getElement(value).addChild(getObject(), constants.get("position"));
      else set(property, value);
    }
    return this;
  }

  private String bindingOf(String property, String value) {
    if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) return value.substring(1, value.length() - 1);
    if ("variable".equals(property)) return value;
    boolean constant = "true".equals(value) || "false".equals(value);
    try {
      Double.parseDouble(value);
      constant = true;
    } catch (NumberFormatException notANumber) { }
    return !constant && control.hasVariable(value) ? value : null;
  }

  protected void update() {
    for (Map.Entry<String, String> binding : bindings.entrySet()) {
      Object value = control.evaluate(binding.getValue());
      if (value != null) set(binding.getKey(), value);
    }
  }

  /** Changes made here are the program's, so the element's own events fire nothing meanwhile. */
  private void set(String property, Object value) {
    applying = true;
    try {
      apply(property, value);
    } finally {
      applying = false;
    }
  }

  /** Gives the element a property's value: the constant's text, or the bound variable's value. */
  protected abstract void apply(String property, Object value);

  /** Takes a child element's object, placed at its "position". */
  protected void addChild(Object child, String position) { }

  protected void reset() { }

  /** The program gave the element's own value as a constant: its variable, and the model, take it. */
  protected void setVariable(Object value) {
    if (bindings.containsKey("variable")) control.changeVariable(bindings.get("variable"), value);
  }

  protected String getProperty(String property) { return constants.get(property); }

  /** A person changed the element to value (null: no variable to change) and asks for the action
   * named by the property action. */
  protected void userChanged(Object value, String action) {
    if (!applying) control.userAction(this, bindings.get("variable"), value, action);
  }

  /** Centres the window on the default screen, where one is set and exists. */
  protected static void placeOnDefaultScreen(Window window) {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    if (EjsControl.defaultScreen < 0 || EjsControl.defaultScreen >= screens.length) return;
    Rectangle bounds = screens[EjsControl.defaultScreen].getDefaultConfiguration().getBounds();
    window.setLocation(bounds.x + (bounds.width - window.getWidth()) / 2, bounds.y + (bounds.height - window.getHeight()) / 2);
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }

  protected static boolean toBoolean(Object value) {
    return Boolean.TRUE.equals(value) || "true".equals(value);
  }

  /** "w,h" */
  protected static Dimension toDimension(Object value) {
    String[] size = value.toString().split(",");
    return new Dimension(Integer.parseInt(size[0].trim()), Integer.parseInt(size[1].trim()));
  }

  /** A colour's name in any case (LIGHTGRAY, green) or "r,g,b". */
  protected static Color toColor(Object value) {
    String text = value.toString().trim();
    String[] rgb = text.split(",");
    if (rgb.length == 3) return new Color(Integer.parseInt(rgb[0].trim()), Integer.parseInt(rgb[1].trim()), Integer.parseInt(rgb[2].trim()));
    try {
      for (Field field : Color.class.getFields()) {
        if (field.getType() == Color.class && field.getName().replace("_", "").equalsIgnoreCase(text)) return (Color) field.get(null);
      }
    } catch (IllegalAccessException exception) {
      throw new IllegalStateException(exception);
    }
    throw new IllegalArgumentException("Not a colour: " + text);
  }

  /** "Name,STYLE|STYLE,size" */
  protected static Font toFont(Object value) {
    String[] font = value.toString().split(",");
    int style = Font.PLAIN;
    for (String word : font[1].split("\\|")) {
      if (word.trim().equals("BOLD")) style |= Font.BOLD;
      if (word.trim().equals("ITALIC")) style |= Font.ITALIC;
    }
    return new Font(installed(font[0].trim()), style, Integer.parseInt(font[2].trim()));
  }

  /** A family that is not installed takes the one fontconfig offers in its place (Arial: a font of
   * the same widths), so that rows laid out for it keep their width. */
  private static String installed(String family) {
    if (new Font(family, Font.PLAIN, 1).getFamily().equalsIgnoreCase(family)) return family;
    return SUBSTITUTES.computeIfAbsent(family, missing -> {
      try {
        Process match = new ProcessBuilder("fc-match", "-f", "%{family[0]}", missing).start();
        String substitute = new String(match.getInputStream().readAllBytes()).trim();
        return substitute.isEmpty() ? missing : substitute;
      } catch (IOException noFontconfig) {
        return missing;
      }
    });
  }
}
