/*
 * Stand-in (stubs/) for the runtime library's ResourceLoader, which no registry here serves. The
 * program's resources all lie on the class path, where this stand-in reads them, so search paths are
 * not needed.
 */
package org.opensourcephysics.tools;

public class ResourceLoader {
  public static void addSearchPath(String path) { }
  public static void addAppletSearchPath(String path) { }
}
