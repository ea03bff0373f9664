/*
 * Stand-in (stubs/) for the runtime library's ControlText2D, which no registry here serves: the control
 * of an ElementText.
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementText;

public class ControlText2D extends ControlElement2D {
  public ControlText2D() { super(new ElementText()); }
}
