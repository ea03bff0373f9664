/*
 * Stand-in (stubs/) for the runtime library's VideoUtil, which no registry here serves. Nothing
 * records video here, so it holds nothing.
 */
package org.colos.ejs.library.utils;

public class VideoUtil {
}
