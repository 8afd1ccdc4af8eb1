/*
 * Declares the method through which a Hilt component injects the dependencies of a
 * SchengenCountryPickerActivity.
 */
package com.dalrobex.presentation.newPicker.schengencountrypicker;

public interface SchengenCountryPickerActivity_GeneratedInjector {
  void injectSchengenCountryPickerActivity(SchengenCountryPickerActivity schengenCountryPickerActivity);
}
