/*
 * Builds the window for a relative-motion simulation and keeps the view's named variables in step
 * with the public fields of one model object. The constructor links view, simulation and model,
 * resets the model, creates every Swing and drawing element on the event thread, then registers
 * one listener per mirrored variable. Model values flow outward in propagateValues, and values
 * edited in the view flow back one variable at a time through read(String). A boolean per variable
 * decides whether outward pushes may overwrite the view's copy. blockVariable clears that boolean,
 * while read(String) and reset set it again. reset also restores the fixed look of each element
 * before handing over to the library's own reset.
 */
package users.mmaloney.source.mem2_relative_motion_two_objs_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementText;

/**
 * Extends EjsControl, so every element is registered under a string name through addElement and
 * looked up again by that name in reset. The public fields only cache the Swing or drawing object
 * behind each element, as returned by getObject, for code that wants to reach it directly.
 */
class mem2_relative_motion_two_objsView extends EjsControl implements View {
/**
 * Set once in the constructor. The constructor takes the model from it, and propagateValues asks
 * it for the playing and paused state on every call.
 */
private mem2_relative_motion_two_objsSimulation _simulation = null;
/**
 * Cast from the simulation's model in the constructor, so a simulation whose model is some other
 * class fails there with ClassCastException. read and propagateValues access its public fields
 * directly by name.
 */
private mem2_relative_motion_two_objs _model = null;

/**
 * The main window, held only as a Component. TopPanel, drawingPanel and buttonsPanel are placed in
 * it at the north, center and south positions of its border layout.
 */
public Component drawingFrame;
/**
 * A grid of two rows and one column. AnswerPanel is added first and fills the upper row;
 * ValuePanel fills the lower one.
 */
public JPanel TopPanel;
/**
 * Shown only while the boolean see_answers is true, because its visible property names that
 * variable instead of a constant.
 */
public JPanel AnswerPanel;
public JLabel label;
public JLabel label4;
/**
 * Read-only field showing v_netRELABS next to the text Blue to Red. net_velocity2 and
 * net_velocity22 below do the same for v_netBlueABS and v_netRedABS.
 */
public JTextField net_velocity;
public JLabel ms;
public JLabel label3;
public JLabel label2;
public JTextField net_velocity2;
public JLabel ms2;
public JLabel label32;
public JLabel label22;
public JTextField net_velocity22;
public JLabel ms22;
public JPanel ValuePanel;
public JLabel t;
/**
 * Read-only display of the model's t, formatted with a trailing s.
 */
public JTextField tvalue;
public JLabel space;
public JLabel t2;
/**
 * Read-only display of the model's dist_between, formatted with a trailing m.
 */
public JTextField dist_between_value;
public JLabel space22;
public JLabel RedStartText;
/**
 * Selection list whose entries come from RedStart_options. Picking an entry runs the model's
 * RedStartPos action.
 */
public JComboBox RedStartPos;
public JLabel space2;
/**
 * Writes the boolean see_answers, and AnswerPanel is shown or hidden to match.
 */
public JCheckBox SeeAnswersCheck;
/**
 * World-coordinate canvas with fixed axes. Every shape, segment, arrow and text below is
 * positioned in its units.
 */
public DrawingPanel2D drawingPanel;
/**
 * Black end blocks standing at x = 0 (belt2) and x = 50 (belt22). Each is slightly taller than the
 * gray belt drawn between them.
 */
public ElementShape belt2;
public ElementShape belt22;
public ElementShape belt;
/**
 * Vertical marks across the belt. Their x values follow x_belt, x_belt2 and x_belt3 in turn, so
 * they show how far the belt surface has moved.
 */
public ElementSegment trackingline;
public ElementSegment trackingline2;
public ElementSegment trackingline3;
/**
 * Rounded blocks riding on the belt: blue at height 3 and red at height 7. Their x values follow
 * x_rider_blue and x_rider_red.
 */
public ElementShape bluerider_top;
public ElementShape redrider_top;
/**
 * Thin strip joining the two belt wheels below the belt.
 */
public ElementShape belt_side;
/**
 * Wheels under the ends of belt_side, at x = 0 and x = 50.
 */
public ElementShape wheelfront;
public ElementShape wheelback;
/**
 * Four white spokes, a vertical and a horizontal pair on each belt wheel, all turned by the
 * model's ang.
 */
public ElementSegment segment;
public ElementSegment segment2;
public ElementSegment segment3;
public ElementSegment segment22;
/**
 * Red wheel that follows x_rider_red. Its pink spokes, segment42 and segment232, turn with
 * ang_riderRed.
 */
public ElementShape redrider;
public ElementSegment segment42;
public ElementSegment segment232;
/**
 * Blue wheel that follows x_rider_blue. Its spokes, segment4 and segment23, turn with ang_rider.
 */
public ElementShape bluerider;
public ElementSegment segment4;
public ElementSegment segment23;
/**
 * Gray arrows drawn from each rider's x at height -2. Their lengths come from model methods.
 */
public ElementArrow arrowbetween;
public ElementArrow arrowbetween2;
/**
 * Text placed at dist_between_pos. The same string, dist_between, also names the numeric model
 * variable that dist_between_value displays and that read and propagateValues copy.
 */
public ElementText dist_between;
public JPanel buttonsPanel;
/**
 * Two-state button bound to _isPaused, which propagateValues refreshes from the simulation on
 * every call.
 */
public JButton playPauseButton;
public JButton resetButton;
public JLabel beltspeed;
/**
 * Speed selectors. Their choices and selections come from model string variables named in
 * createControl50.
 */
public JComboBox belt_drop;
public JLabel BlueSpeed;
public JComboBox BlueSpeed_drop;
public JLabel RedSpeed;
public JComboBox RedSpeed_drop;

// Variables to control if a new value has to be read from the view:

private boolean __t_canBeChanged__ = true;
/**
 * This flag, the one for t just above it, and every flag down to see_answers each gate one model
 * variable of the same name. While a flag is true, propagateValues copies the model value into the
 * view; while it is false, the view keeps its own value. All flags start true. blockVariable sets
 * one false, and read(String) for the same name, or reset, sets it true again.
 */
private boolean __x_start_blue_canBeChanged__ = true;
private boolean __x_rider_blue_canBeChanged__ = true;
private boolean __x_start_red_canBeChanged__ = true;
private boolean __x_rider_red_canBeChanged__ = true;
private boolean __x_belt_start_canBeChanged__ = true;
private boolean __x_belt_canBeChanged__ = true;
private boolean __v_belt_canBeChanged__ = true;
private boolean __x_belt2_start_canBeChanged__ = true;
private boolean __x_belt2_canBeChanged__ = true;
private boolean __x_belt3_start_canBeChanged__ = true;
private boolean __x_belt3_canBeChanged__ = true;
private boolean __v_rider_blue_canBeChanged__ = true;
private boolean __v_rider_red_canBeChanged__ = true;
private boolean __v_netBlue_canBeChanged__ = true;
private boolean __v_netBlueABS_canBeChanged__ = true;
private boolean __v_netRed_canBeChanged__ = true;
private boolean __v_netRedABS_canBeChanged__ = true;
private boolean __v_netREL_canBeChanged__ = true;
private boolean __v_netRELABS_canBeChanged__ = true;
private boolean __v_netBelt_canBeChanged__ = true;
private boolean __ang_canBeChanged__ = true;
private boolean __ang_rider_canBeChanged__ = true;
private boolean __ang_riderRed_canBeChanged__ = true;
private boolean __initData_canBeChanged__ = true;
private boolean __initData_belt_canBeChanged__ = true;
private boolean __initData_rider_canBeChanged__ = true;
private boolean __initData_riderRed_canBeChanged__ = true;
private boolean __initData_Redstart_canBeChanged__ = true;
private boolean __options_canBeChanged__ = true;
private boolean __belt_options_canBeChanged__ = true;
private boolean __rider_options_canBeChanged__ = true;
private boolean __riderRed_options_canBeChanged__ = true;
private boolean __RedStart_options_canBeChanged__ = true;
private boolean __vnet_dirred_canBeChanged__ = true;
private boolean __vnet_dirblue_canBeChanged__ = true;
private boolean __vnet_dir_canBeChanged__ = true;
private boolean __v_netBelt_dir_canBeChanged__ = true;
private boolean __dist_between_pos_canBeChanged__ = true;
private boolean __dist_between_canBeChanged__ = true;
private boolean __see_answers_canBeChanged__ = true;

/**
 * Runs setup in a fixed order, and later steps rely on earlier ones. For example, createControl
 * needs _model registered as a target, because action strings such as _model._onExit() call
 * methods on it.
 */
public mem2_relative_motion_two_objsView(mem2_relative_motion_two_objsSimulation simulation, String name, Frame frame) {
  super(simulation,name,frame);
  _simulation = simulation;
  _model = (mem2_relative_motion_two_objs) _simulation.getModel();
  // The back-reference is stored before _resetModel, initialize and update run, so any model code
  // those calls reach can already find this view.
  _model._view = this;
  // Registering these two names lets property strings such as
  // "_model._method_for_resetButton_action()" and "_model._onExit()" resolve to the model object.
  addTarget("_simulation",_simulation);
  addTarget("_model",_model);
  // The model is put into its starting state before the first update. The values pushed to the
  // view therefore come from a reset model, not from Java field defaults.
  _model._resetModel();
  initialize();
  setUpdateSimulation(false); // disable the simulation to allow to change elements concurrently
  try {
    // When the jnlp.codebase property is missing or is not a valid URL, the exception is swallowed
    // and setUserCodebase is not called.
    setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
  } catch (Exception e) { } // ignore security errors (including NullPointer)
  // This first update runs before createControl, while no element has been added yet.
  update();
  // Swing components belong on the event dispatch thread. When the constructor already runs there,
  // createControl is called directly. Otherwise invokeAndWait blocks until createControl finishes,
  // so the cached element fields are filled in before the constructor moves on.
  if(javax.swing.SwingUtilities.isEventDispatchThread()) createControl();
  else try {
    javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
      @Override
		public void run() { createControl();}
    });
  } catch (java.lang.reflect.InvocationTargetException e) {
    // An exception thrown inside createControl arrives here wrapped and is only printed, and an
    // interruption while waiting is handled the same way. In both cases the constructor carries on
    // with the remaining steps.
    e.printStackTrace();
  } catch (java.lang.InterruptedException e) {
    e.printStackTrace();
  }
  // Menu entries are added only after createControl, once the elements they refer to exist.
  this.addElementsMenuEntries();
 update(); // calls the runtime part of all the elements
  setUpdateSimulation(true); // activate simulation
  // Registers one listener per model variable, with names spelled exactly as in read,
  // propagateValues and blockVariable. A variable added to the model is mirrored only if it is
  // added in all four places and also given its own flag field.
  addListener("t","apply(\"t\")");
  addListener("x_start_blue","apply(\"x_start_blue\")");
  addListener("x_rider_blue","apply(\"x_rider_blue\")");
  addListener("x_start_red","apply(\"x_start_red\")");
  addListener("x_rider_red","apply(\"x_rider_red\")");
  addListener("x_belt_start","apply(\"x_belt_start\")");
  addListener("x_belt","apply(\"x_belt\")");
  addListener("v_belt","apply(\"v_belt\")");
  addListener("x_belt2_start","apply(\"x_belt2_start\")");
  addListener("x_belt2","apply(\"x_belt2\")");
  addListener("x_belt3_start","apply(\"x_belt3_start\")");
  addListener("x_belt3","apply(\"x_belt3\")");
  addListener("v_rider_blue","apply(\"v_rider_blue\")");
  addListener("v_rider_red","apply(\"v_rider_red\")");
  addListener("v_netBlue","apply(\"v_netBlue\")");
  addListener("v_netBlueABS","apply(\"v_netBlueABS\")");
  addListener("v_netRed","apply(\"v_netRed\")");
  addListener("v_netRedABS","apply(\"v_netRedABS\")");
  addListener("v_netREL","apply(\"v_netREL\")");
  addListener("v_netRELABS","apply(\"v_netRELABS\")");
  addListener("v_netBelt","apply(\"v_netBelt\")");
  addListener("ang","apply(\"ang\")");
  addListener("ang_rider","apply(\"ang_rider\")");
  addListener("ang_riderRed","apply(\"ang_riderRed\")");
  addListener("initData","apply(\"initData\")");
  addListener("initData_belt","apply(\"initData_belt\")");
  addListener("initData_rider","apply(\"initData_rider\")");
  addListener("initData_riderRed","apply(\"initData_riderRed\")");
  addListener("initData_Redstart","apply(\"initData_Redstart\")");
  addListener("options","apply(\"options\")");
  addListener("belt_options","apply(\"belt_options\")");
  addListener("rider_options","apply(\"rider_options\")");
  addListener("riderRed_options","apply(\"riderRed_options\")");
  addListener("RedStart_options","apply(\"RedStart_options\")");
  addListener("vnet_dirred","apply(\"vnet_dirred\")");
  addListener("vnet_dirblue","apply(\"vnet_dirblue\")");
  addListener("vnet_dir","apply(\"vnet_dir\")");
  addListener("v_netBelt_dir","apply(\"v_netBelt_dir\")");
  addListener("dist_between_pos","apply(\"dist_between_pos\")");
  addListener("dist_between","apply(\"dist_between\")");
  addListener("see_answers","apply(\"see_answers\")");
}

/**
 * The no-argument read does nothing. Values move from view to model only through read(String), one
 * named variable at a time.
 */
@Override
public void read () {}

@Override
public void read (String _variable) {
  if("t".equals(_variable)) {
    // The numeric variables, from t through ang_riderRed, are fetched with getDouble.
    _model.t = getDouble("t");
    __t_canBeChanged__ = true;
  }
  if("x_start_blue".equals(_variable)) {
    _model.x_start_blue = getDouble("x_start_blue");
    __x_start_blue_canBeChanged__ = true;
  }
  if("x_rider_blue".equals(_variable)) {
    _model.x_rider_blue = getDouble("x_rider_blue");
    __x_rider_blue_canBeChanged__ = true;
  }
  if("x_start_red".equals(_variable)) {
    _model.x_start_red = getDouble("x_start_red");
    __x_start_red_canBeChanged__ = true;
  }
  if("x_rider_red".equals(_variable)) {
    _model.x_rider_red = getDouble("x_rider_red");
    __x_rider_red_canBeChanged__ = true;
  }
  if("x_belt_start".equals(_variable)) {
    _model.x_belt_start = getDouble("x_belt_start");
    __x_belt_start_canBeChanged__ = true;
  }
  if("x_belt".equals(_variable)) {
    _model.x_belt = getDouble("x_belt");
    __x_belt_canBeChanged__ = true;
  }
  if("v_belt".equals(_variable)) {
    _model.v_belt = getDouble("v_belt");
    __v_belt_canBeChanged__ = true;
  }
  if("x_belt2_start".equals(_variable)) {
    _model.x_belt2_start = getDouble("x_belt2_start");
    __x_belt2_start_canBeChanged__ = true;
  }
  if("x_belt2".equals(_variable)) {
    _model.x_belt2 = getDouble("x_belt2");
    __x_belt2_canBeChanged__ = true;
  }
  if("x_belt3_start".equals(_variable)) {
    _model.x_belt3_start = getDouble("x_belt3_start");
    __x_belt3_start_canBeChanged__ = true;
  }
  if("x_belt3".equals(_variable)) {
    _model.x_belt3 = getDouble("x_belt3");
    __x_belt3_canBeChanged__ = true;
  }
  if("v_rider_blue".equals(_variable)) {
    _model.v_rider_blue = getDouble("v_rider_blue");
    __v_rider_blue_canBeChanged__ = true;
  }
  if("v_rider_red".equals(_variable)) {
    _model.v_rider_red = getDouble("v_rider_red");
    __v_rider_red_canBeChanged__ = true;
  }
  if("v_netBlue".equals(_variable)) {
    _model.v_netBlue = getDouble("v_netBlue");
    __v_netBlue_canBeChanged__ = true;
  }
  if("v_netBlueABS".equals(_variable)) {
    _model.v_netBlueABS = getDouble("v_netBlueABS");
    __v_netBlueABS_canBeChanged__ = true;
  }
  if("v_netRed".equals(_variable)) {
    _model.v_netRed = getDouble("v_netRed");
    __v_netRed_canBeChanged__ = true;
  }
  if("v_netRedABS".equals(_variable)) {
    _model.v_netRedABS = getDouble("v_netRedABS");
    __v_netRedABS_canBeChanged__ = true;
  }
  if("v_netREL".equals(_variable)) {
    _model.v_netREL = getDouble("v_netREL");
    __v_netREL_canBeChanged__ = true;
  }
  if("v_netRELABS".equals(_variable)) {
    _model.v_netRELABS = getDouble("v_netRELABS");
    __v_netRELABS_canBeChanged__ = true;
  }
  if("v_netBelt".equals(_variable)) {
    _model.v_netBelt = getDouble("v_netBelt");
    __v_netBelt_canBeChanged__ = true;
  }
  if("ang".equals(_variable)) {
    _model.ang = getDouble("ang");
    __ang_canBeChanged__ = true;
  }
  if("ang_rider".equals(_variable)) {
    _model.ang_rider = getDouble("ang_rider");
    __ang_rider_canBeChanged__ = true;
  }
  if("ang_riderRed".equals(_variable)) {
    _model.ang_riderRed = getDouble("ang_riderRed");
    __ang_riderRed_canBeChanged__ = true;
  }
  if("initData".equals(_variable)) {
    // From initData through v_netBelt_dir the fields are strings and use getString. They include
    // the option lists and selections behind the combo boxes, and the direction texts shown beside
    // the answer fields.
    _model.initData = getString("initData");
    __initData_canBeChanged__ = true;
  }
  if("initData_belt".equals(_variable)) {
    _model.initData_belt = getString("initData_belt");
    __initData_belt_canBeChanged__ = true;
  }
  if("initData_rider".equals(_variable)) {
    _model.initData_rider = getString("initData_rider");
    __initData_rider_canBeChanged__ = true;
  }
  if("initData_riderRed".equals(_variable)) {
    _model.initData_riderRed = getString("initData_riderRed");
    __initData_riderRed_canBeChanged__ = true;
  }
  if("initData_Redstart".equals(_variable)) {
    _model.initData_Redstart = getString("initData_Redstart");
    __initData_Redstart_canBeChanged__ = true;
  }
  if("options".equals(_variable)) {
    _model.options = getString("options");
    __options_canBeChanged__ = true;
  }
  if("belt_options".equals(_variable)) {
    _model.belt_options = getString("belt_options");
    __belt_options_canBeChanged__ = true;
  }
  if("rider_options".equals(_variable)) {
    _model.rider_options = getString("rider_options");
    __rider_options_canBeChanged__ = true;
  }
  if("riderRed_options".equals(_variable)) {
    _model.riderRed_options = getString("riderRed_options");
    __riderRed_options_canBeChanged__ = true;
  }
  if("RedStart_options".equals(_variable)) {
    _model.RedStart_options = getString("RedStart_options");
    __RedStart_options_canBeChanged__ = true;
  }
  if("vnet_dirred".equals(_variable)) {
    _model.vnet_dirred = getString("vnet_dirred");
    __vnet_dirred_canBeChanged__ = true;
  }
  if("vnet_dirblue".equals(_variable)) {
    _model.vnet_dirblue = getString("vnet_dirblue");
    __vnet_dirblue_canBeChanged__ = true;
  }
  if("vnet_dir".equals(_variable)) {
    _model.vnet_dir = getString("vnet_dir");
    __vnet_dir_canBeChanged__ = true;
  }
  if("v_netBelt_dir".equals(_variable)) {
    _model.v_netBelt_dir = getString("v_netBelt_dir");
    __v_netBelt_dir_canBeChanged__ = true;
  }
  if("dist_between_pos".equals(_variable)) {
    // dist_between_pos and dist_between are numeric again, after the run of string variables.
    _model.dist_between_pos = getDouble("dist_between_pos");
    __dist_between_pos_canBeChanged__ = true;
  }
  if("dist_between".equals(_variable)) {
    _model.dist_between = getDouble("dist_between");
    __dist_between_canBeChanged__ = true;
  }
  if("see_answers".equals(_variable)) {
    // see_answers is the only boolean fetched here. SeeAnswersCheck writes it, and AnswerPanel's
    // visibility follows it.
    _model.see_answers = getBoolean("see_answers");
    __see_answers_canBeChanged__ = true;
  }
}

/**
 * Pushes the model's state into the view. Every other variable is written only while its flag is
 * true, so a blocked variable keeps whatever value the view holds. For example, after
 * blockVariable("t") this method skips t but still writes x_rider_blue and every other unblocked
 * variable, until read("t") or reset re-enables t.
 */
@Override
public void propagateValues() {
	// _isPlaying and _isPaused are set on every call, with no flag and no read entry.
	// playPauseButton, bound to _isPaused, therefore tracks the simulation's state even when other
	// variables are blocked.
	setValue("_isPlaying", _simulation.isPlaying());
	setValue("_isPaused", _simulation.isPaused());
  if(__t_canBeChanged__) {
    setValue("t",_model.t);
  }
  if(__x_start_blue_canBeChanged__) {
    setValue("x_start_blue",_model.x_start_blue);
  }
  if(__x_rider_blue_canBeChanged__) {
    setValue("x_rider_blue",_model.x_rider_blue);
  }
  if(__x_start_red_canBeChanged__) {
    setValue("x_start_red",_model.x_start_red);
  }
  if(__x_rider_red_canBeChanged__) {
    setValue("x_rider_red",_model.x_rider_red);
  }
  if(__x_belt_start_canBeChanged__) {
    setValue("x_belt_start",_model.x_belt_start);
  }
  if(__x_belt_canBeChanged__) {
    setValue("x_belt",_model.x_belt);
  }
  if(__v_belt_canBeChanged__) {
    setValue("v_belt",_model.v_belt);
  }
  if(__x_belt2_start_canBeChanged__) {
    setValue("x_belt2_start",_model.x_belt2_start);
  }
  if(__x_belt2_canBeChanged__) {
    setValue("x_belt2",_model.x_belt2);
  }
  if(__x_belt3_start_canBeChanged__) {
    setValue("x_belt3_start",_model.x_belt3_start);
  }
  if(__x_belt3_canBeChanged__) {
    setValue("x_belt3",_model.x_belt3);
  }
  if(__v_rider_blue_canBeChanged__) {
    setValue("v_rider_blue",_model.v_rider_blue);
  }
  if(__v_rider_red_canBeChanged__) {
    setValue("v_rider_red",_model.v_rider_red);
  }
  if(__v_netBlue_canBeChanged__) {
    setValue("v_netBlue",_model.v_netBlue);
  }
  if(__v_netBlueABS_canBeChanged__) {
    setValue("v_netBlueABS",_model.v_netBlueABS);
  }
  if(__v_netRed_canBeChanged__) {
    setValue("v_netRed",_model.v_netRed);
  }
  if(__v_netRedABS_canBeChanged__) {
    setValue("v_netRedABS",_model.v_netRedABS);
  }
  if(__v_netREL_canBeChanged__) {
    setValue("v_netREL",_model.v_netREL);
  }
  if(__v_netRELABS_canBeChanged__) {
    setValue("v_netRELABS",_model.v_netRELABS);
  }
  if(__v_netBelt_canBeChanged__) {
    setValue("v_netBelt",_model.v_netBelt);
  }
  if(__ang_canBeChanged__) {
    setValue("ang",_model.ang);
  }
  if(__ang_rider_canBeChanged__) {
    setValue("ang_rider",_model.ang_rider);
  }
  if(__ang_riderRed_canBeChanged__) {
    setValue("ang_riderRed",_model.ang_riderRed);
  }
  // String variables are pushed like the numbers. A change to an option list such as belt_options
  // in the model reaches its selector on the next pass, unless that name is blocked.
  if(__initData_canBeChanged__) {
    setValue("initData",_model.initData);
  }
  if(__initData_belt_canBeChanged__) {
    setValue("initData_belt",_model.initData_belt);
  }
  if(__initData_rider_canBeChanged__) {
    setValue("initData_rider",_model.initData_rider);
  }
  if(__initData_riderRed_canBeChanged__) {
    setValue("initData_riderRed",_model.initData_riderRed);
  }
  if(__initData_Redstart_canBeChanged__) {
    setValue("initData_Redstart",_model.initData_Redstart);
  }
  if(__options_canBeChanged__) {
    setValue("options",_model.options);
  }
  if(__belt_options_canBeChanged__) {
    setValue("belt_options",_model.belt_options);
  }
  if(__rider_options_canBeChanged__) {
    setValue("rider_options",_model.rider_options);
  }
  if(__riderRed_options_canBeChanged__) {
    setValue("riderRed_options",_model.riderRed_options);
  }
  if(__RedStart_options_canBeChanged__) {
    setValue("RedStart_options",_model.RedStart_options);
  }
  if(__vnet_dirred_canBeChanged__) {
    setValue("vnet_dirred",_model.vnet_dirred);
  }
  if(__vnet_dirblue_canBeChanged__) {
    setValue("vnet_dirblue",_model.vnet_dirblue);
  }
  if(__vnet_dir_canBeChanged__) {
    setValue("vnet_dir",_model.vnet_dir);
  }
  if(__v_netBelt_dir_canBeChanged__) {
    setValue("v_netBelt_dir",_model.v_netBelt_dir);
  }
  if(__dist_between_pos_canBeChanged__) {
    setValue("dist_between_pos",_model.dist_between_pos);
  }
  if(__dist_between_canBeChanged__) {
    setValue("dist_between",_model.dist_between);
  }
  // Pushing see_answers lets the model itself show or hide AnswerPanel, unless the variable is
  // blocked.
  if(__see_answers_canBeChanged__) {
    setValue("see_answers",_model.see_answers);
  }
}

/**
 * Sets the flag for the named variable to false, so propagateValues stops overwriting it. Unknown
 * names are ignored, and blocking twice has the same effect as blocking once. The block lasts
 * until read(String) for that name, or reset, sets the flag true again.
 */
@Override
public void blockVariable(String _variable) {
  if("t".equals(_variable)) {
    __t_canBeChanged__ = false;
  }
  if("x_start_blue".equals(_variable)) {
    __x_start_blue_canBeChanged__ = false;
  }
  if("x_rider_blue".equals(_variable)) {
    __x_rider_blue_canBeChanged__ = false;
  }
  if("x_start_red".equals(_variable)) {
    __x_start_red_canBeChanged__ = false;
  }
  if("x_rider_red".equals(_variable)) {
    __x_rider_red_canBeChanged__ = false;
  }
  if("x_belt_start".equals(_variable)) {
    __x_belt_start_canBeChanged__ = false;
  }
  if("x_belt".equals(_variable)) {
    __x_belt_canBeChanged__ = false;
  }
  if("v_belt".equals(_variable)) {
    __v_belt_canBeChanged__ = false;
  }
  if("x_belt2_start".equals(_variable)) {
    __x_belt2_start_canBeChanged__ = false;
  }
  if("x_belt2".equals(_variable)) {
    __x_belt2_canBeChanged__ = false;
  }
  if("x_belt3_start".equals(_variable)) {
    __x_belt3_start_canBeChanged__ = false;
  }
  if("x_belt3".equals(_variable)) {
    __x_belt3_canBeChanged__ = false;
  }
  if("v_rider_blue".equals(_variable)) {
    __v_rider_blue_canBeChanged__ = false;
  }
  if("v_rider_red".equals(_variable)) {
    __v_rider_red_canBeChanged__ = false;
  }
  if("v_netBlue".equals(_variable)) {
    __v_netBlue_canBeChanged__ = false;
  }
  if("v_netBlueABS".equals(_variable)) {
    __v_netBlueABS_canBeChanged__ = false;
  }
  if("v_netRed".equals(_variable)) {
    __v_netRed_canBeChanged__ = false;
  }
  if("v_netRedABS".equals(_variable)) {
    __v_netRedABS_canBeChanged__ = false;
  }
  if("v_netREL".equals(_variable)) {
    __v_netREL_canBeChanged__ = false;
  }
  if("v_netRELABS".equals(_variable)) {
    __v_netRELABS_canBeChanged__ = false;
  }
  if("v_netBelt".equals(_variable)) {
    __v_netBelt_canBeChanged__ = false;
  }
  if("ang".equals(_variable)) {
    __ang_canBeChanged__ = false;
  }
  if("ang_rider".equals(_variable)) {
    __ang_rider_canBeChanged__ = false;
  }
  if("ang_riderRed".equals(_variable)) {
    __ang_riderRed_canBeChanged__ = false;
  }
  if("initData".equals(_variable)) {
    __initData_canBeChanged__ = false;
  }
  if("initData_belt".equals(_variable)) {
    __initData_belt_canBeChanged__ = false;
  }
  if("initData_rider".equals(_variable)) {
    __initData_rider_canBeChanged__ = false;
  }
  if("initData_riderRed".equals(_variable)) {
    __initData_riderRed_canBeChanged__ = false;
  }
  if("initData_Redstart".equals(_variable)) {
    __initData_Redstart_canBeChanged__ = false;
  }
  if("options".equals(_variable)) {
    __options_canBeChanged__ = false;
  }
  if("belt_options".equals(_variable)) {
    __belt_options_canBeChanged__ = false;
  }
  if("rider_options".equals(_variable)) {
    __rider_options_canBeChanged__ = false;
  }
  if("riderRed_options".equals(_variable)) {
    __riderRed_options_canBeChanged__ = false;
  }
  if("RedStart_options".equals(_variable)) {
    __RedStart_options_canBeChanged__ = false;
  }
  if("vnet_dirred".equals(_variable)) {
    __vnet_dirred_canBeChanged__ = false;
  }
  if("vnet_dirblue".equals(_variable)) {
    __vnet_dirblue_canBeChanged__ = false;
  }
  if("vnet_dir".equals(_variable)) {
    __vnet_dir_canBeChanged__ = false;
  }
  if("v_netBelt_dir".equals(_variable)) {
    __v_netBelt_dir_canBeChanged__ = false;
  }
  if("dist_between_pos".equals(_variable)) {
    __dist_between_pos_canBeChanged__ = false;
  }
  if("dist_between".equals(_variable)) {
    __dist_between_canBeChanged__ = false;
  }
  if("see_answers".equals(_variable)) {
    __see_answers_canBeChanged__ = false;
  }
}

/**
 * Adds the elements in a fixed sequence and sets each one's properties through chained setProperty
 * calls. Every element named as a parent is added earlier in this sequence, so a new element must
 * be placed after its parent. Each element also gets "updateAfterModelAction()" as its
 * _ejs_SecondAction_ property.
 */
private void createControl() {
  ControlElement ctrlElement;
  // TOP_SECRET_ ControlFrame
  ctrlElement = addElement(
      new org.colos.ejs.library.control.swing.ControlFrame() ,"_TOP_SECRET_" );
  ctrlElement
    .setProperty("waitForReset","true")
    .setProperty("visible","false")
    .setProperty("background","green")
    .setProperty("size","100,100");
  // drawingFrame ControlFrame
  ctrlElement = addElement(
      new org.colos.ejs.library.control.swing.ControlFrame() ,"drawingFrame" );
  drawingFrame = (Component) ctrlElement.getObject();
  // exit is set true and onExit calls _model._onExit(). Its BORDER layout is what the north,
  // center and south positions of its children refer to, inside an 800 by 460 window.
  ctrlElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("exit","true")
    .setProperty("onExit","_model._onExit()")
    .setProperty("waitForReset","true")
    .setProperty("title","Relative Motion")
    .setProperty("layout","BORDER:0,0")
    .setProperty("visible","true")
    .setProperty("size","800,460");
  // TopPanel ControlPanel
  ctrlElement = addElement(
      new org.colos.ejs.library.control.swing.ControlPanel() ,"TopPanel" );
  TopPanel = (JPanel) ctrlElement.getObject();
  // Two rows of one column. AnswerPanel, added first, takes the upper row and ValuePanel the
  // lower, each 30 of the panel's 60 units of height.
  ctrlElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","north")
    .setProperty("parent","drawingFrame")
    .setProperty("layout","GRID:2,1,0,0")
    .setProperty("size","800,60")
    .setProperty("font","Times New Roman,BOLD,20");
  // AnswerPanel ControlPanel
  ctrlElement = addElement(
      new org.colos.ejs.library.control.swing.ControlPanel() ,"AnswerPanel" );
  AnswerPanel = (JPanel) ctrlElement.getObject();
  // visible names the variable see_answers instead of a constant, so the answer row stays hidden
  // until the check box sets see_answers true. The check box starts unselected.
  ctrlElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","TopPanel")
    .setProperty("layout","FLOW:center,0,0")
    .setProperty("visible","see_answers")
    .setProperty("size","800,30")
    .setProperty("background","LIGHTGRAY");
  // label ControlLabel
  ctrlElement = addElement(
      new org.colos.ejs.library.control.swing.ControlLabel() ,"label" );
  label = (JLabel) ctrlElement.getObject();
  // Bold italic heading at the start of the answer row. AnswerPanel uses a centered flow layout,
  // so its children appear left to right in the order they are added here.
  ctrlElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","west")
    .setProperty("parent","AnswerPanel")
    .setProperty("text","Relative Velocities:   ")
    .setProperty("font","Arial,ITALIC|BOLD,16");
  // label4 ControlLabel
  ctrlElement = addElement(
      new org.colos.ejs.library.control.swing.ControlLabel() ,"label4" );
  label4 = (JLabel) ctrlElement.getObject();
  // First answer group: this text, then net_velocity showing v_netRELABS, then ms with its suffix
  // from vnet_dir, then a spacer.
  ctrlElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","AnswerPanel")
    .setProperty("text","Blue to Red ")
    .setProperty("font","Arial,PLAIN,14");
  // net_velocity ControlParsedNumberField
  ctrlElement = addElement(
      new org.colos.ejs.library.control.swing.ControlParsedNumberField() ,"net_velocity" );
  net_velocity = (JTextField) ctrlElement.getObject();
  // Read-only and two columns wide. The format "#.#" allows one optional decimal, so 2.46 shows as
  // 2.5 and 0.0 shows as 0.
  ctrlElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","center")
    .setProperty("parent","AnswerPanel")
    .setProperty("variable","v_netRELABS")
    .setProperty("format","#.#")
    .setProperty("editable","false")
    .setProperty("columns","2")
    .setProperty("background","BLACK")
    .setProperty("foreground","WHITE")
    .setProperty("font","Arial,BOLD,16");
  // ms ControlLabel
  ctrlElement = addElement(
      new org.colos.ejs.library.control.swing.ControlLabel() ,"ms" );
  ms = (JLabel) ctrlElement.getObject();
  // The text is a percent-wrapped variable name, so the label shows the current string in vnet_dir
  // instead of fixed text.
  ctrlElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","AnswerPanel")
    .setProperty("text","%vnet_dir%")
    .setProperty("font","Arial,PLAIN,14");
  // label3 ControlLabel
  ctrlElement = addElement(
      new org.colos.ejs.library.control.swing.ControlLabel() ,"label3" );
  label3 = (JLabel) ctrlElement.getObject();
  // Four spaces act as a gap between answer groups; label32 does the same further on.
  ctrlElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","AnswerPanel")
    .setProperty("text","    ")
    .setProperty("font","Arial,PLAIN,14");
  // label2 ControlLabel
  ctrlElement = addElement(
      new org.colos.ejs.library.control.swing.ControlLabel() ,"label2" );
  label2 = (JLabel) ctrlElement.getObject();
  // Second answer group, for the blue rider against the fixed observer. Its field shows
  // v_netBlueABS, and its suffix comes from vnet_dirblue.
  ctrlElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","AnswerPanel")
    .setProperty("text","Blue to Observer ")
    .setProperty("font","Arial,PLAIN,14");
  // net_velocity2 ControlParsedNumberField
  ctrlElement = addElement(
      new org.colos.ejs.library.control.swing.ControlParsedNumberField() ,"net_velocity2" );
  net_velocity2 = (JTextField) ctrlElement.getObject();
  ctrlElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","AnswerPanel")
    .setProperty("variable","v_netBlueABS")
    .setProperty("format","#.#")
    .setProperty("editable","false")
    .setProperty("columns","2")
    .setProperty("background","BLACK")
    .setProperty("foreground","WHITE")
    .setProperty("font","Arial,BOLD,16");
  // ms2 ControlLabel
  ctrlElement = addElement(
      new org.colos.ejs.library.control.swing.ControlLabel() ,"ms2" );
  ms2 = (JLabel) ctrlElement.getObject();
  // This unit label is bound to vnet_dirblue, the direction of the blue rider's velocity.
  ctrlElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","AnswerPanel")
    .setProperty("text","%vnet_dirblue%")
    .setProperty("font","Arial,PLAIN,14");
  // label32 ControlLabel
  ctrlElement = addElement(
      new org.colos.ejs.library.control.swing.ControlLabel() ,"label32" );
  label32 = (JLabel) ctrlElement.getObject();
  ctrlElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","AnswerPanel")
    .setProperty("text","    ")
    .setProperty("font","Arial,PLAIN,14");
  // label22 ControlLabel
  ctrlElement = addElement(
      new org.colos.ejs.library.control.swing.ControlLabel() ,"label22" );
  label22 = (JLabel) ctrlElement.getObject();
  // Third answer group, for red against the observer. It shows v_netRedABS with its suffix from
  // vnet_dirred.
  ctrlElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","AnswerPanel")
    .setProperty("text","Red to Observer ")
    .setProperty("font","Arial,PLAIN,14");
  // net_velocity22 ControlParsedNumberField
  ctrlElement = addElement(
      new org.colos.ejs.library.control.swing.ControlParsedNumberField() ,"net_velocity22" );
  net_velocity22 = (JTextField) ctrlElement.getObject();
  ctrlElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","AnswerPanel")
    .setProperty("variable","v_netRedABS")
    .setProperty("format","#.#")
    .setProperty("editable","false")
    .setProperty("columns","2")
    .setProperty("background","BLACK")
    .setProperty("foreground","WHITE")
    .setProperty("font","Arial,BOLD,16");
  // ms22 ControlLabel
  ctrlElement = addElement(
      new org.colos.ejs.library.control.swing.ControlLabel() ,"ms22" );
  ms22 = (JLabel) ctrlElement.getObject();
  ctrlElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","AnswerPanel")
    .setProperty("text","%vnet_dirred%")
    .setProperty("font","Arial,PLAIN,14");
  // ValuePanel ControlPanel
  ctrlElement = addElement(
      new org.colos.ejs.library.control.swing.ControlPanel() ,"ValuePanel" );
  ValuePanel = (JPanel) ctrlElement.getObject();
  // Lower row of TopPanel. It holds time, separation, the red start selector and the See Answers
  // box, in that order.
  ctrlElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","TopPanel")
    .setProperty("layout","FLOW:center,0,0")
    .setProperty("size","800,30");
  // t ControlLabel
  ctrlElement = addElement(
      new org.colos.ejs.library.control.swing.ControlLabel() ,"t" );
  t = (JLabel) ctrlElement.getObject();
  ctrlElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","west")
    .setProperty("parent","ValuePanel")
    .setProperty("text","t = ")
    .setProperty("font","Arial,PLAIN,14");
  // tvalue ControlParsedNumberField
  ctrlElement = addElement(
      new org.colos.ejs.library.control.swing.ControlParsedNumberField() ,"tvalue" );
  tvalue = (JTextField) ctrlElement.getObject();
  // "#.## s" drops trailing zeros and appends the unit, so t = 1.5 reads "1.5 s" and t = 2.0 reads
  // "2 s". Five columns leave room for longer times.
  ctrlElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","center")
    .setProperty("parent","ValuePanel")
    .setProperty("variable","t")
    .setProperty("format","#.## s")
    .setProperty("editable","false")
    .setProperty("columns","5")
    .setProperty("font","Arial,PLAIN,14");
  // space ControlLabel
  ctrlElement = addElement(
      new org.colos.ejs.library.control.swing.ControlLabel() ,"space" );
  space = (JLabel) ctrlElement.getObject();
  ctrlElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","ValuePanel")
    .setProperty("text","    ")
    .setProperty("font","Arial,PLAIN,14");
  // t2 ControlLabel
  ctrlElement = addElement(
      new org.colos.ejs.library.control.swing.ControlLabel() ,"t2" );
  t2 = (JLabel) ctrlElement.getObject();
  ctrlElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","ValuePanel")
    .setProperty("text","separation = ")
    .setProperty("font","Arial,PLAIN,14");
  // dist_between_value ControlParsedNumberField
  ctrlElement = addElement(
      new org.colos.ejs.library.control.swing.ControlParsedNumberField() ,"dist_between_value" );
  dist_between_value = (JTextField) ctrlElement.getObject();
  // Same style for dist_between in metres: 12.5 shows as "12.5 m" and 10.0 as "10 m".
  ctrlElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","ValuePanel")
    .setProperty("variable","dist_between")
    .setProperty("format","#.## m")
    .setProperty("editable","false")
    .setProperty("columns","6")
    .setProperty("font","Arial,PLAIN,14");
  // space22 ControlLabel
  ctrlElement = addElement(
      new org.colos.ejs.library.control.swing.ControlLabel() ,"space22" );
  space22 = (JLabel) ctrlElement.getObject();
  // Runs of spaces serve as fixed gaps; space2 below has the same width.
  ctrlElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","ValuePanel")
    .setProperty("text","             ")
    .setProperty("font","Arial,PLAIN,14");
  // RedStartText ControlLabel
  ctrlElement = addElement(
      new org.colos.ejs.library.control.swing.ControlLabel() ,"RedStartText" );
  RedStartText = (JLabel) ctrlElement.getObject();
  ctrlElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","ValuePanel")
    .setProperty("text","   Red Start Position  ")
    .setProperty("font","Arial,PLAIN,14");
  // RedStartPos ControlComboBox
  ctrlElement = addElement(
      new org.colos.ejs.library.control.swing.ControlComboBox() ,"RedStartPos" );
  RedStartPos = (JComboBox) ctrlElement.getObject();
  // options and variable take percent-wrapped names, so the list contents come from
  // RedStart_options and the selection is tied to initData_Redstart. Choosing an entry runs
  // _model._method_for_RedStartPos_action(). value starts as "null", and reset sets it back to
  // that.
  ctrlElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","ValuePanel")
    .setProperty("options","%RedStart_options%")
    .setProperty("variable","%initData_Redstart%")
    .setProperty("value","null")
    .setProperty("action","_model._method_for_RedStartPos_action()")
    .setProperty("size","100,25")
    .setProperty("font","Arial,PLAIN,14");
  // space2 ControlLabel
  ctrlElement = addElement(
      new org.colos.ejs.library.control.swing.ControlLabel() ,"space2" );
  space2 = (JLabel) ctrlElement.getObject();
  ctrlElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","ValuePanel")
    .setProperty("text","             ")
    .setProperty("font","Arial,PLAIN,14");
  // SeeAnswersCheck ControlCheckBox
  ctrlElement = addElement(
      new org.colos.ejs.library.control.swing.ControlCheckBox() ,"SeeAnswersCheck" );
  SeeAnswersCheck = (JCheckBox) ctrlElement.getObject();
  // Starts unselected and writes see_answers. read("see_answers") copies the new state into the
  // model.
  ctrlElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","ValuePanel")
    .setProperty("variable","see_answers")
    .setProperty("selected","false")
    .setProperty("text","See Answers")
    .setProperty("font","Arial,PLAIN,14");
  // drawingPanel ControlDrawingPanel
  ctrlElement = addElement(
      new org.colos.ejs.library.control.swing.ControlDrawingPanel() ,"drawingPanel" );
  drawingPanel = (DrawingPanel2D) ctrlElement.getObject();
  // Autoscaling is off, so the axes stay fixed at x from -5 to 55 and y from -15 to 15, a 60 by 30
  // world. The belt from x -2 to 52 and the wheels reaching down to y -13 fit inside with a
  // margin.
  ctrlElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","center")
    .setProperty("parent","drawingFrame")
    .setProperty("autoscaleX","false")
    .setProperty("autoscaleY","false")
    .setProperty("minimumX","-5.0")
    .setProperty("maximumX","55.0")
    .setProperty("minimumY","-15.0")
    .setProperty("maximumY","15.0")
    .setProperty("aliasing","true");
  // belt2 ElementShape
  ctrlElement = addElement(
      new org.colos.ejs.library.control.drawing2d.ControlShape2D() ,"belt2" );
  belt2 = (ElementShape) ctrlElement.getObject();
  // Centered at (0, 5) with a size of 5 by 11, this block covers x from -2.5 to 2.5 and y from
  // -0.5 to 10.5, half a unit beyond the belt's 0 to 10 at top and bottom. belt22 is the same
  // block at x = 50.
  ctrlElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","drawingPanel")
    .setProperty("x","0")
    .setProperty("y","5")
    .setProperty("sizeX","5")
    .setProperty("sizeY","11")
    .setProperty("style","RECTANGLE")
    .setProperty("elementposition","CENTERED")
    .setProperty("fillColor","BLACK");
  // belt22 ElementShape
  ctrlElement = addElement(
      new org.colos.ejs.library.control.drawing2d.ControlShape2D() ,"belt22" );
  belt22 = (ElementShape) ctrlElement.getObject();
  ctrlElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","drawingPanel")
    .setProperty("x","50")
    .setProperty("y","5")
    .setProperty("sizeX","5")
    .setProperty("sizeY","11")
    .setProperty("style","RECTANGLE")
    .setProperty("elementposition","CENTERED")
    .setProperty("fillColor","BLACK");
  // belt ElementShape
  ctrlElement = addElement(
      new org.colos.ejs.library.control.drawing2d.ControlShape2D() ,"belt" );
  belt = (ElementShape) ctrlElement.getObject();
  // Anchored WEST at (-2, 5), the 54-wide, 10-tall belt runs from x -2 to 52 and from y 0 to 10.
  // Its ends reach into the two black blocks.
  ctrlElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","drawingPanel")
    .setProperty("x","-2")
    .setProperty("y","5")
    .setProperty("sizeX","54")
    .setProperty("sizeY","10")
    .setProperty("style","RECTANGLE")
    .setProperty("elementposition","WEST")
    .setProperty("fillColor","GRAY");
  // trackingline ElementSegment
  ctrlElement = addElement(
      new org.colos.ejs.library.control.drawing2d.ControlSegment2D() ,"trackingline" );
  trackingline = (ElementSegment) ctrlElement.getObject();
  // A segment with sizeX 0 and sizeY 10, matching the belt's height of 10, at the x of x_belt, so
  // the mark slides along as x_belt changes. trackingline2 and trackingline3 do the same for
  // x_belt2 and x_belt3.
  ctrlElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","drawingPanel")
    .setProperty("x","x_belt")
    .setProperty("y","0")
    .setProperty("sizeX","0")
    .setProperty("sizeY","10");
  // trackingline2 ElementSegment
  ctrlElement = addElement(
      new org.colos.ejs.library.control.drawing2d.ControlSegment2D() ,"trackingline2" );
  trackingline2 = (ElementSegment) ctrlElement.getObject();
  ctrlElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","drawingPanel")
    .setProperty("x","x_belt2")
    .setProperty("y","0")
    .setProperty("sizeX","0")
    .setProperty("sizeY","10");
  // trackingline3 ElementSegment
  ctrlElement = addElement(
      new org.colos.ejs.library.control.drawing2d.ControlSegment2D() ,"trackingline3" );
  trackingline3 = (ElementSegment) ctrlElement.getObject();
  ctrlElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","drawingPanel")
    .setProperty("x","x_belt3")
    .setProperty("y","0")
    .setProperty("sizeX","0")
    .setProperty("sizeY","10");
  // bluerider_top ElementShape
  ctrlElement = addElement(
      new org.colos.ejs.library.control.drawing2d.ControlShape2D() ,"bluerider_top" );
  bluerider_top = (ElementShape) ctrlElement.getObject();
  // The blue block at height 3 and the red block at height 7 put the two riders in separate lanes
  // of the belt, which spans y 0 to 10. Both blocks are 4.5 by 3.5 and follow the riders' x
  // values.
  ctrlElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","drawingPanel")
    .setProperty("x","x_rider_blue")
    .setProperty("y","3")
    .setProperty("sizeX","4.5")
    .setProperty("sizeY","3.5")
    .setProperty("style","ROUND_RECTANGLE")
    .setProperty("fillColor","0,128,255");
  // redrider_top ElementShape
  ctrlElement = addElement(
      new org.colos.ejs.library.control.drawing2d.ControlShape2D() ,"redrider_top" );
  redrider_top = (ElementShape) ctrlElement.getObject();
  ctrlElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","drawingPanel")
    .setProperty("x","x_rider_red")
    .setProperty("y","7")
    .setProperty("sizeX","4.5")
    .setProperty("sizeY","3.5")
    .setProperty("style","ROUND_RECTANGLE")
    .setProperty("fillColor","RED");
  // belt_side ElementShape
  ctrlElement = addElement(
      new org.colos.ejs.library.control.drawing2d.ControlShape2D() ,"belt_side" );
  belt_side = (ElementShape) ctrlElement.getObject();
  // NORTH_WEST anchors the top-left corner at (0, -8), so this 50 by 0.5 strip spans x 0 to 50 and
  // y -8.5 to -8, between the two wheels.
  ctrlElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","drawingPanel")
    .setProperty("x","0")
    .setProperty("y","-8")
    .setProperty("sizeX","50")
    .setProperty("sizeY",".5")
    .setProperty("style","RECTANGLE")
    .setProperty("elementposition","NORTH_WEST")
    .setProperty("fillColor","BLACK");
  // wheelfront ElementShape
  ctrlElement = addElement(
      new org.colos.ejs.library.control.drawing2d.ControlShape2D() ,"wheelfront" );
  wheelfront = (ElementShape) ctrlElement.getObject();
  // NORTH anchors the top of the 5-unit circle at (0, -8), which puts its centre at (0, -10.5),
  // the point where the spokes below are centred. wheelback is the same wheel at x = 50.
  ctrlElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","drawingPanel")
    .setProperty("x","0")
    .setProperty("y","-8")
    .setProperty("sizeX","5")
    .setProperty("sizeY","5")
    .setProperty("style","ELLIPSE")
    .setProperty("elementposition","NORTH")
    .setProperty("fillColor","DARKGRAY")
    .setProperty("lineWidth","4");
  // wheelback ElementShape
  ctrlElement = addElement(
      new org.colos.ejs.library.control.drawing2d.ControlShape2D() ,"wheelback" );
  wheelback = (ElementShape) ctrlElement.getObject();
  ctrlElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","drawingPanel")
    .setProperty("x","50")
    .setProperty("y","-8")
    .setProperty("sizeX","5")
    .setProperty("sizeY","5")
    .setProperty("style","ELLIPSE")
    .setProperty("elementposition","NORTH")
    .setProperty("fillColor","DARKGRAY")
    .setProperty("lineWidth","4");
  // segment ElementSegment
  ctrlElement = addElement(
      new org.colos.ejs.library.control.drawing2d.ControlSegment2D() ,"segment" );
  segment = (ElementSegment) ctrlElement.getObject();
  // CENTERED at (0, -10.5), the wheel's centre, with a length of 4 inside the wheel's diameter of
  // 5. Its transformation is the model's ang, so the spoke turns as ang changes. segment2 is its
  // horizontal partner, and segment3 and segment22 repeat the pair at x = 50.
  ctrlElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","drawingPanel")
    .setProperty("x","0")
    .setProperty("y","-10.5")
    .setProperty("sizeX","0")
    .setProperty("sizeY","-4")
    .setProperty("transformation","ang")
    .setProperty("elementposition","CENTERED")
    .setProperty("lineColor","WHITE")
    .setProperty("lineWidth","4");
  // segment2 ElementSegment
  ctrlElement = addElement(
      new org.colos.ejs.library.control.drawing2d.ControlSegment2D() ,"segment2" );
  segment2 = (ElementSegment) ctrlElement.getObject();
  ctrlElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","drawingPanel")
    .setProperty("x","0")
    .setProperty("y","-10.5")
    .setProperty("sizeX","4")
    .setProperty("sizeY","0")
    .setProperty("transformation","ang")
    .setProperty("elementposition","CENTERED")
    .setProperty("lineColor","WHITE")
    .setProperty("lineWidth","4");
  // segment3 ElementSegment
  ctrlElement = addElement(
      new org.colos.ejs.library.control.drawing2d.ControlSegment2D() ,"segment3" );
  segment3 = (ElementSegment) ctrlElement.getObject();
  ctrlElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","drawingPanel")
    .setProperty("x","50")
    .setProperty("y","-10.5")
    .setProperty("sizeX","0")
    .setProperty("sizeY","-4")
    .setProperty("transformation","ang")
    .setProperty("elementposition","CENTERED")
    .setProperty("lineColor","WHITE")
    .setProperty("lineWidth","4");
  // segment22 ElementSegment
  ctrlElement = addElement(
      new org.colos.ejs.library.control.drawing2d.ControlSegment2D() ,"segment22" );
  segment22 = (ElementSegment) ctrlElement.getObject();
  ctrlElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","drawingPanel")
    .setProperty("x","50")
    .setProperty("y","-10.5")
    .setProperty("sizeX","4")
    .setProperty("sizeY","0")
    .setProperty("transformation","ang")
    .setProperty("elementposition","CENTERED")
    .setProperty("lineColor","WHITE")
    .setProperty("lineWidth","4");
  // redrider ElementShape
  ctrlElement = addElement(
      new org.colos.ejs.library.control.drawing2d.ControlShape2D() ,"redrider" );
  redrider = (ElementShape) ctrlElement.getObject();
  // Built like the belt wheels: NORTH at y -3 with size 5 puts the centre at y -5.5, where
  // segment42 and segment232 are centred, and the bottom at y -8, level with the top of belt_side.
  // All three follow x_rider_red.
  ctrlElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","drawingPanel")
    .setProperty("x","x_rider_red")
    .setProperty("y","-3")
    .setProperty("sizeX","5")
    .setProperty("sizeY","5")
    .setProperty("style","ELLIPSE")
    .setProperty("elementposition","NORTH")
    .setProperty("fillColor","RED")
    .setProperty("lineWidth","4");
  // segment42 ElementSegment
  ctrlElement = addElement(
      new org.colos.ejs.library.control.drawing2d.ControlSegment2D() ,"segment42" );
  segment42 = (ElementSegment) ctrlElement.getObject();
  // Turns with ang_riderRed instead of the belts' ang, so the red wheel's spin is driven by its
  // own model value.
  ctrlElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","drawingPanel")
    .setProperty("x","x_rider_red")
    .setProperty("y","-5.5")
    .setProperty("sizeX","0")
    .setProperty("sizeY","-4")
    .setProperty("transformation","ang_riderRed")
    .setProperty("elementposition","CENTERED")
    .setProperty("lineColor","PINK")
    .setProperty("lineWidth","4");
  // segment232 ElementSegment
  ctrlElement = addElement(
      new org.colos.ejs.library.control.drawing2d.ControlSegment2D() ,"segment232" );
  segment232 = (ElementSegment) ctrlElement.getObject();
  // On a CENTERED segment a sizeX of -4 spans 2 units on either side of the centre, the same line
  // that +4 would draw.
  ctrlElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","drawingPanel")
    .setProperty("x","x_rider_red")
    .setProperty("y","-5.5")
    .setProperty("sizeX","-4")
    .setProperty("sizeY","0")
    .setProperty("transformation","ang_riderRed")
    .setProperty("elementposition","CENTERED")
    .setProperty("lineColor","PINK")
    .setProperty("lineWidth","4");
  // bluerider ElementShape
  ctrlElement = addElement(
      new org.colos.ejs.library.control.drawing2d.ControlShape2D() ,"bluerider" );
  bluerider = (ElementShape) ctrlElement.getObject();
  // The blue counterpart of redrider at the same height, following x_rider_blue. Its spokes,
  // segment4 and segment23, turn with ang_rider.
  ctrlElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","drawingPanel")
    .setProperty("x","x_rider_blue")
    .setProperty("y","-3")
    .setProperty("sizeX","5")
    .setProperty("sizeY","5")
    .setProperty("style","ELLIPSE")
    .setProperty("elementposition","NORTH")
    .setProperty("fillColor","0,128,255")
    .setProperty("lineWidth","4");
  // segment4 ElementSegment
  ctrlElement = addElement(
      new org.colos.ejs.library.control.drawing2d.ControlSegment2D() ,"segment4" );
  segment4 = (ElementSegment) ctrlElement.getObject();
  ctrlElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","drawingPanel")
    .setProperty("x","x_rider_blue")
    .setProperty("y","-5.5")
    .setProperty("sizeX","0")
    .setProperty("sizeY","-4")
    .setProperty("transformation","ang_rider")
    .setProperty("elementposition","CENTERED")
    .setProperty("lineColor","BLUE")
    .setProperty("lineWidth","4");
  // segment23 ElementSegment
  ctrlElement = addElement(
      new org.colos.ejs.library.control.drawing2d.ControlSegment2D() ,"segment23" );
  segment23 = (ElementSegment) ctrlElement.getObject();
  ctrlElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","drawingPanel")
    .setProperty("x","x_rider_blue")
    .setProperty("y","-5.5")
    .setProperty("sizeX","-4")
    .setProperty("sizeY","0")
    .setProperty("transformation","ang_rider")
    .setProperty("elementposition","CENTERED")
    .setProperty("lineColor","BLUE")
    .setProperty("lineWidth","4");
  // The remaining elements, namely the arrows, the separation text and the bottom button row, are
  // added in createControl50. It therefore has to run after drawingPanel and drawingFrame exist.
  createControl50();
}

/**
 * Second half of the element sequence. Its parents drawingPanel and drawingFrame come from
 * createControl, and buttonsPanel is added here before the buttons and selectors that name it as
 * parent.
 */
private void createControl50() {
  ControlElement ctrlElement;
  // arrowbetween ElementArrow
  ctrlElement = addElement(
      new org.colos.ejs.library.control.drawing2d.ControlArrow2D() ,"arrowbetween" );
  arrowbetween = (ElementArrow) ctrlElement.getObject();
  // Starts at (x_rider_blue, -2) and is horizontal because sizeY is 0. Its length is the value of
  // the percent-wrapped expression _model._method_for_arrowbetween_sizeX(). The line and head are
  // gray, with a line width of 4.
  ctrlElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","drawingPanel")
    .setProperty("x","x_rider_blue")
    .setProperty("y","-2")
    .setProperty("sizeX","%_model._method_for_arrowbetween_sizeX()%")
    .setProperty("sizeY","0")
    .setProperty("style","ARROW")
    .setProperty("elementposition","NORTH_EAST")
    .setProperty("lineColor","GRAY")
    .setProperty("fillColor","GRAY")
    .setProperty("lineWidth","4");
  // arrowbetween2 ElementArrow
  ctrlElement = addElement(
      new org.colos.ejs.library.control.drawing2d.ControlArrow2D() ,"arrowbetween2" );
  arrowbetween2 = (ElementArrow) ctrlElement.getObject();
  // The matching arrow from x_rider_red, whose length comes from
  // _model._method_for_arrowbetween2_sizeX().
  ctrlElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","drawingPanel")
    .setProperty("x","x_rider_red")
    .setProperty("y","-2")
    .setProperty("sizeX","%_model._method_for_arrowbetween2_sizeX()%")
    .setProperty("sizeY","0")
    .setProperty("style","ARROW")
    .setProperty("elementposition","NORTH_EAST")
    .setProperty("lineColor","GRAY")
    .setProperty("fillColor","GRAY")
    .setProperty("lineWidth","4");
  // dist_between ElementText
  ctrlElement = addElement(
      new org.colos.ejs.library.control.drawing2d.ControlText2D() ,"dist_between" );
  dist_between = (ElementText) ctrlElement.getObject();
  // A fixed word placed at (dist_between_pos, -1.0); only its x follows the model. The numeric
  // separation is shown in ValuePanel instead.
  ctrlElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","drawingPanel")
    .setProperty("x","dist_between_pos")
    .setProperty("y","-1.0")
    .setProperty("sizeX","6")
    .setProperty("sizeY","1")
    .setProperty("text","separation")
    .setProperty("font","Arial,ITALIC,39")
    .setProperty("elementposition","CENTERED");
  // buttonsPanel ControlPanel
  ctrlElement = addElement(
      new org.colos.ejs.library.control.swing.ControlPanel() ,"buttonsPanel" );
  buttonsPanel = (JPanel) ctrlElement.getObject();
  // Bottom strip of the main window with an etched border. It holds the play/pause and reset
  // buttons and the three speed selectors, in creation order.
  ctrlElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","south")
    .setProperty("parent","drawingFrame")
    .setProperty("layout","FLOW:center,0,0")
    .setProperty("borderType","LOWERED_ETCHED");
  // playPauseButton ControlTwoStateButton
  ctrlElement = addElement(
      new org.colos.ejs.library.control.swing.ControlTwoStateButton() ,"playPauseButton" );
  playPauseButton = (JButton) ctrlElement.getObject();
  // _isPaused decides which of the two images and which of the two actions applies. The actions
  // call _model._method_for_playPauseButton_actionOn() and
  // _model._method_for_playPauseButton_actionOff().
  ctrlElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","buttonsPanel")
    .setProperty("variable","_isPaused")
    .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
    .setProperty("actionOn","_model._method_for_playPauseButton_actionOn()")
    .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")
    .setProperty("actionOff","_model._method_for_playPauseButton_actionOff()");
  // resetButton ControlButton
  ctrlElement = addElement(
      new org.colos.ejs.library.control.swing.ControlButton() ,"resetButton" );
  resetButton = (JButton) ctrlElement.getObject();
  // Labelled "Set Variables" but carries the reset image. Clicking it runs
  // _model._method_for_resetButton_action().
  ctrlElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","buttonsPanel")
    .setProperty("text","Set Variables")
    .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
    .setProperty("action","_model._method_for_resetButton_action()");
  // beltspeed ControlLabel
  ctrlElement = addElement(
      new org.colos.ejs.library.control.swing.ControlLabel() ,"beltspeed" );
  beltspeed = (JLabel) ctrlElement.getObject();
  ctrlElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","buttonsPanel")
    .setProperty("text"," Belt Speed = ");
  // belt_drop ControlComboBox
  ctrlElement = addElement(
      new org.colos.ejs.library.control.swing.ControlComboBox() ,"belt_drop" );
  belt_drop = (JComboBox) ctrlElement.getObject();
  // Belt speed choices come from belt_options, and the selection is tied to initData_belt.
  // Changing the selection runs _model._method_for_belt_drop_action().
  ctrlElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","buttonsPanel")
    .setProperty("options","%belt_options%")
    .setProperty("variable","%initData_belt%")
    .setProperty("value","null")
    .setProperty("action","_model._method_for_belt_drop_action()")
    .setProperty("size","100,25");
  // BlueSpeed ControlLabel
  ctrlElement = addElement(
      new org.colos.ejs.library.control.swing.ControlLabel() ,"BlueSpeed" );
  BlueSpeed = (JLabel) ctrlElement.getObject();
  ctrlElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","buttonsPanel")
    .setProperty("text","  Blue Speed = ");
  // BlueSpeed_drop ControlComboBox
  ctrlElement = addElement(
      new org.colos.ejs.library.control.swing.ControlComboBox() ,"BlueSpeed_drop" );
  BlueSpeed_drop = (JComboBox) ctrlElement.getObject();
  // The blue rider's selector uses rider_options and initData_rider, names without "Blue", while
  // the red selector below uses the riderRed_ pair.
  ctrlElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","buttonsPanel")
    .setProperty("options","%rider_options%")
    .setProperty("variable","%initData_rider%")
    .setProperty("value","null")
    .setProperty("action","_model._method_for_BlueSpeed_drop_action()")
    .setProperty("size","100,25");
  // RedSpeed ControlLabel
  ctrlElement = addElement(
      new org.colos.ejs.library.control.swing.ControlLabel() ,"RedSpeed" );
  RedSpeed = (JLabel) ctrlElement.getObject();
  ctrlElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","buttonsPanel")
    .setProperty("text"," Red Speed = ");
  // RedSpeed_drop ControlComboBox
  ctrlElement = addElement(
      new org.colos.ejs.library.control.swing.ControlComboBox() ,"RedSpeed_drop" );
  RedSpeed_drop = (JComboBox) ctrlElement.getObject();
  ctrlElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","buttonsPanel")
    .setProperty("options","%riderRed_options%")
    .setProperty("variable","%initData_riderRed%")
    .setProperty("value","null")
    .setProperty("action","_model._method_for_RedSpeed_drop_action()")
    .setProperty("size","100,25");
}

/**
 * Restores each element's fixed properties to the values createControl gave them, re-enables every
 * variable flag, and finally calls the library's reset. Properties tied to the model are not
 * restored here: x positions, transformations, options, variable links, actions, parents and
 * layouts. Elements therefore keep following the model.
 */
@Override
  public void reset() {
  // Only the title and visibility are restored. The frame's size, exit settings and layout are
  // left as they are.
  getElement("drawingFrame")
    .setProperty("title","Relative Motion")
    .setProperty("visible","true");
  getElement("TopPanel")
    .setProperty("size","800,60")
    .setProperty("font","Times New Roman,BOLD,20");
  getElement("AnswerPanel")
    .setProperty("size","800,30")
    .setProperty("background","LIGHTGRAY");
  getElement("label")
    .setProperty("text","Relative Velocities:   ")
    .setProperty("font","Arial,ITALIC|BOLD,16");
  getElement("label4")
    .setProperty("text","Blue to Red ")
    .setProperty("font","Arial,PLAIN,14");
  getElement("net_velocity")
    .setProperty("format","#.#")
    .setProperty("editable","false")
    .setProperty("columns","2")
    .setProperty("background","BLACK")
    .setProperty("foreground","WHITE")
    .setProperty("font","Arial,BOLD,16");
  // Only the font is restored, and the text stays bound to vnet_dir. ms2 and ms22 likewise keep
  // their vnet_dirblue and vnet_dirred texts.
  getElement("ms")
    .setProperty("font","Arial,PLAIN,14");
  getElement("label3")
    .setProperty("text","    ")
    .setProperty("font","Arial,PLAIN,14");
  getElement("label2")
    .setProperty("text","Blue to Observer ")
    .setProperty("font","Arial,PLAIN,14");
  getElement("net_velocity2")
    .setProperty("format","#.#")
    .setProperty("editable","false")
    .setProperty("columns","2")
    .setProperty("background","BLACK")
    .setProperty("foreground","WHITE")
    .setProperty("font","Arial,BOLD,16");
  getElement("ms2")
    .setProperty("font","Arial,PLAIN,14");
  getElement("label32")
    .setProperty("text","    ")
    .setProperty("font","Arial,PLAIN,14");
  getElement("label22")
    .setProperty("text","Red to Observer ")
    .setProperty("font","Arial,PLAIN,14");
  getElement("net_velocity22")
    .setProperty("format","#.#")
    .setProperty("editable","false")
    .setProperty("columns","2")
    .setProperty("background","BLACK")
    .setProperty("foreground","WHITE")
    .setProperty("font","Arial,BOLD,16");
  getElement("ms22")
    .setProperty("font","Arial,PLAIN,14");
  getElement("ValuePanel")
    .setProperty("size","800,30");
  getElement("t")
    .setProperty("text","t = ")
    .setProperty("font","Arial,PLAIN,14");
  getElement("tvalue")
    .setProperty("format","#.## s")
    .setProperty("editable","false")
    .setProperty("columns","5")
    .setProperty("font","Arial,PLAIN,14");
  getElement("space")
    .setProperty("text","    ")
    .setProperty("font","Arial,PLAIN,14");
  getElement("t2")
    .setProperty("text","separation = ")
    .setProperty("font","Arial,PLAIN,14");
  getElement("dist_between_value")
    .setProperty("format","#.## m")
    .setProperty("editable","false")
    .setProperty("columns","6")
    .setProperty("font","Arial,PLAIN,14");
  getElement("space22")
    .setProperty("text","             ")
    .setProperty("font","Arial,PLAIN,14");
  getElement("RedStartText")
    .setProperty("text","   Red Start Position  ")
    .setProperty("font","Arial,PLAIN,14");
  // value goes back to "null", while the options and variable links stay as set, so the list still
  // reflects RedStart_options.
  getElement("RedStartPos")
    .setProperty("value","null")
    .setProperty("size","100,25")
    .setProperty("font","Arial,PLAIN,14");
  getElement("space2")
    .setProperty("text","             ")
    .setProperty("font","Arial,PLAIN,14");
  // selected returns to false, so the check box shows unticked after a reset.
  getElement("SeeAnswersCheck")
    .setProperty("selected","false")
    .setProperty("text","See Answers")
    .setProperty("font","Arial,PLAIN,14");
  getElement("drawingPanel")
    .setProperty("autoscaleX","false")
    .setProperty("autoscaleY","false")
    .setProperty("minimumX","-5.0")
    .setProperty("maximumX","55.0")
    .setProperty("minimumY","-15.0")
    .setProperty("maximumY","15.0")
    .setProperty("aliasing","true");
  getElement("belt2")
    .setProperty("x","0")
    .setProperty("y","5")
    .setProperty("sizeX","5")
    .setProperty("sizeY","11")
    .setProperty("style","RECTANGLE")
    .setProperty("elementposition","CENTERED")
    .setProperty("fillColor","BLACK");
  getElement("belt22")
    .setProperty("x","50")
    .setProperty("y","5")
    .setProperty("sizeX","5")
    .setProperty("sizeY","11")
    .setProperty("style","RECTANGLE")
    .setProperty("elementposition","CENTERED")
    .setProperty("fillColor","BLACK");
  getElement("belt")
    .setProperty("x","-2")
    .setProperty("y","5")
    .setProperty("sizeX","54")
    .setProperty("sizeY","10")
    .setProperty("style","RECTANGLE")
    .setProperty("elementposition","WEST")
    .setProperty("fillColor","GRAY");
  // x is skipped because it is bound to x_belt; trackingline2 and trackingline3 likewise keep
  // x_belt2 and x_belt3.
  getElement("trackingline")
    .setProperty("y","0")
    .setProperty("sizeX","0")
    .setProperty("sizeY","10");
  getElement("trackingline2")
    .setProperty("y","0")
    .setProperty("sizeX","0")
    .setProperty("sizeY","10");
  getElement("trackingline3")
    .setProperty("y","0")
    .setProperty("sizeX","0")
    .setProperty("sizeY","10");
  // x is omitted here and for redrider_top, redrider, bluerider and their spokes, so each stays on
  // its rider's position.
  getElement("bluerider_top")
    .setProperty("y","3")
    .setProperty("sizeX","4.5")
    .setProperty("sizeY","3.5")
    .setProperty("style","ROUND_RECTANGLE")
    .setProperty("fillColor","0,128,255");
  getElement("redrider_top")
    .setProperty("y","7")
    .setProperty("sizeX","4.5")
    .setProperty("sizeY","3.5")
    .setProperty("style","ROUND_RECTANGLE")
    .setProperty("fillColor","RED");
  getElement("belt_side")
    .setProperty("x","0")
    .setProperty("y","-8")
    .setProperty("sizeX","50")
    .setProperty("sizeY",".5")
    .setProperty("style","RECTANGLE")
    .setProperty("elementposition","NORTH_WEST")
    .setProperty("fillColor","BLACK");
  getElement("wheelfront")
    .setProperty("x","0")
    .setProperty("y","-8")
    .setProperty("sizeX","5")
    .setProperty("sizeY","5")
    .setProperty("style","ELLIPSE")
    .setProperty("elementposition","NORTH")
    .setProperty("fillColor","DARKGRAY")
    .setProperty("lineWidth","4");
  getElement("wheelback")
    .setProperty("x","50")
    .setProperty("y","-8")
    .setProperty("sizeX","5")
    .setProperty("sizeY","5")
    .setProperty("style","ELLIPSE")
    .setProperty("elementposition","NORTH")
    .setProperty("fillColor","DARKGRAY")
    .setProperty("lineWidth","4");
  // transformation is not listed, so each belt wheel spoke keeps rotating with ang.
  getElement("segment")
    .setProperty("x","0")
    .setProperty("y","-10.5")
    .setProperty("sizeX","0")
    .setProperty("sizeY","-4")
    .setProperty("elementposition","CENTERED")
    .setProperty("lineColor","WHITE")
    .setProperty("lineWidth","4");
  getElement("segment2")
    .setProperty("x","0")
    .setProperty("y","-10.5")
    .setProperty("sizeX","4")
    .setProperty("sizeY","0")
    .setProperty("elementposition","CENTERED")
    .setProperty("lineColor","WHITE")
    .setProperty("lineWidth","4");
  getElement("segment3")
    .setProperty("x","50")
    .setProperty("y","-10.5")
    .setProperty("sizeX","0")
    .setProperty("sizeY","-4")
    .setProperty("elementposition","CENTERED")
    .setProperty("lineColor","WHITE")
    .setProperty("lineWidth","4");
  getElement("segment22")
    .setProperty("x","50")
    .setProperty("y","-10.5")
    .setProperty("sizeX","4")
    .setProperty("sizeY","0")
    .setProperty("elementposition","CENTERED")
    .setProperty("lineColor","WHITE")
    .setProperty("lineWidth","4");
  getElement("redrider")
    .setProperty("y","-3")
    .setProperty("sizeX","5")
    .setProperty("sizeY","5")
    .setProperty("style","ELLIPSE")
    .setProperty("elementposition","NORTH")
    .setProperty("fillColor","RED")
    .setProperty("lineWidth","4");
  getElement("segment42")
    .setProperty("y","-5.5")
    .setProperty("sizeX","0")
    .setProperty("sizeY","-4")
    .setProperty("elementposition","CENTERED")
    .setProperty("lineColor","PINK")
    .setProperty("lineWidth","4");
  getElement("segment232")
    .setProperty("y","-5.5")
    .setProperty("sizeX","-4")
    .setProperty("sizeY","0")
    .setProperty("elementposition","CENTERED")
    .setProperty("lineColor","PINK")
    .setProperty("lineWidth","4");
  getElement("bluerider")
    .setProperty("y","-3")
    .setProperty("sizeX","5")
    .setProperty("sizeY","5")
    .setProperty("style","ELLIPSE")
    .setProperty("elementposition","NORTH")
    .setProperty("fillColor","0,128,255")
    .setProperty("lineWidth","4");
  getElement("segment4")
    .setProperty("y","-5.5")
    .setProperty("sizeX","0")
    .setProperty("sizeY","-4")
    .setProperty("elementposition","CENTERED")
    .setProperty("lineColor","BLUE")
    .setProperty("lineWidth","4");
  getElement("segment23")
    .setProperty("y","-5.5")
    .setProperty("sizeX","-4")
    .setProperty("sizeY","0")
    .setProperty("elementposition","CENTERED")
    .setProperty("lineColor","BLUE")
    .setProperty("lineWidth","4");
  // x and sizeX are omitted, so the arrow still starts at x_rider_blue with the model-computed
  // length.
  getElement("arrowbetween")
    .setProperty("y","-2")
    .setProperty("sizeY","0")
    .setProperty("style","ARROW")
    .setProperty("elementposition","NORTH_EAST")
    .setProperty("lineColor","GRAY")
    .setProperty("fillColor","GRAY")
    .setProperty("lineWidth","4");
  getElement("arrowbetween2")
    .setProperty("y","-2")
    .setProperty("sizeY","0")
    .setProperty("style","ARROW")
    .setProperty("elementposition","NORTH_EAST")
    .setProperty("lineColor","GRAY")
    .setProperty("fillColor","GRAY")
    .setProperty("lineWidth","4");
  // x is left bound to dist_between_pos.
  getElement("dist_between")
    .setProperty("y","-1.0")
    .setProperty("sizeX","6")
    .setProperty("sizeY","1")
    .setProperty("text","separation")
    .setProperty("font","Arial,ITALIC,39")
    .setProperty("elementposition","CENTERED");
  getElement("buttonsPanel")
    .setProperty("borderType","LOWERED_ETCHED");
  // Only the images are restored; the _isPaused link and both actions remain.
  getElement("playPauseButton")
    .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
    .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
  getElement("resetButton")
    .setProperty("text","Set Variables")
    .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif");
  getElement("beltspeed")
    .setProperty("text"," Belt Speed = ");
  // Each selector's value returns to "null". The options, variable and action links are untouched.
  getElement("belt_drop")
    .setProperty("value","null")
    .setProperty("size","100,25");
  getElement("BlueSpeed")
    .setProperty("text","  Blue Speed = ");
  getElement("BlueSpeed_drop")
    .setProperty("value","null")
    .setProperty("size","100,25");
  getElement("RedSpeed")
    .setProperty("text"," Red Speed = ");
  getElement("RedSpeed_drop")
    .setProperty("value","null")
    .setProperty("size","100,25");
  // Every flag is set true before super.reset(), which clears any block left by blockVariable, so
  // the next propagateValues writes every variable from the model.
  __t_canBeChanged__ = true;
  __x_start_blue_canBeChanged__ = true;
  __x_rider_blue_canBeChanged__ = true;
  __x_start_red_canBeChanged__ = true;
  __x_rider_red_canBeChanged__ = true;
  __x_belt_start_canBeChanged__ = true;
  __x_belt_canBeChanged__ = true;
  __v_belt_canBeChanged__ = true;
  __x_belt2_start_canBeChanged__ = true;
  __x_belt2_canBeChanged__ = true;
  __x_belt3_start_canBeChanged__ = true;
  __x_belt3_canBeChanged__ = true;
  __v_rider_blue_canBeChanged__ = true;
  __v_rider_red_canBeChanged__ = true;
  __v_netBlue_canBeChanged__ = true;
  __v_netBlueABS_canBeChanged__ = true;
  __v_netRed_canBeChanged__ = true;
  __v_netRedABS_canBeChanged__ = true;
  __v_netREL_canBeChanged__ = true;
  __v_netRELABS_canBeChanged__ = true;
  __v_netBelt_canBeChanged__ = true;
  __ang_canBeChanged__ = true;
  __ang_rider_canBeChanged__ = true;
  __ang_riderRed_canBeChanged__ = true;
  __initData_canBeChanged__ = true;
  __initData_belt_canBeChanged__ = true;
  __initData_rider_canBeChanged__ = true;
  __initData_riderRed_canBeChanged__ = true;
  __initData_Redstart_canBeChanged__ = true;
  __options_canBeChanged__ = true;
  __belt_options_canBeChanged__ = true;
  __rider_options_canBeChanged__ = true;
  __riderRed_options_canBeChanged__ = true;
  __RedStart_options_canBeChanged__ = true;
  __vnet_dirred_canBeChanged__ = true;
  __vnet_dirblue_canBeChanged__ = true;
  __vnet_dir_canBeChanged__ = true;
  __v_netBelt_dir_canBeChanged__ = true;
  __dist_between_pos_canBeChanged__ = true;
  __dist_between_canBeChanged__ = true;
  __see_answers_canBeChanged__ = true;
  // The library's own reset runs last, after this view's properties and flags are back in place.
  super.reset();
  }

}
