/*
 * Stand-in (stubs/) for the runtime library's TranslatorUtil, which no registry here serves. The
 * program is not translated here, so it holds nothing.
 */
package org.colos.ejs.library.utils;

public class TranslatorUtil {
}
