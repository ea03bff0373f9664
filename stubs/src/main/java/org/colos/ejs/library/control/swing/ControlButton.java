/*
 * Stand-in (stubs/) for the runtime library's ControlButton, which no registry here serves: a button
 * that runs its "action" when clicked.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Insets;

import javax.swing.JButton;

public class ControlButton extends ControlSwingElement {
  private final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(event -> userChanged(null, "action"));
    button.setMargin(new Insets(2, 4, 2, 4));
  }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void apply(String property, Object value) {
    if ("text".equals(property)) button.setText(value.toString());
    else if ("image".equals(property)) button.setIcon(toIcon(value));
    else super.apply(property, value);
  }
}
