/*
 * Exercises the running program through its controls. Each test gets a new model and view in
 * start, and close pauses the simulation and disposes the window so no timer keeps stepping and
 * windows don't pile up. Choices and clicks go through Ui on the Swing event thread and wait for
 * it, so listeners have run before the asserts. Runs that need exact times step the model inside
 * one event-thread task instead of waiting on the timer.
 */
package users.mmaloney.source.mem2_relative_motion_two_objs_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static users.mmaloney.source.mem2_relative_motion_two_objs_pkg.Ui.choose;
import static users.mmaloney.source.mem2_relative_motion_two_objs_pkg.Ui.click;
import static users.mmaloney.source.mem2_relative_motion_two_objs_pkg.Ui.edt;

import java.awt.Window;
import java.text.DecimalFormat;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class RunTest {
  private mem2_relative_motion_two_objs model;
  private mem2_relative_motion_two_objsView view;

  @Before
  public void start() {
    model = Ui.start();
    view = model._view;
  }

  @After
  public void close() {
    model._pause();
    ((Window) view.drawingFrame).dispose();
  }

  /**
   * Compares the three belt markers' starting places exactly, with no tolerance.
   */
  private void assertMarkerStarts(double first, double second, double third) {
    assertEquals(first, model.x_belt_start, 0);
    assertEquals(second, model.x_belt2_start, 0);
    assertEquals(third, model.x_belt3_start, 0);
  }

  @Test
  public void beltSpeedDropDownSetsTheSpeedAndTheMarkerStarts() throws Exception {
    // A right-moving belt starts its markers at 0, 15 and 30, and a left-moving one mirrors them
    // to 45, 30 and 15. The select entry changes neither speed nor starts, and 0 m/s brings back
    // 0, 15 and 30.
    choose(view.belt_drop, "2 m/s right");
    assertEquals(2, model.v_belt, 0);
    assertMarkerStarts(0, 15, 30);
    choose(view.BlueSpeed_drop, "1 m/s right");
    assertEquals(1, model.v_netBelt, 0);
    choose(view.belt_drop, "3 m/s left");
    assertEquals(-3, model.v_belt, 0);
    assertMarkerStarts(45, 30, 15);
    choose(view.belt_drop, "select");
    assertEquals(-3, model.v_belt, 0);
    assertMarkerStarts(45, 30, 15);
    choose(view.belt_drop, "0 m/s");
    assertEquals(0, model.v_belt, 0);
    assertMarkerStarts(0, 15, 30);
  }

  @Test
  public void blueSpeedDropDownSetsBluesSpeed() throws Exception {
    choose(view.BlueSpeed_drop, "3 m/s right");
    assertEquals(3, model.v_rider_blue, 0);
    choose(view.BlueSpeed_drop, "1 m/s left");
    assertEquals(-1, model.v_rider_blue, 0);
  }

  @Test
  public void redSpeedDropDownSetsRedsSpeed() throws Exception {
    choose(view.RedSpeed_drop, "3 m/s right");
    assertEquals(3, model.v_rider_red, 0);
    choose(view.RedSpeed_drop, "1 m/s left");
    assertEquals(-1, model.v_rider_red, 0);
  }

  @Test
  public void redStartPositionSetsRedsStart() throws Exception {
    String[] choices = {"Right", "Middle", "Left"};
    double[] starts = {45, 20, 5};
    for (int i = 0; i < choices.length; i++) {
      choose(view.RedStartPos, choices[i]);
      // The choice's name is the failure message, so a wrong start names its entry: Right 45,
      // Middle 20, Left 5.
      assertEquals(choices[i], starts[i], model.x_start_red, 0);
    }
  }

  @Test
  public void setVariablesPutsEverythingAtItsStartAndKeepsTheSpeeds() throws Exception {
    choose(view.belt_drop, "2 m/s right");
    choose(view.BlueSpeed_drop, "1 m/s left");
    choose(view.RedSpeed_drop, "3 m/s left");
    choose(view.RedStartPos, "Middle");
    // Ten steps move t off zero so the reset has something to undo.
    edt(() -> { for (int i = 0; i < 10; i++) model._stepModel(); });
    assertTrue(model.t > 0);
    click(view.SeeAnswersCheck);
    assertTrue(view.AnswerPanel.isVisible());

    // Reset puts t, the riders and the markers back at their starts (red at 20 for Middle), clears
    // See answers and hides the panel, but keeps every speed and every drop-down's selection.
    click(view.resetButton);
    assertFalse(view.SeeAnswersCheck.isSelected());
    assertFalse(model.see_answers);
    assertFalse(view.AnswerPanel.isVisible());
    assertEquals(0, model.t, 0);
    assertEquals(5, model.x_rider_blue, 0);
    assertEquals(20, model.x_rider_red, 0);
    assertEquals(0, model.x_belt, 0);
    assertEquals(15, model.x_belt2, 0);
    assertEquals(30, model.x_belt3, 0);
    assertEquals(2, model.v_belt, 0);
    assertEquals(-1, model.v_rider_blue, 0);
    assertEquals(-3, model.v_rider_red, 0);
    assertEquals("2 m/s right", view.belt_drop.getSelectedItem());
    assertEquals("1 m/s left", view.BlueSpeed_drop.getSelectedItem());
    assertEquals("3 m/s left", view.RedSpeed_drop.getSelectedItem());
    assertEquals("Middle", view.RedStartPos.getSelectedItem());
    assertEquals("0 s", view.tvalue.getText());
  }

  @Test
  public void playRunsTheModelUntilPaused() throws Exception {
    choose(view.belt_drop, "1 m/s right");
    choose(view.BlueSpeed_drop, "2 m/s right");
    choose(view.RedSpeed_drop, "1 m/s left");
    choose(view.RedStartPos, "Right");
    click(view.resetButton);
    click(view.playPauseButton);
    assertTrue(model._simulation.isPlaying());
    // Waits at most ten real seconds for t to reach 1, polling every 20 ms, so a slow machine
    // fails rather than hangs.
    long end = System.currentTimeMillis() + 10000;
    while (model.t < 1 && System.currentTimeMillis() < end) Thread.sleep(20);
    click(view.playPauseButton);
    assertTrue(model._simulation.isPaused());

    double t = model.t;
    // t must be a whole number of frames, e.g. 1.2 s is six. Blue moves at 2 on a belt of 1, hence
    // 5 + 3t; red's 1 left cancels the belt, so it stays at 45.
    assertEquals("whole frames of 4 steps of 0.05 s", Math.round(t / 0.2), t / 0.2, 1e-6);
    assertEquals(5 + 3 * t, model.x_rider_blue, 1e-6);
    assertEquals(45, model.x_rider_red, 1e-6);
    assertEquals(t, model.x_belt, 1e-6);
    assertEquals(15 + t, model.x_belt2, 1e-6);
    // The expected angles are belt speed 1 and blue's speed 2, each divided by 2.5 and negated; at
    // t = 1.2 they are -0.48 and -0.96.
    assertEquals(-t / 2.5, model.ang, 1e-6);
    assertEquals(-2 * t / 2.5, model.ang_rider, 1e-6);
    assertEquals(new DecimalFormat("#.## s").format(t), view.tvalue.getText());
    // The gap is red's 45 less blue's 5 + 3t, so at t = 1.2 the field shows 36.4 m.
    assertEquals(new DecimalFormat("#.## m").format(40 - 3 * t), view.dist_between_value.getText());
    // An empty task flushes any timer event queued before the pause; an unchanged t shows that a
    // frame run while paused steps nothing.
    edt(() -> { });
    assertEquals(t, model.t, 0);
  }

  @Test
  public void ridersMeetTheExpectedPlacesAfterFiveSeconds() throws Exception {
    choose(view.belt_drop, "0 m/s");
    choose(view.BlueSpeed_drop, "3 m/s right");
    choose(view.RedSpeed_drop, "3 m/s left");
    choose(view.RedStartPos, "Right");
    click(view.resetButton);
    edt(() -> {
      model._play();
      // Up to 100 steps of 0.05 s give 5 s unless the model pauses itself first; the view is
      // updated by hand because this loop bypasses the simulation's frame.
      for (int i = 0; i < 100 && model._simulation.isPlaying(); i++) {
        model._stepModel();
        model._updateModel();
      }
      model._pause();
      view.update();
    });
    // Each rider covers 15 m: blue from 5 to 20, red from 45 to 30, leaving 10 m.
    assertEquals(5, model.t, 1e-9);
    assertEquals(20, model.x_rider_blue, 1e-9);
    assertEquals(30, model.x_rider_red, 1e-9);
    assertEquals("10 m", view.dist_between_value.getText());
  }

  @Test
  public void seeAnswersShowsTheRelativeVelocities() throws Exception {
    choose(view.belt_drop, "0 m/s");
    choose(view.BlueSpeed_drop, "1 m/s right");
    choose(view.RedSpeed_drop, "3 m/s right");
    click(view.SeeAnswersCheck);
    assertTrue(view.AnswerPanel.isVisible());
    assertEquals("2", view.net_velocity.getText());
    assertEquals("m/s left", view.ms.getText());
    assertEquals("1", view.net_velocity2.getText());
    assertEquals("m/s right", view.ms2.getText());
    assertEquals("3", view.net_velocity22.getText());
    assertEquals("m/s right", view.ms22.getText());
    // The last unit label must end within the panel's width, not be cut off at its right edge.
    assertTrue(view.ms22.getX() + view.ms22.getWidth() <= view.AnswerPanel.getWidth());
    click(view.SeeAnswersCheck);
    assertFalse(view.AnswerPanel.isVisible());
  }

  @Test
  public void beltMarkersWrapBetweenZeroAndFortyFive() throws Exception {
    edt(() -> {
      // Markers wrap to the far end rather than by their overshoot: 45.1 goes to 0 and -0.1 to 45,
      // while 45 itself stays, and 46 also lands on 0.
      model.x_belt = 45.1;
      model.x_belt2 = -0.1;
      model.x_belt3 = 45;
      model._updateModel();
    });
    assertEquals(0, model.x_belt, 0);
    assertEquals(45, model.x_belt2, 0);
    assertEquals(45, model.x_belt3, 0);
    edt(() -> {
      model.x_belt3 = 46;
      model._updateModel();
    });
    assertEquals(0, model.x_belt3, 0);
  }

  /** Blue, red and t in each case; the last one, riders together before t > 3, goes on playing. */
  @Test
  public void theRunPausesWhenARiderLeavesTheBeltOrTheRidersMeet() throws Exception {
    // A rider beyond 51 or below -1 pauses the run, as do riders 0.05 apart after t = 3. The
    // values 51 and -1 themselves, and the same gap at exactly t = 3, keep it playing.
    double[][] cases = {{51.1, 20, 1}, {-1.1, 20, 1}, {20, 51.1, 1}, {20, -1.1, 1}, {20, 20.05, 3.1}, {51, -1, 3}, {20, 20.05, 3}};
    for (double[] place : cases) {
      // A lambda can't assign a local, so a one-element array carries the playing state out;
      // pausing afterwards lets the next case start stopped.
      boolean[] playing = new boolean[1];
      edt(() -> {
        model._play();
        model.x_rider_blue = place[0];
        model.x_rider_red = place[1];
        model.t = place[2];
        model._updateModel();
        playing[0] = model._simulation.isPlaying();
        model._pause();
      });
      assertEquals(place[0] + ", " + place[1] + ", t = " + place[2], place[0] == 51 || place[2] == 3, playing[0]);
    }
  }

  @Test
  public void aDropDownSetFromItsVariableRunsNoAction() throws Exception {
    // Setting the bound variable and updating the view selects the item, but a change made by the
    // program runs no action: the speed and the marker starts all stay 0.
    edt(() -> {
      model.initData_belt = "3 m/s left";
      view.update();
    });
    assertEquals("3 m/s left", view.belt_drop.getSelectedItem());
    assertEquals(0, model.v_belt, 0);
    assertMarkerStarts(0, 0, 0);
  }
}
