/*
 * Enters the program each way it can be entered: as an application whose window is closed, as an
 * applet in the AppletHost window, as an applet with no frame, and as a pane in another program's
 * frame. Each test checks that it still works, and that it shows no window of its own where it is
 * embedded.
 */
package users.mmaloney.source.mem2_relative_motion_two_objs_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

import applethost.AppletHost;

public class WaysInTest {
  /**
   * The applet class's name is both the class AppletHost loads and the title of the window it
   * makes, which is how that window is found.
   */
  private static final String APPLET = mem2_relative_motion_two_objsApplet.class.getName();

  /** Run in a JVM of its own: starts the program, plays, and closes its window as a person would. */
  public static class CloseTheWindow {
    public static void main(String[] args) throws Exception {
      mem2_relative_motion_two_objs model = Ui.start(args);
      model._play();
      // The hook runs as the child JVM exits and prints whether the simulation still plays and
      // whether the private ODE field was cleared, read by reflection because it isn't accessible.
      Runtime.getRuntime().addShutdownHook(new Thread(() -> {
        try {
          java.lang.reflect.Field ode = mem2_relative_motion_two_objs.class.getDeclaredField("_ODEi_evolution1");
          ode.setAccessible(true);
          System.out.println("playing=" + model._simulation.isPlaying() + " freed=" + (ode.get(model) == null));
        } catch (ReflectiveOperationException exception) {
          exception.printStackTrace();
        }
      }));
      Window window = (Window) model._view.drawingFrame;
      // Sends the close event on the event thread, as the window system would for a person's
      // click.
      Ui.edt(() -> window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING)));
    }
  }

  private static boolean aRelativeMotionWindowShows() {
    return Arrays.stream(Frame.getFrames()).anyMatch(frame -> frame.isShowing() && "Relative Motion".equals(frame.getTitle()));
  }

  @Test
  public void closingTheWindowRunsOnExitAndEndsTheProgram() throws Exception {
    // Runs CloseTheWindow in a new JVM with this one's java and class path, since closing the
    // window ends the whole process; error output is merged so it shows in failure messages.
    Process child = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
        "-cp", System.getProperty("java.class.path"), CloseTheWindow.class.getName()).redirectErrorStream(true).start();
    assertTrue(child.waitFor(60, TimeUnit.SECONDS));
    String output = new String(child.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    assertEquals(output, 0, child.exitValue());
    // Closing must have paused the run and freed the ODE, and the process must exit with status 0.
    assertTrue(output, output.contains("playing=false freed=true"));
  }

  @Test
  public void theAppletWorksInTheHostsWindow() throws Exception {
    AppletHost.main(new String[] {APPLET, "800", "483"});
    JFrame host = (JFrame) Arrays.stream(Frame.getFrames()).filter(frame -> APPLET.equals(frame.getTitle())).findFirst().get();
    // The first applet of that class in the host's content pane; its _model is the model the
    // applet made.
    mem2_relative_motion_two_objsApplet applet = Ui.find(host.getContentPane(), mem2_relative_motion_two_objsApplet.class).get(0);
    mem2_relative_motion_two_objs model = (mem2_relative_motion_two_objs) applet._model;
    assertTrue(host.isShowing());
    assertTrue(SwingUtilities.isDescendingFrom(model._view.drawingPanel, applet));
    // The model's window was captured into the applet, so no separate Relative Motion window
    // shows.
    assertFalse(aRelativeMotionWindowShows());

    Ui.choose(model._view.BlueSpeed_drop, "2 m/s right");
    assertEquals(2, model.v_rider_blue, 0);
    Ui.edt(() -> { for (int i = 0; i < 10; i++) model._stepModel(); });
    applet._reset();
    assertEquals(0, model.t, 0);
    Ui.click(model._view.playPauseButton);
    assertTrue(model._simulation.isPlaying());
    applet.stop();
    assertFalse(model._simulation.isPlaying());
  }

  @Test
  public void theAppletWithoutAParentFrameHoldsTheSimulation() throws Exception {
    mem2_relative_motion_two_objsApplet applet = new mem2_relative_motion_two_objsApplet();
    applet.setStub(new AppletHost());
    applet.init();
    mem2_relative_motion_two_objs model = (mem2_relative_motion_two_objs) applet._model;
    assertTrue(SwingUtilities.isDescendingFrom(model._view.drawingPanel, applet));
    assertFalse(aRelativeMotionWindowShows());
    model.initData_belt = "1 m/s right";
    // Re-initializing through the applet reads the changed bound variable into the belt speed.
    applet._initialize();
    assertEquals(1, model.v_belt, 0);
  }

  @Test
  public void theModelPaneWorksInAnotherProgramsFrame() throws Exception {
    JFrame frame = new JFrame("Another program");
    JComponent pane = mem2_relative_motion_two_objs.getModelPane(new String[0], frame);
    frame.add(pane);
    frame.setSize(800, 460);
    frame.setVisible(true);
    assertSame(frame, SwingUtilities.getWindowAncestor(pane));
    assertFalse(aRelativeMotionWindowShows());

    // Another program sees no view fields, so the pane is searched by type: the fourth text field
    // is the time, every ten-item list gets 1 m/s right, and play is the plain JButton with no
    // text.
    JTextField time = Ui.find(pane, JTextField.class).get(3);
    assertEquals("0 s", time.getText());
    for (JComboBox<?> combo : Ui.find(pane, JComboBox.class)) if (combo.getItemCount() == 10) Ui.choose(combo, "1 m/s right");
    JButton play = Ui.find(pane, JButton.class).stream().filter(b -> b.getClass() == JButton.class && b.getText().isEmpty()).findFirst().get();
    Ui.click(play);
    // Half a second of play lets the timer run some frames before the second click pauses it.
    Thread.sleep(500);
    Ui.click(play);
    assertNotEquals("0 s", time.getText());
    // No frame other than the host shows.
    assertNull(Arrays.stream(Frame.getFrames()).filter(f -> f.isShowing() && f != frame).findFirst().orElse(null));
  }
}
