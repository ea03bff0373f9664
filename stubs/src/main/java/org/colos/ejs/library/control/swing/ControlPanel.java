/*
 * Stand-in (stubs/) for the runtime library's ControlPanel, which no registry here serves: a panel
 * that holds other elements.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JPanel;

public class ControlPanel extends ControlSwingElement {
  private final JPanel panel = new JPanel();

  @Override
  public Object getObject() { return panel; }
}
