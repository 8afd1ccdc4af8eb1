/*
 * Injection entry point Hilt uses to fill the activity's injected members.
 */
package com.dalrobex.skywards.ui.statementsfilter;

public interface StatementsFilterActivity_GeneratedInjector {
  
  void injectStatementsFilterActivity(StatementsFilterActivity statementsFilterActivity);
}
