/*
 * Stand-in (stubs/) for the runtime library's OSPRuntime, which no registry here serves: the switches
 * for the library's tools (this stand-in has none to load), the look and feel, and the launcher mode.
 */
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  public static boolean loadTranslatorTool = true;
  public static boolean loadVideoTool = true;
  public static boolean loadDataTool = true;
  public static boolean loadFourierTool = true;
  public static boolean loadExportTool = true;

  /** Sets the installed look and feel of that name or class; decorate: whether it draws the window frames. */
  public static void setLookAndFeel(boolean decorate, String name) {
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (!info.getName().equalsIgnoreCase(name) && !info.getClassName().equals(name)) continue;
      try {
        UIManager.setLookAndFeel(info.getClassName());
      } catch (ReflectiveOperationException | javax.swing.UnsupportedLookAndFeelException exception) {
        throw new IllegalStateException(exception);
      }
      JFrame.setDefaultLookAndFeelDecorated(decorate);
      JDialog.setDefaultLookAndFeelDecorated(decorate);
      return;
    }
    System.err.println("No look and feel is installed under the name " + name);
  }

  /** No launcher starts programs here. */
  public static boolean isLauncherMode() { return false; }
}
