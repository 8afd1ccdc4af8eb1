/*
 * Declares the single method a component calls to inject a CountryPickerActivityNew.
 */
package com.dalrobex.picker.country;

public interface CountryPickerActivityNew_GeneratedInjector {
  void injectCountryPickerActivityNew(CountryPickerActivityNew countryPickerActivityNew);
}
