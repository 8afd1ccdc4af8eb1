/*
 * Declares the single method through which a HotelPickerActivity receives its injected members.
 */
package com.dalrobex.picker.hotel;

public interface HotelPickerActivity_GeneratedInjector {
  void injectHotelPickerActivity(HotelPickerActivity hotelPickerActivity);
}
