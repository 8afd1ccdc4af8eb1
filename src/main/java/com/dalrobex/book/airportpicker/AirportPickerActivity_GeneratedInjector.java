/*
 * Declares the single method through which AirportPickerActivity gets its members injected.
 */
package com.dalrobex.book.airportpicker;

public interface AirportPickerActivity_GeneratedInjector {
  void injectAirportPickerActivity(AirportPickerActivity airportPickerActivity);
}
