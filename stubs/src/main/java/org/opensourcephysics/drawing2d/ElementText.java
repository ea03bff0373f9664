/*
 * Stand-in (stubs/) for the runtime library's ElementText, which no registry here serves: a text in
 * its font, scaled to fit its box of size (sizeX,sizeY), the box placed at (x,y) by its position.
 */
package org.opensourcephysics.drawing2d;

import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;

public class ElementText extends Element {

  @Override
  void paint(Graphics2D g, AffineTransform world) {
    Point2D center = world.transform(new Point2D.Double(x + (0.5 - shareLeft()) * sizeX, y + (0.5 - shareBelow()) * sizeY), null);
    Graphics2D boxed = (Graphics2D) g.create();
    boxed.setFont(font);
    FontMetrics metrics = boxed.getFontMetrics();
    int width = metrics.stringWidth(text);
    double fit = Math.min(Math.abs(world.getScaleX() * sizeX) / width, Math.abs(world.getScaleY() * sizeY) / metrics.getHeight());
    boxed.translate(center.getX(), center.getY());
    boxed.scale(fit, fit);
    boxed.setColor(lineColor);
    boxed.drawString(text, -width / 2f, metrics.getAscent() - metrics.getHeight() / 2f);
    boxed.dispose();
  }
}
