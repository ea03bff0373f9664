package users.mmaloney.source.mem2_relative_motion_two_objs_pkg;

import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** Starts the program and uses it as a person would, on the Swing event thread. */
final class Ui {
  private Ui() { }

  /** What main does, handing back the model. */
  static mem2_relative_motion_two_objs start(String... args) {
    mem2_relative_motion_two_objs._common_initialization(args);
    return new mem2_relative_motion_two_objs(args);
  }

  static void edt(Runnable action) throws Exception { SwingUtilities.invokeAndWait(action); }

  static void choose(JComboBox<?> combo, String item) throws Exception { edt(() -> combo.setSelectedItem(item)); }

  static void click(AbstractButton button) throws Exception { edt(button::doClick); }

  static <T> List<T> find(Container container, Class<T> type) {
    List<T> found = new ArrayList<>();
    for (Component component : container.getComponents()) {
      if (type.isInstance(component)) found.add(type.cast(component));
      if (component instanceof Container) found.addAll(find((Container) component, type));
    }
    return found;
  }

  /** The colour painted at world point (x,y) of the view's drawing panel (x -5..55, y -15..15). */
  static int rgbAt(DrawingPanel2D panel, double x, double y) {
    BufferedImage image = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
    Graphics2D g = image.createGraphics();
    panel.paint(g);
    g.dispose();
    double scale = Math.min(panel.getWidth() / 60.0, panel.getHeight() / 30.0);
    return image.getRGB((int) (panel.getWidth() / 2.0 + scale * (x - 25)), (int) (panel.getHeight() / 2.0 - scale * y)) & 0xFFFFFF;
  }
}
