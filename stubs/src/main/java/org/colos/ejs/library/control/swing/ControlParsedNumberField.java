/*
 * Stand-in (stubs/) for the runtime library's ControlParsedNumberField, which no registry here serves:
 * a field showing a number variable through java.text.DecimalFormat("format").
 */
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.JTextField;

public class ControlParsedNumberField extends ControlSwingElement {
  private final JTextField field = new JTextField();
  private DecimalFormat format = new DecimalFormat("0.###");
  private double value;

  @Override
  public Object getObject() { return field; }

  @Override
  protected void apply(String property, Object newValue) {
    switch (property) {
      case "variable": value = toDouble(newValue); break;
      case "format": format = new DecimalFormat(newValue.toString()); break;
      case "editable": field.setEditable(toBoolean(newValue)); break;
      case "columns": field.setColumns((int) toDouble(newValue)); break;
      default: super.apply(property, newValue);
    }
    field.setText(format.format(value));
  }
}
