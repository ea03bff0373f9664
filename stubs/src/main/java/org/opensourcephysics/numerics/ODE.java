/*
 * Stand-in (stubs/) for the runtime library's ODE, which no registry here serves: a state and the
 * rates of its entries.
 */
package org.opensourcephysics.numerics;

public interface ODE {
  double[] getState();
  void getRate(double[] state, double[] rate);
}
