/*
 * Declares the hook through which a CountryAndLanguageActivity receives its injected members.
 */
package com.dalrobex.more.settings;

public interface CountryAndLanguageActivity_GeneratedInjector {
  void injectCountryAndLanguageActivity(CountryAndLanguageActivity countryAndLanguageActivity);
}
