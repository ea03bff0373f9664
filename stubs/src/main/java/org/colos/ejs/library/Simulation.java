/*
 * Stand-in (stubs/) for the runtime library's Simulation, which no registry here serves: it resets,
 * initializes and plays a Model and keeps its View up to date.
 */
package org.colos.ejs.library;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.Timer;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

public class Simulation {
  public VideoUtil videoUtil;
  private Model model;
  private View view;
  private int stepsPerDisplay = 1;
  private boolean autoplay, playing;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");
  private final Map<String, HtmlPageInfo> descriptionPages = new HashMap<>();
  // Fires on the Swing event thread, so the model steps there, between the person's actions.
  private final Timer timer = new Timer(100, event -> advance());

  /** This stand-in reads its strings and images from the class path, so the path is not needed. */
  public static void setPathToLibrary(String path) { }

  public static String getEjsString(String key) {
    return ResourceBundle.getBundle("org.colos.ejs.library.resources.strings").getString(key);
  }

  /** Running under the authoring tool changes nothing in this stand-in. */
  public void setUnderEjs(boolean underEjs) { }

  /** Resources come from the class path, so the code base is not needed. */
  public void setCodebase(URL codebase) { }

  /** This stand-in knows no simulation arguments; the model reads its own. */
  public void processArguments(String[] arguments) { }

  /** There is no authoring tool to report to. */
  public void initEmersion() { }

  public void setModel(Model model) { this.model = model; }
  public Model getModel() { return model; }
  public void setView(View view) { this.view = view; }
  public View getView() { return view; }

  public void setFPS(int framesPerSecond) {
    timer.setDelay(1000 / framesPerSecond);
    timer.setInitialDelay(1000 / framesPerSecond);
  }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }
  public void setAutoplay(boolean play) { autoplay = play; }

  public void reset() {
    pause();
    model._resetModel();
    view.reset();
    initialize();
    if (autoplay) play();
  }

  public void initialize() {
    model._initializeModel();
    model._updateModel();
    view.update();
  }

  public void play() {
    playing = true;
    timer.start();
  }

  public void pause() {
    playing = false;
    timer.stop();
  }

  public boolean isPlaying() { return playing; }
  public boolean isPaused() { return !playing; }

  /** One frame: up to stepsPerDisplay steps, fewer when the model pauses itself, then the view. */
  private void advance() {
    for (int i = 0; i < stepsPerDisplay && playing; i++) {
      model._stepModel();
      model._updateModel();
    }
    view.update();
  }

  /** Keeps the model's page for the title in the current locale, as the page describing it. */
  public void addDescriptionPage(String title, int width, int height) {
    HtmlPageInfo page = model._getHtmlPageInfo(title, localeItem);
    if (page != null) descriptionPages.put(title, page);
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  public void setLocaleItem(LocaleItem item, boolean fromUser) {
    localeItem = item;
    setViewLocale();
  }

  /** Subclasses set their language-dependent view texts here. */
  protected void setViewLocale() { }
}
