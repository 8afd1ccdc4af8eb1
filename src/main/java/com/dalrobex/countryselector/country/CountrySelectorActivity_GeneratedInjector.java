/*
 * Declares the one method through which a CountrySelectorActivity receives its injected
 * dependencies.
 */
package com.dalrobex.countryselector.country;

public interface CountrySelectorActivity_GeneratedInjector {
  void injectCountrySelectorActivity(CountrySelectorActivity countrySelectorActivity);
}
