/*
 * Stand-in (stubs/) for the runtime library's LocaleItem, which no registry here serves: a locale by
 * its tag ("es", "en-GB"), or the default one, "_default_".
 */
package org.colos.ejs.library.utils;

import java.util.Locale;
import java.util.Objects;

public class LocaleItem {
  private static final LocaleItem DEFAULT = new LocaleItem(null);
  private final Locale locale;

  private LocaleItem(Locale locale) { this.locale = locale; }

  /** The item of an available locale's tag, the default item for "_default_", else null. */
  public static LocaleItem getLocaleItem(String keyword) {
    if ("_default_".equals(keyword)) return DEFAULT;
    for (Locale locale : Locale.getAvailableLocales()) {
      if (locale.toLanguageTag().equals(keyword)) return new LocaleItem(locale);
    }
    return null;
  }

  public boolean isDefaultItem() { return locale == null; }

  @Override
  public boolean equals(Object other) {
    return other instanceof LocaleItem && Objects.equals(locale, ((LocaleItem) other).locale);
  }

  @Override
  public int hashCode() { return Objects.hashCode(locale); }
}
