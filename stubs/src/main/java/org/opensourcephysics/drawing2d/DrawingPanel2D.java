/*
 * Stand-in (stubs/) for the runtime library's DrawingPanel2D, which no registry here serves: a panel
 * showing world coordinates minimumX..maximumX by minimumY..maximumY, y upwards, at the same scale on
 * both axes and centred, and painting its elements in the order added.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  public boolean antialiasing;
  private final List<Element> elements = new ArrayList<>();

  public DrawingPanel2D() { setBackground(Color.WHITE); }

  public void addElement(Element element) { elements.add(element); }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics.create();
    if (antialiasing) g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    double scale = Math.min(getWidth() / (maximumX - minimumX), getHeight() / (maximumY - minimumY));
    AffineTransform world = new AffineTransform(scale, 0, 0, -scale,
        getWidth() / 2.0 - scale * (minimumX + maximumX) / 2, getHeight() / 2.0 + scale * (minimumY + maximumY) / 2);
    for (Element element : elements) element.paint(g, world);
    g.dispose();
  }
}
