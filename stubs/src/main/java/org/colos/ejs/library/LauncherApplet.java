/*
 * Stand-in (stubs/) for the runtime library's LauncherApplet, which no registry here serves: an applet
 * that holds a model and shows one of its windows inside itself.
 */
package org.colos.ejs.library;

import java.awt.Container;
import java.awt.Frame;

import javax.swing.JApplet;

import org.colos.ejs.library.control.swing.ControlFrame;

public class LauncherApplet extends JApplet {
  public Model _model;
  public Simulation _simulation;
  public View _view;

  /** The frame the applet is placed in, or null when it stands in none. */
  public Frame getParentFrame() {
    Container container = getParent();
    while (container != null && !(container instanceof Frame)) container = container.getParent();
    return (Frame) container;
  }

  /** Moves the content of the model's window into the applet; that window never shows again. */
  public void captureWindow(Model model, String windowName) {
    ((ControlFrame) model._getView().getElement(windowName)).capture();
    getContentPane().add(model._getView().getComponent(windowName));
  }
}
