/*
 * Stand-in (stubs/) for the runtime library's ElementShape, which no registry here serves: a
 * RECTANGLE, ROUND_RECTANGLE or ELLIPSE of size (sizeX,sizeY), filled and outlined.
 */
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;

public class ElementShape extends Element {

  @Override
  void paint(Graphics2D g, AffineTransform world) {
    double left = x - shareLeft() * sizeX, bottom = y - shareBelow() * sizeY;
    Shape box;
    if ("ELLIPSE".equals(style)) box = new Ellipse2D.Double(left, bottom, sizeX, sizeY);
    else if ("ROUND_RECTANGLE".equals(style)) box = new RoundRectangle2D.Double(left, bottom, sizeX, sizeY, sizeX / 2, sizeY / 2);
    else box = new Rectangle2D.Double(left, bottom, sizeX, sizeY);
    Shape shape = world.createTransformedShape(rotation().createTransformedShape(box));
    g.setColor(fillColor);
    g.fill(shape);
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth));
    g.draw(shape);
  }
}
