/*
 * Stand-in (stubs/) for the runtime library's EJSODE, which no registry here serves: an ODE of a model
 * page with its own event solver.
 */
package org.opensourcephysics.numerics;

public interface EJSODE extends ODE {
  ODEInterpolatorEventSolver getEventSolver();
  void setSolverClass(Class<?> solverClass);
  void initializeSolver();
}
