/*
 * Launches the relative-motion model as an applet. The static block switches off optional tools
 * when the class loads, before any instance exists. init registers resource search paths and the
 * intro page, then builds the model and caches its simulation and view for the lifecycle methods.
 * _reset, _initialize and stop all delegate to that model, so they need init to have run first.
 */
package users.mmaloney.source.mem2_relative_motion_two_objs_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/** The Applet that launches the mem2_relative_motion_two_objs model
* The init method instantiates a model with a parent
*/
public class mem2_relative_motion_two_objsApplet extends LauncherApplet {
	// optimize for applet
	static {
		OSPRuntime.loadTranslatorTool = false;
		OSPRuntime.loadVideoTool = false;
		OSPRuntime.loadDataTool = false;
		OSPRuntime.loadFourierTool = false;
		OSPRuntime.loadExportTool = false;
	}

	public void init() {
		super.init();

		// Three search paths are added (applet path, code-base URL, bare relative path) so
		// resources under the same folder resolve however the applet is loaded.
		ResourceLoader.addAppletSearchPath("/users/mmaloney/source/"); 

		ResourceLoader.addSearchPath(this.getCodeBase()+"users/mmaloney/source/");
		ResourceLoader.addSearchPath("users/mmaloney/source/");
                mem2_relative_motion_two_objs._addHtmlPageInfo("RELATIVE MOTION", "_default_", "RELATIVE MOTION", "./mem2_relative_motion_two_objs_Intro 1.html");
		
		// With a parent frame, the model gets the "drawingFrame" name and that frame; otherwise
		// both are passed as null.
		if (getParentFrame() != null) {
			// running from full-page HTML
			_model = new mem2_relative_motion_two_objs("drawingFrame", getParentFrame(),getCodeBase(), this, null, true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
			
		} else {
			// running from browser
			_model = new mem2_relative_motion_two_objs(null, 
			null, getCodeBase(), this, null, true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
			// Runs after either branch, so _simulation is always assigned by this point.
			_simulation.initEmersion();
						}

	public void _reset() {
		_model._reset();
	}

	public void _initialize() {
		_model._initialize();}

	//==========================
	// Terminate
	// ==========================

	public void stop() {
		_model._onExit();
	}

}
