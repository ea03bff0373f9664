/*
 * Stand-in (stubs/) for the runtime library's ControlCheckBox, which no registry here serves: a check
 * box showing and setting a boolean variable.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

public class ControlCheckBox extends ControlSwingElement {
  private final JCheckBox box = new JCheckBox();

  public ControlCheckBox() {
    box.addActionListener(event -> userChanged(box.isSelected(), "action"));
  }

  @Override
  public Object getObject() { return box; }

  @Override
  protected void apply(String property, Object value) {
    if ("text".equals(property)) box.setText(value.toString());
    else if ("variable".equals(property)) box.setSelected(toBoolean(value));
    else if ("selected".equals(property)) {
      box.setSelected(toBoolean(value));
      setVariable(box.isSelected());
    }
    else super.apply(property, value);
  }
}
