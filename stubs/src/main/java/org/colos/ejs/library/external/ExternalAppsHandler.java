/*
 * Stand-in (stubs/) for the runtime library's ExternalAppsHandler, which no registry here serves: the
 * external applications of a model. None is connected here, so there are no initial conditions to
 * reset.
 */
package org.colos.ejs.library.external;

import org.colos.ejs.library.Model;

public class ExternalAppsHandler {
  public ExternalAppsHandler(Model model) { }

  public void resetIC() { }
}
