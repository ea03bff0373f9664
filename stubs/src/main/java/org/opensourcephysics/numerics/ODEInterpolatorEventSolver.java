/*
 * Stand-in (stubs/) for the runtime library's ODEInterpolatorEventSolver, which no registry here
 * serves: it advances an ODE by its step size through internal steps of its solver, never past the
 * end. The ODE's last state entry is its time. This stand-in handles no events.
 */
package org.opensourcephysics.numerics;

public class ODEInterpolatorEventSolver {
  private final ODESolverInterpolator solver;
  private double stepSize = 0.1;
  private int maximumInternalSteps = 10000;
  private boolean enableExceptions;
  private String errorMessage;

  public ODEInterpolatorEventSolver(ODESolverInterpolator solver) { this.solver = solver; }

  public ODESolverInterpolator getSolver() { return solver; }

  public void initialize(double stepSize) {
    this.stepSize = stepSize;
    solver.setInternalStepSize(stepSize);
    solver.reinitialize();
  }

  /** Makes the solver read the ODE's state again. */
  public void reinitialize() { solver.reinitialize(); }

  public void setStepSize(double stepSize) { this.stepSize = stepSize; }
  public void setInternalStepSize(double stepSize) { solver.setInternalStepSize(stepSize); }
  public void setMaximumInternalSteps(int steps) { maximumInternalSteps = steps; }
  public void setTolerances(double absolute, double relative) { solver.setTolerances(absolute, relative); }

  /** With no events to locate, there is nothing to interpolate. */
  public void setBestInterpolation(boolean best) { }

  /** The first internal step is the internal step size. */
  public void setEstimateFirstStep(boolean estimate) { }

  /** When true, a failed step throws instead of returning NaN. */
  public void setEnableExceptions(boolean enable) { enableExceptions = enable; }

  public String getErrorMessage() { return errorMessage; }

  public double getIndependentVariableValue() {
    double[] state = solver.getODE().getState();
    return state[state.length - 1];
  }

  /** Returns the time advanced, or NaN with an error message. */
  public double step() {
    errorMessage = null;
    double done = 0;
    for (int steps = 0; stepSize - done > 1.0e-9 * stepSize; steps++) {
      if (steps == maximumInternalSteps) return fail("The step needs more than " + maximumInternalSteps + " internal steps");
      double advanced = solver.internalStep(stepSize - done);
      if (!isFinite(advanced)) return fail("The state is no longer finite");
      done += advanced;
    }
    return done;
  }

  /** Takes one internal step. */
  public double maxStep() {
    errorMessage = null;
    double advanced = solver.internalStep(solver.getInternalStepSize());
    return isFinite(advanced) ? advanced : fail("The state is no longer finite");
  }

  private boolean isFinite(double advanced) {
    if (Double.isNaN(advanced)) return false;
    for (double value : solver.getODE().getState()) if (!Double.isFinite(value)) return false;
    return true;
  }

  private double fail(String message) {
    errorMessage = message;
    if (enableExceptions) throw new IllegalStateException(message);
    return Double.NaN;
  }
}
