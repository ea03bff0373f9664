/*
 * Simulates two riders, one blue and one red, moving on a conveyor belt, and reports each rider's
 * net velocity and their velocity relative to each other. Drop-down selections stored in the
 * initData strings are turned into belt and rider speeds and starting positions by
 * _initialization1. The inner ODE class integrates the positions, the rotation angles and time,
 * using the current net velocities as rates. _constraints1 recomputes those net velocities, the
 * direction labels and the rider separation, pauses at the track limits or when the riders meet,
 * and wraps the three belt markers around the track. Static helpers register localized HTML info
 * pages and read launch arguments before any instance is built.
 */
package users.mmaloney.source.mem2_relative_motion_two_objs_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.EJSODE;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.ODESolverInterpolator;
import org.opensourcephysics.numerics.rk.CashKarp45;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Model fields are public, so the view and the solver can read and write them directly by name.
 */
public class mem2_relative_motion_two_objs extends Model {
  public mem2_relative_motion_two_objsSimulation _simulation = null;
  public mem2_relative_motion_two_objsView _view = null;
  public mem2_relative_motion_two_objs _model = this;

  /**
   * Maps each page id to the set of localized pages registered for it. It is filled by
   * _addHtmlPageInfo and created in the static initializer.
   */
  private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap;

  /**
   * Creates the set for a new id before it checks the locale, so an unrecognized locale string
   * still leaves an empty set registered for that id while adding nothing to it.
   */
  public static void _addHtmlPageInfo(String confPageId, String localeString, String pageTitle, String pageURL) {
    Set<HtmlPageInfo> infoSet = __htmlPagesMap.get(confPageId);
    if (infoSet==null) {
      infoSet = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(confPageId, infoSet);
    }
    LocaleItem item = LocaleItem.getLocaleItem(localeString);
    if (item==null) return;
    infoSet.add( new HtmlPageInfo(item,pageTitle,pageURL) );
  }
  
  /**
   * Returns the entry whose locale equals the request. If no entry matches, it returns the last
   * entry seen whose locale is the default item, and it returns null when the id has no set. With
   * only the page registered at startup, any locale gets that page if its item is the default one.
   */
  public static HtmlPageInfo _getHtmlPageClassInfo (String id, LocaleItem locale) {
  	Set<HtmlPageInfo> infoSet = __htmlPagesMap.get(id);
  	if (infoSet==null) return null;
  	HtmlPageInfo dflt = null;
  	Iterator<HtmlPageInfo> iterate = infoSet.iterator();
  	while (iterate.hasNext()) {
  		HtmlPageInfo info = iterate.next();
    	if (info.getLocaleItem().isDefaultItem()) dflt = info;
      if (info.getLocaleItem().equals(locale)) return info;
    }
  	return dflt;
  }  
  public HtmlPageInfo _getHtmlPageInfo (String id, LocaleItem locale) { return _getHtmlPageClassInfo(id,locale); }


  public static String _getEjsModel() {
    return "/users/sample_user/source/mem2_relative-motion-two-objs.ejs"; //$NON-NLS-1$
  }

  public static String _getModelDirectory() {
    return "users/sample_user/source/"; //$NON-NLS-1$
  }
  public static Dimension _getEjsAppletDimension() {
    return new java.awt.Dimension(800, 483);
  }

  public static Set<String> _getEjsResources() {
    Set<String> resources=new HashSet<String>();
    
    return resources;
  }
  /**
   * Reads launch flags, sets the resource search path and the library path, and registers the
   * intro page. A flag that takes a value, such as -_lookAndFeel, consumes the next argument.
   */
  public static boolean _common_initialization (String[] _arguments) {
    // Look and feel.
    String laf = null; boolean decorateWindows=true;
    if (_arguments!=null) {
      for (int i=0; i<_arguments.length; i++) {
        if (_arguments[i].equals("-_lookAndFeel")) { laf = _arguments[++i]; } //$NON-NLS-1$
        else if (_arguments[i].equals("-_decorateWindows")) { decorateWindows=true; } //$NON-NLS-1$
        else if (_arguments[i].equals("-_doNotDecorateWindows")) { decorateWindows=false; } //$NON-NLS-1$
      }
    }
    // The look and feel is applied only when one was given. The decoration flag takes effect only
    // together with it.
    if (laf!=null) OSPRuntime.setLookAndFeel(decorateWindows,laf);
    // Resources and library sets.
    ResourceLoader.addSearchPath("users/sample_user/source/");
    // see if the pathToLibrary is set by a system property
    boolean isPathToLibrarySet = false;
    boolean isLaunchedFromEJS = false;
    try {
      // When the osp_ejs system property is present, the library path is set here, and the flag
      // keeps it from being set again below.
      if (System.getProperty("osp_ejs")!=null) { isLaunchedFromEJS = true; Simulation.setPathToLibrary("E:/EJS_4.3.2/bin/config/"); isPathToLibrarySet = true; } //$NON-NLS-1$
    } catch (Exception exc) {
      isPathToLibrarySet = false;
    }
    try {
    	// A missing or non-numeric screen property makes parseInt throw, and the empty catch then
    	// leaves the default screen unchanged.
    	EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); //$NON-NLS-1$
    } catch (Exception _exc) { }
    
    if (!isPathToLibrarySet) Simulation.setPathToLibrary("E:/EJS_4.3.2/bin/config/"); //$NON-NLS-1$
    
    // Registers the intro page under the id and title "RELATIVE MOTION" for the default locale.
    // _getHtmlPageClassInfo later falls back to this entry.
    _addHtmlPageInfo("RELATIVE MOTION", "_default_", "RELATIVE MOTION", "./mem2_relative_motion_two_objs_Intro 1.html");
    
    // Every path that completes returns true, so the failure branches in main and getModelPane
    // only run if this logic changes.
    return true;
  }

  public static void main(String[] _arguments) {
    if (!_common_initialization(_arguments)) {
      if (OSPRuntime.isLauncherMode()) return;
      System.exit(-1);
    }
    new mem2_relative_motion_two_objs(_arguments);
  }

  /**
   * Builds an embedded instance whose simulation title is "drawingFrame" and returns that view
   * element for another window to host.
   */
  public static JComponent getModelPane (String[] _arguments, JFrame theFrame) {
    if (!_common_initialization(_arguments)) return null;
    mem2_relative_motion_two_objs _model = new mem2_relative_motion_two_objs ("drawingFrame", theFrame, null, null, _arguments, true);
    return (JComponent) _model._getView().getComponent("drawingFrame");
  }

  public mem2_relative_motion_two_objs() {
    this(null,null,null,null,null,false);
  }

  public mem2_relative_motion_two_objs(String[] _arguments) {
    this(null,null,null,null,_arguments,true);
  }

  /**
   * The simulation object creates the view and then reads the optional arguments. _view is taken
   * from the simulation rather than built here.
   */
  public mem2_relative_motion_two_objs(String _simulationTitle, Frame _frame, java.net.URL _codebase, LauncherApplet _applet, String[] _arguments, boolean _isStandAlone) {
    super();
    __theArguments = _arguments;
    __theApplet = _applet;
    NumberFormat numberFormat = NumberFormat.getInstance();
    if (numberFormat instanceof DecimalFormat) {
      ((DecimalFormat)numberFormat).getDecimalFormatSymbols().setDecimalSeparator('.');
    }
    _simulation = new mem2_relative_motion_two_objsSimulation(this,_simulationTitle,_frame,_codebase,_isStandAlone);
    _view = (mem2_relative_motion_two_objsView) _simulation.getView();
    // Parse any optional arguments.
    _simulation.processArguments(_arguments);
  }
  public Set<String> _getClassEjsResources() { return _getEjsResources(); }
  public String _getClassEjsModel() { return _getEjsModel(); }
  public String _getClassModelDirectory() { return _getModelDirectory(); }
  public View _getView() { return _view; }
  public Simulation _getSimulation() { return _simulation; }
  /**
   * Tells the simulation how many model steps to run between display refreshes.
   */
  public int _getPreferredStepsPerDisplay() { return 4; }
  /**
   * Restores every model variable to its declared starting value. Because the start positions of
   * the red rider and the belts are not reset here, their positions take whatever values
   * _initialization1 last assigned.
   */
  public void _resetModel() {// These variables will be enabled at initialization or reset time
    _isEnabled_initialization1 = true;
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
    t = 0.0;
    x_start_blue = 5.0;
    x_rider_blue = x_start_blue;
    x_rider_red = x_start_red;
    x_belt = x_belt_start;
    x_belt2 = x_belt2_start;
    x_belt3 = x_belt3_start;
    initData = "null";
    initData_belt = "null";
    initData_rider = "null";
    initData_riderRed = "null";
    initData_Redstart = "null";
    // A fresh ODE object registers itself under "Evol Page" and replaces the previous solver, so
    // no integration state from the earlier run survives.
    _ODEi_evolution1 = new _ODE_evolution1();

  }

  public void _initializeSolvers () {
    Iterator<EJSODE> e = _privateOdesList.values().iterator();
    while (e.hasNext()) { e.next().initializeSolver(); }
  }

  /**
   * Selections are decoded first, so the solvers are then initialized from the speeds and start
   * values they produced.
   */
  public void _initializeModel() {
    if (_isEnabled_initialization1) _initialization1();
    _initializeSolvers();

  }

  public void _resetSolvers() {
    // Only flags a reinitialization. The solver re-reads the fields on its next step.
    _ODEi_evolution1.resetSolver();
    _external.resetIC();
  }

  /**
   * One step advances all nine state variables by the solver step of 0.05 in t. _updateModel then
   * recomputes the rates that the next step will use.
   */
  public void _stepModel() {
    if(_isEnabled_evolution1) _ODEi_evolution1.step();

  }

  public void _updateModel() {
    if(_isEnabled_constraints1) _constraints1();
  }
  
  public void _freeMemory() {
    _ODEi_evolution1 = null;
    System.gc();
  }
  
  //------------------------------------------------------
  // ODE Methods
  //------------------------------------------------------
  protected Hashtable<String,EJSODE> _privateOdesList = new Hashtable<String,EJSODE>();

  public EJSODE _getODE (String name) {
    try { return _privateOdesList.get(name); }
    catch (Exception e) { return null; }
  }

  public ODEInterpolatorEventSolver _getEventSolver(String name) {
    try { return _privateOdesList.get(name).getEventSolver(); }
    catch (Exception e) { return null; }
  }

  /**
   * An unknown name makes get return null, and the resulting exception is reported instead of
   * thrown.
   */
  public void _setSolverClass(String name, Class<?> _class) {
    try { _privateOdesList.get(name).setSolverClass(_class); }
    catch (Exception e) { System.err.println("There is no ODE with this name "+name);}
  }

  public String _externalInitCommand(String name) {  return null; }
  public void _externalSetValues(boolean apply,ExternalApp _ejs_external) { }
  public void _externalGetValues(boolean apply,ExternalApp _ejs_external) { }

  private ExternalAppsHandler _external = new ExternalAppsHandler(this); // The handler to deal with several external apps
  /**
   * Positions are in metres along a track that the pause and wrap checks treat as 0 to about 50.
   * Velocities are in m/s, positive to the right.
   */
  public  double t = 0.0;
  public  double x_start_blue = 5.0;
  public  double x_rider_blue = x_start_blue;
  public  double x_start_red = 0 ;
  public  double x_rider_red = x_start_red;
  public  double x_belt_start = 0.0;
  public  double x_belt = x_belt_start;
  /**
   * Belt speed chosen in _initialization1, from -4 to 4. It keeps its previous value when the
   * selection matches no option.
   */
  public  double v_belt;
  public  double x_belt2_start;
  public  double x_belt2 = x_belt2_start;
  public  double x_belt3_start;
  public  double x_belt3 = x_belt3_start;
  public  double v_rider_blue;
  public  double v_rider_red;
  /**
   * Net velocities are rider speed plus belt speed. The ABS fields hold magnitudes for display,
   * and the direction strings carry the sign.
   */
  public  double v_netBlue;
  public  double v_netBlueABS;
  public  double v_netRed;
  public  double v_netRedABS;
  public  double v_netREL;
  public  double v_netRELABS;
  public  double v_netBelt;
  public  double ang;
  public  double ang_rider;
  public  double ang_riderRed;
  /**
   * Each initData string holds the current drop-down selection. "null" matches no option, so the
   * speeds keep their previous values.
   */
  public  String initData = "null" ; //$NON-NLS-1$
  public  String initData_belt = "null" ; //$NON-NLS-1$
  public  String initData_rider = "null" ; //$NON-NLS-1$
  public  String initData_riderRed = "null" ; //$NON-NLS-1$
  public  String initData_Redstart = "null" ; //$NON-NLS-1$
  /**
   * Semicolon-separated option lists for the drop-downs, filled by _initialization1. The first
   * entry is a prompt that decodes to nothing.
   */
  public  String options = ""; //$NON-NLS-1$
  public  String belt_options = ""; //$NON-NLS-1$
  public  String rider_options = ""; //$NON-NLS-1$
  public  String riderRed_options = ""; //$NON-NLS-1$
  public  String RedStart_options = ""; //$NON-NLS-1$
  public  String vnet_dirred = ""; //$NON-NLS-1$
  public  String vnet_dirblue = ""; //$NON-NLS-1$
  public  String vnet_dir = ""; //$NON-NLS-1$
  public  String v_netBelt_dir = ""; //$NON-NLS-1$
  public  double dist_between_pos;
  public  double dist_between;
  public  boolean see_answers;
  /**
   * Per-page switches toggled by _setPageEnabled, which the reset, initialize, step and update
   * hooks check.
   */
  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_evolution1 = true;
  private boolean _isEnabled_constraints1 = true;
  
  private _ODE_evolution1 _ODEi_evolution1;
  
  static {
    __translatorUtil = new TranslatorUtil();
    __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
  }

  /**
   * Page names must match exactly. Disabling or enabling "Evol Page" also marks the solver for
   * reinitialization, so stepping resumes from the current field values.
   */
  public void _setPageEnabled(String pageName, boolean enable) {
    boolean found = false;
    if("options".equals(pageName)) { found = true;   _isEnabled_initialization1 = enable;}
    if("Evol Page".equals(pageName)) { found = true;   _isEnabled_evolution1 = enable;
      _resetSolvers();
    }
    if("FixRel Page".equals(pageName)) { found = true;   _isEnabled_constraints1 = enable;}

    if(!found) {
      System.out.println("_setPageEnabled() warning. Page not found: "+pageName); //$NON-NLS-1$
    }
  }
  
  //------------------------------------------------------
  // Methods for the initialization page
  //------------------------------------------------------
  
  public void _initialization1() {
    // Decodes the belt selection in two stages. The prefix sets the speed, for example "2 m/s
    // left" gives -2. The suffix places the three belt markers: a left-moving belt starts them at
    // 45, 30 and 15, while a right-moving or stopped belt starts them at 0, 15 and 30.
    belt_options = "select;4 m/s left;3 m/s left;2 m/s left;1 m/s left;0 m/s;1 m/s right;2 m/s right;3 m/s right;4 m/s right";
    if(this.initData_belt.startsWith("4 m/s left")) v_belt = -4d; else
    if(this.initData_belt.startsWith("3 m/s left")) v_belt = -3d; else
    if(this.initData_belt.startsWith("2 m/s left")) v_belt = -2d; else
    if(this.initData_belt.startsWith("1 m/s left")) v_belt = -1d; else
    if(this.initData_belt.startsWith("0 m/")) v_belt = 0.0; else
    if(this.initData_belt.startsWith("1 m/s right")) v_belt = 1.0; else
    if(this.initData_belt.startsWith("2 m/s right")) v_belt = 2.0; else
    if(this.initData_belt.startsWith("3 m/s right")) v_belt = 3.0; else
    if(this.initData_belt.startsWith("4 m/s right")) v_belt = 4.0;

    // "0 m/s" needs its own branch because it ends with neither "left" nor "right". Without it the
    // stopped belt would keep the previous start positions.
    if(this.initData_belt.endsWith("left")) x_belt_start = 45d;
    else if(this.initData_belt.endsWith("right")) x_belt_start = 0d;
    else if(this.initData_belt.endsWith("0 m/s")) x_belt_start = 0d;

    if(this.initData_belt.endsWith("left")) x_belt2_start = 30d;
    else if(this.initData_belt.endsWith("right")) x_belt2_start = 15d;
    else if(this.initData_belt.endsWith("0 m/s")) x_belt2_start = 15d;

    if(this.initData_belt.endsWith("left")) x_belt3_start = 15d;
    else if(this.initData_belt.endsWith("right")) x_belt3_start = 30d;
    else if(this.initData_belt.endsWith("0 m/s")) x_belt3_start = 30d;



    // Blue rider speed from -3 to 3. For example "1 m/s right" on a "2 m/s left" belt gives
    // v_netBlue = 1 + (-2) = -1, which is 1 m/s left.
    rider_options = "select;3 m/s right;2 m/s right;1 m/s right;0 m/s;1 m/s left;2 m/s left;3 m/s left";
    if(this.initData_rider.startsWith("3 m/s right")) v_rider_blue = 3.0; else
    if(this.initData_rider.startsWith("2 m/s right")) v_rider_blue = 2.0; else
    if(this.initData_rider.startsWith("1 m/s right")) v_rider_blue = 1.0; else

    if(this.initData_rider.startsWith("0 m/")) v_rider_blue = 0.0; else

    if(this.initData_rider.startsWith("1 m/s left")) v_rider_blue = -1.0; else
    if(this.initData_rider.startsWith("2 m/s left")) v_rider_blue = -2.0; else

 if(this.initData_rider.startsWith("3 m/s left")) v_rider_blue = -3.0;

    // The red list puts left speeds first, but the same prefixes decode to the same signed values
    // as for the blue rider.
    riderRed_options = "select;3 m/s left;2 m/s left;1 m/s left;0 m/s;1 m/s right;2 m/s right;3 m/s right";
    if(this.initData_riderRed.startsWith("3 m/s right")) v_rider_red = 3.0; else
    if(this.initData_riderRed.startsWith("2 m/s right")) v_rider_red = 2.0; else
    if(this.initData_riderRed.startsWith("1 m/s right")) v_rider_red = 1.0; else

    if(this.initData_riderRed.startsWith("0 m/")) v_rider_red = 0.0; else

    if(this.initData_riderRed.startsWith("1 m/s left")) v_rider_red = -1.0; else
    if(this.initData_riderRed.startsWith("2 m/s left")) v_rider_red = -2.0; else

 if(this.initData_riderRed.startsWith("3 m/s left")) v_rider_red = -3.0;

     // The red rider starts at 45, 20 or 5. _resetModel copies this into x_rider_red, so the
     // choice only moves the rider after a reset or initialization.
     RedStart_options = "Select;Right;Middle;Left";
    if(this.initData_Redstart.startsWith("Right")) x_start_red = 45.0; else
    if(this.initData_Redstart.startsWith("Mid"))  x_start_red = 20.0; else
    if(this.initData_Redstart.startsWith("Lef")) x_start_red = 5.0; 

    

  }
  
  //------------------------------------------------------
  // Class _ODE_evolution1: used to evolve the ODE page
  //------------------------------------------------------
  private class _ODE_evolution1 implements EJSODE {

    /**
     * Holds the nine-slot state array. __pushState copies fields into it and __privateStep copies
     * results back, so the slot order must match in both methods and in getRate.
     */
    private ODESolverInterpolator    __solver = null;
    private ODEInterpolatorEventSolver       __eventSolver = null;
    private Class<?>                        __solverClass = null;
    private double[]                 __state = null;
    private boolean                  __ignoreErrors = false;
    private boolean                  __mustInitialize = true;
    private boolean                  __isEnabled = true;
    // Additional private fields
    private boolean                  __mustReinitialize = true;

    _ODE_evolution1() {
      __solverClass = CashKarp45.class;
      __instantiateSolver();
      _privateOdesList.put("Evol Page",this);
    }

    public ODEInterpolatorEventSolver getEventSolver() { return __eventSolver; }
    
    public void setSolverClass(Class<?> solver) {
      __solverClass = solver;
      __instantiateSolver();
    }
    
    /**
     * Allocating a new zero array means any nonzero field is seen as a change by __pushState.
     * Setting __mustInitialize makes the next step configure the new solver before it uses it.
     */
    private void __instantiateSolver() {
      __state = new double[9];
      __pushState();
      try {
        // The solver class must have a public constructor that takes an ODE. The event solver
        // wraps whatever instance this produces.
        __solver = (ODESolverInterpolator) __solverClass.getDeclaredConstructor(ODE.class).newInstance(this);
      } catch (Exception exc) { exc.printStackTrace(); }
      __eventSolver = new ODEInterpolatorEventSolver(__solver);
      __mustInitialize = true;
    }

    public void setEnabled(boolean enable) { __isEnabled = enable; }    
    public double getIndependentVariableValue() { return __eventSolver.getIndependentVariableValue(); }
    
    public double getInternalStepSize() { return __eventSolver.getSolver().getInternalStepSize(); }

    /**
     * Configures a fixed 0.05 step with tolerances of 1e-5 and a cap of 10000 internal steps. It
     * then flags a reinitialize so the first step starts from freshly pushed fields.
     */
    public void initializeSolver() {
      __pushState();
      __eventSolver.initialize(0.05);
      __eventSolver.setBestInterpolation(false);
      __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.setEstimateFirstStep(false);
      __eventSolver.setEnableExceptions(false);
      __eventSolver.setTolerances(1.0E-05, 1.0E-05);
      __mustReinitialize = true;
      __mustInitialize = false;
    }
    

    /**
     * Compares each slot with its field before overwriting it. Any outside change, such as a belt
     * wrap in _constraints1, flags the solver to reinitialize from the new values.
     */
    private void __pushState() {
      int i=0;
      // Normal state
      if (__state[i]!=x_rider_blue) __mustReinitialize = true;
      __state[i++] = x_rider_blue;
      if (__state[i]!=x_rider_red) __mustReinitialize = true;
      __state[i++] = x_rider_red;
      if (__state[i]!=ang) __mustReinitialize = true;
      __state[i++] = ang;
      if (__state[i]!=ang_rider) __mustReinitialize = true;
      __state[i++] = ang_rider;
      if (__state[i]!=ang_riderRed) __mustReinitialize = true;
      __state[i++] = ang_riderRed;
      if (__state[i]!=x_belt) __mustReinitialize = true;
      __state[i++] = x_belt;
      if (__state[i]!=x_belt2) __mustReinitialize = true;
      __state[i++] = x_belt2;
      if (__state[i]!=x_belt3) __mustReinitialize = true;
      __state[i++] = x_belt3;
      if (__state[i]!=t) __mustReinitialize = true;
      __state[i++] = t;
    }
    
    // Additional public methods
    public void resetSolver() {
      __mustReinitialize = true;
    }
    
    /**
     * Answering yes suppresses all later dialogs and cancel pauses the run. Answering no only
     * dismisses this dialog, and the error is reported again on the next NaN step.
     */
    private void __errorAction() {
      if (__ignoreErrors) return;   // The user chose to ignore all future messages
      System.err.println(__eventSolver.getErrorMessage());
      int option = JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()),
                      Simulation.getEjsString("ODEError.Continue"), //$NON-NLS-1$
                      Simulation.getEjsString("Error"), JOptionPane.YES_NO_CANCEL_OPTION); //$NON-NLS-1$
      if (option==JOptionPane.YES_OPTION) __ignoreErrors = true;
      else if (option==JOptionPane.CANCEL_OPTION) _pause(); // pause simulation
    }
        
    public double step() { return __privateStep(false); }
    public double solverStep() { return __privateStep(true); }

    /**
     * Step settings are reapplied before every step, and the state is pushed just before it, so
     * edits made between steps are picked up. Results are written back to the fields before the
     * NaN check, so a failed step still leaves its values in the model.
     */
    private double __privateStep(boolean onlySolverStep) {
      if (!__isEnabled) return 0.0; // only evolve if enabled
      if (__mustInitialize) initializeSolver();  // in case anything has changed
      __eventSolver.setStepSize(0.05);
      __eventSolver.setInternalStepSize(0.05);
      __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.setTolerances(1.0E-05, 1.0E-05);
      __pushState(); // keep state up to date
      if (__mustReinitialize) { // the ODESOlver should reinitialize because something in its state was changed
        __eventSolver.reinitialize();
        __mustReinitialize = false;
      }
      //
      double timeused = (onlySolverStep) ? __eventSolver.maxStep() : __eventSolver.step();
      //
      int i=0;
      x_rider_blue = __state[i++];
      x_rider_red = __state[i++];
      ang = __state[i++];
      ang_rider = __state[i++];
      ang_riderRed = __state[i++];
      x_belt = __state[i++];
      x_belt2 = __state[i++];
      x_belt3 = __state[i++];
      t = __state[i++];
      if (Double.isNaN(timeused)) __errorAction();

      return timeused;
    }
  
    public double[] getState() {
      return __state;
    }

    /**
     * The rates are constant during a step. They use v_netBlue, v_netRed and the chosen speeds
     * computed outside the solver, while the state arguments only fix the slot order. Angles turn
     * at minus speed over 2.5, so a 2 m/s right belt turns its angle at -0.8 per time unit. The
     * three belt markers move at the belt speed and t advances at 1.
     */
    public void getRate (double[] state, double[] rate) {
      rate[rate.length-1] = 0.0;

      int i=-1;

      // Current values of the state
   
      double _x_rider_blue = state[++i];
      double _x_rider_red = state[++i];
      double _ang = state[++i];
      double _ang_rider = state[++i];
      double _ang_riderRed = state[++i];
      double _x_belt = state[++i];
      double _x_belt2 = state[++i];
      double _x_belt3 = state[++i];
      double _t = state[++i];

      // Rates of the state variables
      i = 0;
      rate[i++] = v_netBlue;
      rate[i++] = v_netRed;

    

      rate[i++]=(-1 * v_belt/2.5);
      rate[i++]=(-1 * v_rider_blue/2.5);
      rate[i++]=(-1 * v_rider_red/2.5);
      rate[i++]=v_belt;
      rate[i++]=v_belt;
      rate[i++]=v_belt;
      rate[i++]=1.0;
    }
  }

  //------------------------------------------------------
  // Methods for the FixRel Page page
  //------------------------------------------------------
  
  public void _constraints1() {
    v_netBlue = v_rider_blue + v_belt;
    v_netBlueABS = Math.abs(v_netBlue);
    v_netRed = v_rider_red + v_belt;
    v_netRedABS = Math.abs(v_netRed);
    v_netREL = v_netBlue - v_netRed;
    v_netRELABS = Math.abs(v_netREL);
    v_netBelt = v_netBlue - v_belt;
    dist_between = Math.abs(x_rider_red-x_rider_blue);
    dist_between_pos = (x_rider_red + x_rider_blue)/2;
    // Pauses when either rider leaves the range -1 to 51. It also pauses when the riders come
    // within 0.1 of each other after t = 3, which keeps the run going if they start at the same
    // spot.
    if(x_rider_blue > 51d)  _pause();
     if(x_rider_blue < -1d)  _pause();
     if(x_rider_red > 51d)  _pause();
    if(x_rider_red < -1d)  _pause();
    if(Math.abs(x_rider_red-x_rider_blue)<0.1&&t>3) _pause();

    // A velocity of exactly zero sets neither label, so the previous direction text remains.
    if(v_netRed > 0) vnet_dirred = "m/s right";
    if(v_netRed < 0) vnet_dirred = "m/s left";

     if(v_netBlue > 0) vnet_dirblue = "m/s right";
    if(v_netBlue < 0) vnet_dirblue = "m/s left";

    if(v_netREL > 0) vnet_dir = "m/s right";
    if(v_netREL < 0) vnet_dir = "m/s left";

     if(v_rider_blue > 0) v_netBelt_dir = "m/s right";
    if(v_rider_blue < 0) v_netBelt_dir = "m/s left";

    // Wraps each belt marker around the 0 to 45 track. For example 45.1 becomes 0, and a value
    // below 0 jumps to 45. The changed value is then seen by __pushState on the next step.
    if(this.x_belt > 45d) this.x_belt = 0d;
    if(this.x_belt2 > 45d) this.x_belt2 = 0d;
    if(this.x_belt3 > 45d) this.x_belt3 = 0d;
    if(this.x_belt < 0d) this.x_belt = 45d;
    if(this.x_belt2 < 0d) this.x_belt2 = 45d;
    if(this.x_belt3 < 0d) this.x_belt3 = 45d;


  }

  /**
   * Changing the red start selection re-runs initialization, so the new position takes effect
   * without pressing reset.
   */
  public void _method_for_RedStartPos_action() {
    this._initialize();
  }

  // intended to compute the size of the object, not for changing it
  public double _method_for_arrowbetween_sizeX() {
    // Signed gap from blue to red. For red at 20 and blue at 5 it gives 15, and the method below
    // gives -15, so the two arrows point in opposite directions.
    return x_rider_red - x_rider_blue;
  }

  // intended to compute the size of the object, not for changing it
  public double _method_for_arrowbetween2_sizeX() {
    return x_rider_blue - x_rider_red;
  }

  public void _method_for_playPauseButton_actionOn() {
    this._play();
  }

  public void _method_for_playPauseButton_actionOff() {
    this._pause();
  }

  public void _method_for_resetButton_action() {
    this._reset();
  }

  /**
   * Each drop-down change re-runs initialization so that the new selection is decoded at once.
   */
  public void _method_for_belt_drop_action() {
    this._initialize();
  }

  public void _method_for_BlueSpeed_drop_action() {
    this._initialize();
  }

  public void _method_for_RedSpeed_drop_action() {
    this._initialize();
  }

}
