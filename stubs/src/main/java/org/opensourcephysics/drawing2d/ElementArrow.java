/*
 * Stand-in (stubs/) for the runtime library's ElementArrow, which no registry here serves: a segment
 * with a head, filled with fillColor, at its end.
 */
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;

public class ElementArrow extends ElementSegment {

  @Override
  void paint(Graphics2D g, AffineTransform world) {
    Line2D line = line(world);
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth));
    g.draw(line);
    double dx = line.getX2() - line.getX1(), dy = line.getY2() - line.getY1(), length = Math.hypot(dx, dy);
    if (length == 0) return;
    double head = 4 + 3 * lineWidth, alongX = dx / length * head, alongY = dy / length * head;
    Path2D tip = new Path2D.Double();
    tip.moveTo(line.getX2(), line.getY2());
    tip.lineTo(line.getX2() - alongX - alongY / 2, line.getY2() - alongY + alongX / 2);
    tip.lineTo(line.getX2() - alongX + alongY / 2, line.getY2() - alongY - alongX / 2);
    tip.closePath();
    g.setColor(fillColor);
    g.fill(tip);
  }
}
