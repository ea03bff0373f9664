/*
 * Stand-in (stubs/) for the runtime library's CashKarp45, which no registry here serves: the Cash-Karp
 * embedded Runge-Kutta pair of orders 4 and 5. The difference of the two estimates is checked against
 * the tolerances; a step that fails them is retried smaller.
 */
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

public class CashKarp45 implements ODESolverInterpolator {
  private static final double[][] STAGES = {
      {},
      {1.0 / 5},
      {3.0 / 40, 9.0 / 40},
      {3.0 / 10, -9.0 / 10, 6.0 / 5},
      {-11.0 / 54, 5.0 / 2, -70.0 / 27, 35.0 / 27},
      {1631.0 / 55296, 175.0 / 512, 575.0 / 13824, 44275.0 / 110592, 253.0 / 4096}};
  private static final double[] FIFTH_ORDER = {37.0 / 378, 0, 250.0 / 621, 125.0 / 594, 0, 512.0 / 1771};
  private static final double[] FOURTH_ORDER = {2825.0 / 27648, 0, 18575.0 / 48384, 13525.0 / 55296, 277.0 / 14336, 1.0 / 4};

  private final ODE ode;
  private double stepSize = 0.1, absoluteTolerance = 1.0e-6, relativeTolerance = 1.0e-6;
  private double[] state;

  public CashKarp45(ODE ode) {
    this.ode = ode;
    reinitialize();
  }

  @Override public ODE getODE() { return ode; }
  @Override public double getInternalStepSize() { return stepSize; }
  @Override public void setInternalStepSize(double stepSize) { this.stepSize = stepSize; }

  @Override
  public void setTolerances(double absoluteTolerance, double relativeTolerance) {
    this.absoluteTolerance = absoluteTolerance;
    this.relativeTolerance = relativeTolerance;
  }

  @Override
  public void reinitialize() { state = ode.getState().clone(); }

  @Override
  public double internalStep(double maximum) {
    int n = state.length;
    double[][] rates = new double[STAGES.length][n];
    double[] stage = new double[n], next = new double[n];
    double h = Math.min(stepSize, maximum);
    while (true) {
      for (int s = 0; s < STAGES.length; s++) {
        for (int i = 0; i < n; i++) {
          double sum = 0;
          for (int j = 0; j < s; j++) sum += STAGES[s][j] * rates[j][i];
          stage[i] = state[i] + h * sum;
        }
        ode.getRate(stage, rates[s]);
      }
      double error = 0;
      for (int i = 0; i < n; i++) {
        double fifth = 0, fourth = 0;
        for (int s = 0; s < STAGES.length; s++) {
          fifth += FIFTH_ORDER[s] * rates[s][i];
          fourth += FOURTH_ORDER[s] * rates[s][i];
        }
        next[i] = state[i] + h * fifth;
        error = Math.max(error, Math.abs(h * (fifth - fourth)) / (absoluteTolerance + relativeTolerance * Math.abs(state[i])));
      }
      if (Double.isNaN(error)) return Double.NaN;
      if (error <= 1) {
        state = next;
        System.arraycopy(next, 0, ode.getState(), 0, n);
        return h;
      }
      // The smaller step lives only in h for this call. stepSize is never changed, so each call
      // starts again from the set internal step size. The library's adaptive solver, unlike this
      // stub, carries its adjusted step size over to later steps.
      h *= Math.max(0.1, 0.9 * Math.pow(error, -0.25));
    }
  }
}
