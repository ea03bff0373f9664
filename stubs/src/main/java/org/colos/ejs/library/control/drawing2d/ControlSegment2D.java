/*
 * Stand-in (stubs/) for the runtime library's ControlSegment2D, which no registry here serves: the control
 * of an ElementSegment.
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementSegment;

public class ControlSegment2D extends ControlElement2D {
  public ControlSegment2D() { super(new ElementSegment()); }
}
