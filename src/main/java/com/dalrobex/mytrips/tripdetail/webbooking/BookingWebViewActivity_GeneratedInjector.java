/*
 * Hilt entry point, installed in the activity component, declaring the method that injects
 * BookingWebViewActivity.
 */
package com.dalrobex.mytrips.tripdetail.webbooking;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BookingWebViewActivity_GeneratedInjector {
  void injectBookingWebViewActivity(BookingWebViewActivity bookingWebViewActivity);
}
