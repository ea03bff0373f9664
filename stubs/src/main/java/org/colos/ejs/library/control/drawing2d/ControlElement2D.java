/*
 * Stand-in (stubs/) for the runtime library's base of its 2D drawing elements, which no registry here
 * serves: the properties of a drawing Element.
 */
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;

/**
 * Maps only these properties onto the Element's fields and silently ignores any other, such as
 * visible, which the runtime library's 2D elements act on.
 */
public abstract class ControlElement2D extends ControlElement {
  private final Element element;

  protected ControlElement2D(Element element) { this.element = element; }

  @Override
  public Object getObject() { return element; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "x": element.x = toDouble(value); break;
      case "y": element.y = toDouble(value); break;
      case "sizeX": element.sizeX = toDouble(value); break;
      case "sizeY": element.sizeY = toDouble(value); break;
      case "transformation": element.transformation = toDouble(value); break;
      case "lineWidth": element.lineWidth = (float) toDouble(value); break;
      case "style": element.style = value.toString(); break;
      case "elementposition": element.position = value.toString(); break;
      case "fillColor": element.fillColor = toColor(value); break;
      case "lineColor": element.lineColor = toColor(value); break;
      case "text": element.text = value.toString(); break;
      case "font": element.font = toFont(value); break;
      default:
    }
  }
}
