/*
 * Declares a single method through which a component injects a SelectDateActivity.
 */
package com.dalrobex.book.selectdates;

public interface SelectDateActivity_GeneratedInjector {
  void injectSelectDateActivity(SelectDateActivity selectDateActivity);
}
