/*
 * Starts the program once and checks its first screen: the window's title and size, the starting
 * texts and drop-down entries, and the colours painted at chosen world points of the drawing.
 */
package users.mmaloney.source.mem2_relative_motion_two_objs_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.Frame;

import org.junit.Test;

public class StartTest {

  @Test
  public void theWindowShowsTheValuesTheDrawingAndTheControls() {
    mem2_relative_motion_two_objsView view = Ui.start()._view;
    Frame frame = (Frame) view.drawingFrame;
    assertTrue(frame.isShowing());
    assertEquals("Relative Motion", frame.getTitle());
    assertEquals(new Dimension(800, 460), frame.getSize());

    assertFalse(view.AnswerPanel.isVisible());
    assertEquals("0 s", view.tvalue.getText());
    // Blue starts at 5 and red at 0, hence 5 m between them.
    assertEquals("5 m", view.dist_between_value.getText());
    assertEquals("Select", view.RedStartPos.getSelectedItem());
    // Red's list holds Select and the three places Right, Middle and Left.
    assertEquals(4, view.RedStartPos.getItemCount());
    assertEquals("4 m/s left", view.belt_drop.getItemAt(1));
    assertEquals(10, view.belt_drop.getItemCount());
    assertEquals("3 m/s right", view.BlueSpeed_drop.getItemAt(1));
    assertEquals("3 m/s left", view.RedSpeed_drop.getItemAt(1));

    // rgbAt maps world x -5..55 and y -15..15 onto the panel, centred on x 25; for a 600 by 300
    // panel the scale is 10, so (25, 5) is pixel (300, 100).
    assertEquals(0x808080, Ui.rgbAt(view.drawingPanel, 25, 5));     // belt
    assertEquals(0x000000, Ui.rgbAt(view.drawingPanel, -2.3, 5));   // its left end
    assertEquals(0x000000, Ui.rgbAt(view.drawingPanel, 52.3, 5));   // its right end
    assertEquals(0x0080FF, Ui.rgbAt(view.drawingPanel, 5, 3));      // blue rider from above, at 5
    assertEquals(0xFF0000, Ui.rgbAt(view.drawingPanel, 0, 7));      // red rider from above, at 0
    assertEquals(0x000000, Ui.rgbAt(view.drawingPanel, 25, -8.25)); // belt from the side
    assertEquals(0x404040, Ui.rgbAt(view.drawingPanel, 51.2, -9.3)); // a wheel
    assertEquals(0xFFFFFF, Ui.rgbAt(view.drawingPanel, 50, -9.5));  // its spoke
    assertEquals(0xFF0000, Ui.rgbAt(view.drawingPanel, 1.2, -4.3)); // red rider's wheel
    assertEquals(0x0080FF, Ui.rgbAt(view.drawingPanel, 6.2, -4.3)); // blue rider's wheel
    assertEquals(0x808080, Ui.rgbAt(view.drawingPanel, 2.5, -2));   // arrow between them
  }
}
