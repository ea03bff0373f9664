/*
 * Stand-in (stubs/) for the runtime library's ControlShape2D, which no registry here serves: the control
 * of an ElementShape.
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementShape;

public class ControlShape2D extends ControlElement2D {
  public ControlShape2D() { super(new ElementShape()); }
}
