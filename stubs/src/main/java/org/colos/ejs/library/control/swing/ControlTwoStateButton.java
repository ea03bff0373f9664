/*
 * Stand-in (stubs/) for the runtime library's ControlTwoStateButton, which no registry here serves:
 * while its variable is true it shows "imageOn" and a click runs "actionOn", else "imageOff" and
 * "actionOff".
 */
package org.colos.ejs.library.control.swing;

import java.awt.Insets;

import javax.swing.Icon;
import javax.swing.JButton;

public class ControlTwoStateButton extends ControlSwingElement {
  private final JButton button = new JButton();
  private boolean on = true;
  private Icon iconOn, iconOff;

  public ControlTwoStateButton() {
    button.addActionListener(event -> userChanged(null, on ? "actionOn" : "actionOff"));
    button.setMargin(new Insets(2, 4, 2, 4));
  }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "variable": on = toBoolean(value); break;
      case "imageOn": iconOn = toIcon(value); break;
      case "imageOff": iconOff = toIcon(value); break;
      default: super.apply(property, value);
    }
    button.setIcon(on ? iconOn : iconOff);
  }
}
