/*
 * Stand-in (stubs/) for the runtime library's ElementSegment, which no registry here serves: a line
 * from (x,y) by (sizeX,sizeY), or centred on (x,y) when its position is CENTERED.
 */
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;

public class ElementSegment extends Element {

  @Override
  void paint(Graphics2D g, AffineTransform world) {
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth));
    g.draw(line(world));
  }

  /** The segment in pixels. */
  Line2D line(AffineTransform world) {
    boolean centered = "CENTERED".equals(position);
    double startX = centered ? x - sizeX / 2 : x, startY = centered ? y - sizeY / 2 : y;
    AffineTransform toPixels = new AffineTransform(world);
    toPixels.concatenate(rotation());
    return new Line2D.Double(toPixels.transform(new Point2D.Double(startX, startY), null),
        toPixels.transform(new Point2D.Double(startX + sizeX, startY + sizeY), null));
  }
}
