/*
 * Stand-in (stubs/) for the runtime library's View, which no registry here serves: what a Simulation
 * and a model need of the view that EjsControl and the generated view class make up.
 */
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  ControlElement getElement(String name);
  Component getComponent(String name);
  void read();
  void read(String variable);
  void propagateValues();
  void blockVariable(String variable);
  void reset();
  void update();
}
