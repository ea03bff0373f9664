/*
 * Stand-in (stubs/) for the runtime library's ODESolverInterpolator, which no registry here serves: a
 * solver that advances an ODE's state one internal step at a time. Implementations take the ODE in
 * their constructor.
 */
package org.opensourcephysics.numerics;

public interface ODESolverInterpolator {
  ODE getODE();
  double getInternalStepSize();
  void setInternalStepSize(double stepSize);
  void setTolerances(double absoluteTolerance, double relativeTolerance);

  /** Reads the ODE's state again. */
  void reinitialize();

  /** Advances the state by one step of at most maximum; returns the step taken, NaN if none could be. */
  double internalStep(double maximum);
}
