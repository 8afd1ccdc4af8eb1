/*
 * Declares the method a Hilt component implements to inject the fields of a StartupActivity.
 */
package com.dalrobex.startup;

public interface StartupActivity_GeneratedInjector {
  void injectStartupActivity(StartupActivity startupActivity);
}
