/*
 * Stand-in (stubs/) for the runtime library's base of its Swing elements, which no registry here
 * serves: the properties that every Swing element shares, and containers that hold children.
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

/**
 * Sets only these shared component properties and silently ignores any other, such as enabled or
 * tooltip, which the runtime library's Swing elements act on; borderType gives only an etched
 * border, lowered unless the value starts with RAISED.
 */
public abstract class ControlSwingElement extends ControlElement {

  @Override
  protected void apply(String property, Object value) {
    Component component = control.getComponent(name);
    switch (property) {
      case "size": component.setPreferredSize(toDimension(value)); break;
      case "visible": component.setVisible(toBoolean(value)); break;
      case "background": component.setBackground(toColor(value)); break;
      case "foreground": component.setForeground(toColor(value)); break;
      case "font": component.setFont(toFont(value)); break;
      case "layout": ((Container) component).setLayout(toLayout(value.toString())); break;
      case "borderType":
        ((JComponent) component).setBorder(BorderFactory.createEtchedBorder(
            value.toString().startsWith("RAISED") ? EtchedBorder.RAISED : EtchedBorder.LOWERED));
        break;
      default:
    }
  }

  /** Positions north, center, south, west and east are the BorderLayout names, capitalised. */
  @Override
  protected void addChild(Object child, String position) {
    String constraint = position == null ? null : position.substring(0, 1).toUpperCase() + position.substring(1).toLowerCase();
    ((Container) control.getComponent(name)).add((Component) child, constraint);
  }

  protected static Icon toIcon(Object path) {
    return new ImageIcon(ControlSwingElement.class.getResource(path.toString()));
  }

  /** BORDER:h,v  GRID:rows,cols,h,v  FLOW:align,h,v */
  private static LayoutManager toLayout(String text) {
    String[] layout = text.split("[:,]");
    switch (layout[0]) {
      case "BORDER": return new BorderLayout(Integer.parseInt(layout[1]), Integer.parseInt(layout[2]));
      case "GRID":
        return new GridLayout(Integer.parseInt(layout[1]), Integer.parseInt(layout[2]), Integer.parseInt(layout[3]), Integer.parseInt(layout[4]));
      case "FLOW":
        int align = "left".equals(layout[1]) ? FlowLayout.LEFT : "right".equals(layout[1]) ? FlowLayout.RIGHT : FlowLayout.CENTER;
        return new FlowLayout(align, Integer.parseInt(layout[2]), Integer.parseInt(layout[3]));
      default: throw new IllegalArgumentException("Not a layout: " + text);
    }
  }
}
