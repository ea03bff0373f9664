/*
 * Stand-in (stubs/) for the runtime library's ControlDrawingPanel, which no registry here serves: a
 * DrawingPanel2D holding the drawing elements, repainted at every update. Its scale is fixed; the
 * autoscale properties change nothing.
 */
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public class ControlDrawingPanel extends ControlSwingElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "minimumX": panel.minimumX = toDouble(value); break;
      case "maximumX": panel.maximumX = toDouble(value); break;
      case "minimumY": panel.minimumY = toDouble(value); break;
      case "maximumY": panel.maximumY = toDouble(value); break;
      case "aliasing": panel.antialiasing = toBoolean(value); break;
      default: super.apply(property, value);
    }
  }

  @Override
  protected void addChild(Object child, String position) {
    panel.addElement((Element) child);
  }

  @Override
  protected void update() {
    super.update();
    panel.repaint();
  }
}
