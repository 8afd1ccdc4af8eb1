/*
 * Declares the method through which a Hilt component injects the dependencies of a
 * CountryPickerActivity.
 */
package com.dalrobex.presentation.newPicker.countrypicker;

public interface CountryPickerActivity_GeneratedInjector {
  void injectCountryPickerActivity(CountryPickerActivity countryPickerActivity);
}
