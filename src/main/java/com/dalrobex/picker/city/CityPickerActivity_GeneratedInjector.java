/*
 * Declares the single method a component calls to inject a CityPickerActivity.
 */
package com.dalrobex.picker.city;

public interface CityPickerActivity_GeneratedInjector {
  void injectCityPickerActivity(CityPickerActivity cityPickerActivity);
}
