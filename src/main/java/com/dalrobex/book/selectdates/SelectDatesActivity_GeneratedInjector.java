/*
 * Declares the method through which a Dagger component injects a SelectDatesActivity.
 */
package com.dalrobex.book.selectdates;

@SuppressWarnings("deprecation")
public interface SelectDatesActivity_GeneratedInjector {
  void injectSelectDatesActivity(SelectDatesActivity selectDatesActivity);
}
