/*
 * Declares the hook through which Dagger injects a NewApiPassengerInfoActivity.
 */
package com.dalrobex.mytrips.tripdetail.api.passengerinfo;

public interface NewApiPassengerInfoActivity_GeneratedInjector {
  void injectNewApiPassengerInfoActivity(NewApiPassengerInfoActivity newApiPassengerInfoActivity);
}
