/*
 * Ties the relative-motion model to its view and drives it. The constructor links model,
 * simulation and view in both directions, sets timing and autoplay, resets the model and registers
 * the description page. setViewLocale fills named view elements with titles, sizes, label texts
 * and number formats, then hands over to the base class. The getWindowsList and getMainWindow
 * methods name "drawingFrame" as the single window, the same name the applet captures.
 */
package users.mmaloney.source.mem2_relative_motion_two_objs_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.VideoUtil;

class mem2_relative_motion_two_objsSimulation extends Simulation {

	public mem2_relative_motion_two_objsSimulation(mem2_relative_motion_two_objs aModel, final String viewElements, final Frame parentFrame, final URL codebase, boolean setAutoplay) {
		videoUtil = new VideoUtil();
		// If reading the property throws, for example a SecurityException inside an applet
		// sandbox, the simulation falls back to not running under EJS.
		try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch(Exception exc) { setUnderEjs(false); }
		setCodebase(codebase);
		setModel(aModel);
		// The model's back-references are set here and in the next line, before reset runs, so the
		// model can reach both simulation and view during reset.
		aModel._simulation = this;
		setView((aModel._view = new mem2_relative_motion_two_objsView(this,viewElements,parentFrame)));
		// Only applets capture the window, and the name must match the one returned by
		// getMainWindow.
		if(aModel._isApplet()) { aModel._getApplet().captureWindow(aModel,"drawingFrame"); }
		setFPS(20);
		setStepsPerDisplay(aModel._getPreferredStepsPerDisplay());
		// Both branches reset and leave autoplay off; they differ only in whether autoplay is
		// cleared before or after the reset, so this parameter never starts playback here.
		if(setAutoplay) {
		setAutoplay(false);
		reset(); 
		} else {
			reset();
		setAutoplay(false); 
		}
		addDescriptionPage("RELATIVE MOTION", 647, 673);
		setLocaleItem(getLocaleItem(),false);
	}

	public List<String> getWindowsList() {
		// A fresh list is built on each call, holding one entry.
		List<String> windowsList = new ArrayList<String>();
		windowsList.add("drawingFrame");
		return windowsList;
	}

	public String getMainWindow() { return "drawingFrame"; }

	protected void setViewLocale() {
		// Sizes are "width,height" strings; the frame and its panels share the 800 width.
		getView().getElement("drawingFrame").setProperty("title","Relative Motion").setProperty("size","800,460");
		getView().getElement("TopPanel").setProperty("size","800,60");
		getView().getElement("AnswerPanel").setProperty("size","800,30");
		getView().getElement("label").setProperty("text","Relative Velocities:   ");
		getView().getElement("label4").setProperty("text","Blue to Red ");
		// The "#.#" pattern keeps at most one decimal, so 3.14 shows as 3.1.
		getView().getElement("net_velocity").setProperty("format","#.#");
		// Elements like this one are only looked up; no property is set on them.
		getView().getElement("ms");
		getView().getElement("label3").setProperty("text","    ");
		getView().getElement("label2").setProperty("text","Blue to Observer ");
		getView().getElement("net_velocity2").setProperty("format","#.#");
		getView().getElement("ms2");
		getView().getElement("label32").setProperty("text","    ");
		getView().getElement("label22").setProperty("text","Red to Observer ");
		getView().getElement("net_velocity22").setProperty("format","#.#");
		getView().getElement("ms22");
		getView().getElement("ValuePanel").setProperty("size","800,30");
		getView().getElement("t").setProperty("text","t = ");
		// The pattern carries the unit, and trailing zeros drop, so 1.5 shows as "1.5 s".
		getView().getElement("tvalue").setProperty("format","#.## s");
		getView().getElement("space").setProperty("text","    ");
		getView().getElement("t2").setProperty("text","separation = ");
		getView().getElement("dist_between_value").setProperty("format","#.## m");
		getView().getElement("space22").setProperty("text","             ");
		getView().getElement("RedStartText").setProperty("text","   Red Start Position  ");
		// The drop-down fields get "null" as their value string and a fixed 100 by 25 size.
		getView().getElement("RedStartPos").setProperty("value","null").setProperty("size","100,25");
		getView().getElement("space2").setProperty("text","             ");
		getView().getElement("SeeAnswersCheck").setProperty("text","See Answers");
		getView().getElement("drawingPanel");
		getView().getElement("belt2");
		getView().getElement("belt22");
		getView().getElement("belt");
		getView().getElement("trackingline");
		getView().getElement("trackingline2");
		getView().getElement("trackingline3");
		getView().getElement("bluerider_top");
		getView().getElement("redrider_top");
		getView().getElement("belt_side");
		getView().getElement("wheelfront");
		getView().getElement("wheelback");
		getView().getElement("segment");
		getView().getElement("segment2");
		getView().getElement("segment3");
		getView().getElement("segment22");
		getView().getElement("redrider");
		getView().getElement("segment42");
		getView().getElement("segment232");
		getView().getElement("bluerider");
		getView().getElement("segment4");
		getView().getElement("segment23");
		getView().getElement("arrowbetween");
		getView().getElement("arrowbetween2");
		getView().getElement("dist_between").setProperty("text","separation");
		getView().getElement("buttonsPanel");
		// The play button swaps between two images depending on its on/off state.
		getView().getElement("playPauseButton").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
		// The reset control is labelled "Set Variables" rather than "Reset".
		getView().getElement("resetButton").setProperty("text","Set Variables").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif");
		getView().getElement("beltspeed").setProperty("text"," Belt Speed = ");
		getView().getElement("belt_drop").setProperty("value","null").setProperty("size","100,25");
		getView().getElement("BlueSpeed").setProperty("text","  Blue Speed = ");
		getView().getElement("BlueSpeed_drop").setProperty("value","null").setProperty("size","100,25");
		getView().getElement("RedSpeed").setProperty("text"," Red Speed = ");
		getView().getElement("RedSpeed_drop").setProperty("value","null").setProperty("size","100,25");

		// The base version runs last, after every element here has its text and format.
		super.setViewLocale();
	}

}
