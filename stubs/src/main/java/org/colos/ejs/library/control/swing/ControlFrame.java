/*
 * Stand-in (stubs/) for the runtime library's ControlFrame, which no registry here serves: a window.
 * With "waitForReset" it shows only at the first reset; a captured frame never shows, its content
 * being held elsewhere; with "exit" closing it runs "onExit" and ends the program.
 */
package org.colos.ejs.library.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

public class ControlFrame extends ControlSwingElement {
  private final JFrame frame = new JFrame();
  private boolean captured, waiting, wanted;

  public ControlFrame() {
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        if (!"true".equals(getProperty("exit"))) return;
        userChanged(null, "onExit");
        System.exit(0);
      }
    });
  }

  @Override
  public Object getObject() { return frame; }

  public void capture() {
    captured = true;
    frame.setVisible(false);
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "title": frame.setTitle(value.toString()); break;
      case "size": frame.setSize(toDimension(value)); break;
      case "waitForReset": waiting = toBoolean(value); break;
      case "visible":
        wanted = toBoolean(value);
        show();
        break;
      default: super.apply(property, value);
    }
  }

  @Override
  protected void reset() {
    waiting = false;
    show();
  }

  private void show() {
    if (!wanted) frame.setVisible(false);
    else if (!captured && !waiting && !frame.isVisible()) {
      placeOnDefaultScreen(frame);
      frame.setVisible(true);
    }
  }
}
