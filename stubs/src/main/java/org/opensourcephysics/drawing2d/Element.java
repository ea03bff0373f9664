/*
 * Stand-in (stubs/) for the runtime library's drawable 2D element, which no registry here serves: a
 * position (x,y), a size, a rotation about (x,y) in radians, colours, line width, style and text.
 * "position" names the point of the element's box that sits at (x,y): CENTERED (the default), a
 * side (NORTH, WEST, ...) or a corner (NORTH_WEST, ...).
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;

public abstract class Element {
  public double x, y, sizeX = 1, sizeY = 1, transformation;
  public float lineWidth = 1;
  public String style = "", position = "", text = "";
  public Color fillColor = Color.BLUE, lineColor = Color.BLACK;
  public Font font = new Font(Font.DIALOG, Font.PLAIN, 12);

  /** Paints the element; world maps world coordinates to the panel's pixels. */
  abstract void paint(Graphics2D g, AffineTransform world);

  /** The share of the box's width that lies left of (x,y). */
  double shareLeft() { return position.contains("WEST") ? 0 : position.contains("EAST") ? 1 : 0.5; }

  /** The share of the box's height that lies below (x,y). */
  double shareBelow() { return position.startsWith("NORTH") ? 1 : position.startsWith("SOUTH") ? 0 : 0.5; }

  AffineTransform rotation() { return AffineTransform.getRotateInstance(transformation, x, y); }
}
