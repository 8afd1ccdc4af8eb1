/*
 * Declares the method through which a Hilt component injects the dependencies of an
 * AirlinePickerActivity.
 */
package com.dalrobex.presentation.newPicker.airlinepicker;

public interface AirlinePickerActivity_GeneratedInjector {
  void injectAirlinePickerActivity(AirlinePickerActivity airlinePickerActivity);
}
