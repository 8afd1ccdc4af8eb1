/*
 * Declares the hook that fills RegionalSettingsFragment's injected fields.
 */
package com.dalrobex.countryselector;

public interface RegionalSettingsFragment_GeneratedInjector {
  void injectRegionalSettingsFragment(RegionalSettingsFragment regionalSettingsFragment);
}
