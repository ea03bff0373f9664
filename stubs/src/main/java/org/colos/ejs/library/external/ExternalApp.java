/*
 * Stand-in (stubs/) for the runtime library's ExternalApp, which no registry here serves: an external
 * application that a model could drive. None is connected here.
 */
package org.colos.ejs.library.external;

public interface ExternalApp {
}
