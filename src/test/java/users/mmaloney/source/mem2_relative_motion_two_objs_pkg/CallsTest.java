/*
 * Drives the model through its underscore calls rather than its controls, each test on a model
 * freshly made by Ui.start. Page switches are judged by their effect: with a page off its work is
 * skipped and values stay put, and turning it back on restores it. Lookups by name give null for
 * unknown or null names. Warnings for unknown names are read from the console through printed.
 */
package users.mmaloney.source.mem2_relative_motion_two_objs_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.JFrame;
import javax.swing.UIManager;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.Test;
import org.opensourcephysics.numerics.EJSODE;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.rk.CashKarp45;

public class CallsTest {

  /**
   * Swaps System.err or System.out for a stream over a byte buffer, runs the action and returns
   * what it printed; the finally puts the original stream back even when the action throws, so
   * later tests print normally.
   */
  private static String printed(boolean toErr, Runnable action) {
    PrintStream original = toErr ? System.err : System.out;
    ByteArrayOutputStream text = new ByteArrayOutputStream();
    if (toErr) System.setErr(new PrintStream(text, true)); else System.setOut(new PrintStream(text, true));
    try {
      action.run();
    } finally {
      if (toErr) System.setErr(original); else System.setOut(original);
    }
    return text.toString();
  }

  @Test
  public void pagesAreTurnedOffAndOnByName() throws Exception {
    mem2_relative_motion_two_objs model = Ui.start();
    mem2_relative_motion_two_objsView view = model._view;

    // With the options page off, picking a speed leaves v_rider_blue at 0; once the page is on
    // again, the same kind of choice takes effect.
    model._setPageEnabled("options", false);
    Ui.choose(view.BlueSpeed_drop, "3 m/s right");
    assertEquals(0, model.v_rider_blue, 0);
    model._setPageEnabled("options", true);
    Ui.choose(view.BlueSpeed_drop, "2 m/s right");
    assertEquals(2, model.v_rider_blue, 0);

    // Evolution off: a step leaves t at 0 and blue at its start of 5; on again, one step moves t
    // by 0.05.
    model._setPageEnabled("Evol Page", false);
    Ui.edt(model::_stepModel);
    assertEquals(0, model.t, 0);
    assertEquals(5, model.x_rider_blue, 0);
    model._setPageEnabled("Evol Page", true);
    Ui.edt(model::_stepModel);
    assertEquals(0.05, model.t, 1e-12);

    // With this page off, a belt marker set to 46 stays there; once on, the update wraps it to 0.
    model._setPageEnabled("FixRel Page", false);
    model.x_belt = 46;
    model._updateModel();
    assertEquals(46, model.x_belt, 0);
    model._setPageEnabled("FixRel Page", true);
    model._updateModel();
    assertEquals(0, model.x_belt, 0);

    assertEquals("_setPageEnabled() warning. Page not found: Nothing",
        printed(false, () -> model._setPageEnabled("Nothing", false)).trim());
  }

  @Test
  public void theOdeAndItsSolverAreReachedByName() throws Exception {
    mem2_relative_motion_two_objs model = Ui.start();
    EJSODE ode = model._getODE("Evol Page");
    assertSame(ode.getEventSolver(), model._getEventSolver("Evol Page"));
    assertNull(model._getODE("Nothing"));
    assertNull(model._getODE(null));
    assertNull(model._getEventSolver("Nothing"));
    assertNull(model._getEventSolver(null));
    model._reset();
    // Reset builds a new ODE, so an ODE taken before a reset is no longer the model's.
    assertNotSame(ode, model._getODE("Evol Page"));

    ODEInterpolatorEventSolver solver = model._getEventSolver("Evol Page");
    // Swapping the solver class replaces the event solver; the next step still moves t by 0.05,
    // and the new solver's independent variable follows it.
    model._setSolverClass("Evol Page", CashKarp45.class);
    assertNotSame(solver, model._getEventSolver("Evol Page"));
    Ui.edt(model::_stepModel);
    assertEquals(0.05, model.t, 1e-12);
    assertEquals(0.05, model._getEventSolver("Evol Page").getIndependentVariableValue(), 1e-12);

    assertEquals("There is no ODE with this name Nothing",
        printed(true, () -> model._setSolverClass("Nothing", CashKarp45.class)).trim());
  }

  @Test
  public void htmlPagesAreFoundByLocaleWithTheDefaultAsFallback() {
    mem2_relative_motion_two_objs model = Ui.start();
    // The simulation's locale is the default item, so the page found for it is the default one.
    HtmlPageInfo description = model._getHtmlPageInfo("RELATIVE MOTION", model._simulation.getLocaleItem());
    assertTrue(description.getLocaleItem().isDefaultItem());

    mem2_relative_motion_two_objs._addHtmlPageInfo("Page", "_default_", "Default", "default.html");
    mem2_relative_motion_two_objs._addHtmlPageInfo("Page", "es", "Spanish", "es.html");
    LocaleItem spanish = LocaleItem.getLocaleItem("es");
    assertEquals(spanish, mem2_relative_motion_two_objs._getHtmlPageClassInfo("Page", spanish).getLocaleItem());
    // French has no page of its own, so the page registered under _default_ is handed back.
    assertTrue(mem2_relative_motion_two_objs._getHtmlPageClassInfo("Page", LocaleItem.getLocaleItem("fr")).getLocaleItem().isDefaultItem());
    assertNull(mem2_relative_motion_two_objs._getHtmlPageClassInfo("No page", spanish));

    // This page is registered only under another locale and has no default, so a Spanish request
    // finds nothing.
    mem2_relative_motion_two_objs._addHtmlPageInfo("Other", "no locale", "Other", "other.html");
    assertNull(mem2_relative_motion_two_objs._getHtmlPageClassInfo("Other", spanish));
  }

  @Test
  public void startUpOptionsSetTheLookAndFeelAndTheScreen() {
    // The Metal name and the flag both take effect; a full class name also works, and without the
    // flag frames are decorated by the look and feel.
    Ui.start("-_lookAndFeel", "Metal", "-_doNotDecorateWindows");
    assertEquals("Metal", UIManager.getLookAndFeel().getName());
    assertFalse(JFrame.isDefaultLookAndFeelDecorated());
    Ui.start("-_lookAndFeel", "javax.swing.plaf.nimbus.NimbusLookAndFeel");
    assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
    assertTrue(JFrame.isDefaultLookAndFeelDecorated());

    System.setProperty("screen", "first");
    // With the screen value first the frame stays at the origin; with 0 it is centred on that
    // screen, e.g. at (560, 310) on a 1920 by 1080 screen at the origin.
    Window window = (Window) Ui.start()._view.drawingFrame;
    assertEquals(new Point(0, 0), window.getLocation());
    System.setProperty("screen", "0");
    window = (Window) Ui.start()._view.drawingFrame;
    Rectangle screen = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices()[0].getDefaultConfiguration().getBounds();
    assertEquals(new Point(screen.x + (screen.width - 800) / 2, screen.y + (screen.height - 460) / 2), window.getLocation());
  }
}
