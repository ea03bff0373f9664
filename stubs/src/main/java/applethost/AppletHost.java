/*
 * Stand-in (stubs/) for a browser, since none runs applets any more: it creates the applet named by
 * the first argument, gives it this stub (code base: the working directory), places it in a window
 * of the given width and height (else of the applet's preferred size), calls init() and start(),
 * and on closing calls stop() and destroy() and ends the program.
 */
package applethost;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JFrame;

public class AppletHost implements AppletStub {

  public static void main(String[] args) throws ReflectiveOperationException {
    Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
    JFrame window = new JFrame(args[0]);
    applet.setStub(new AppletHost());
    if (args.length > 2) applet.setPreferredSize(new Dimension(Integer.parseInt(args[1]), Integer.parseInt(args[2])));
    window.add(applet);
    applet.init();
    applet.start();
    window.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        applet.stop();
        applet.destroy();
        System.exit(0);
      }
    });
    window.pack();
    window.setVisible(true);
  }

  @Override public boolean isActive() { return true; }
  @Override public URL getDocumentBase() { return getCodeBase(); }

  @Override
  public URL getCodeBase() {
    try {
      return new File("").getAbsoluteFile().toURI().toURL();
    } catch (MalformedURLException exception) {
      throw new IllegalStateException(exception);
    }
  }

  @Override public String getParameter(String name) { return null; }
  @Override public AppletContext getAppletContext() { return null; }
  @Override public void appletResize(int width, int height) { }
}
