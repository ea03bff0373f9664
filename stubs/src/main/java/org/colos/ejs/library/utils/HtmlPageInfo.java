/*
 * Stand-in (stubs/) for the runtime library's HtmlPageInfo, which no registry here serves: an HTML
 * page of a model, with its locale, title and address.
 */
package org.colos.ejs.library.utils;

public class HtmlPageInfo {
  private final LocaleItem localeItem;
  private final String title, link;

  public HtmlPageInfo(LocaleItem localeItem, String title, String link) {
    this.localeItem = localeItem;
    this.title = title;
    this.link = link;
  }

  public LocaleItem getLocaleItem() { return localeItem; }
}
