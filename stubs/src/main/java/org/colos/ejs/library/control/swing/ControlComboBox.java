/*
 * Stand-in (stubs/) for the runtime library's ControlComboBox, which no registry here serves: a
 * drop-down of the "options" (separated by ';') whose selection is a String variable. A value that is
 * no item leaves the selection as it is.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JComboBox;

public class ControlComboBox extends ControlSwingElement {
  private final JComboBox<String> combo = new JComboBox<>();
  private String options;

  public ControlComboBox() {
    combo.addActionListener(event -> userChanged(combo.getSelectedItem(), "action"));
  }

  @Override
  public Object getObject() { return combo; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "options":
        if (value.equals(options)) break;
        options = value.toString();
        combo.removeAllItems();
        for (String option : options.split(";")) combo.addItem(option);
        break;
      // An uneditable combo box keeps its selection when asked to select what it does not hold.
      case "variable":
      case "value": combo.setSelectedItem(value.toString()); break;
      default: super.apply(property, value);
    }
  }
}
