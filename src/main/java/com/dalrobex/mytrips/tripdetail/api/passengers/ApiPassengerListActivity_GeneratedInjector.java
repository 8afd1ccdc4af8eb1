/*
 * Declares the hook through which the injector component fills the fields of an
 * ApiPassengerListActivity.
 */
package com.dalrobex.mytrips.tripdetail.api.passengers;

public interface ApiPassengerListActivity_GeneratedInjector {
  void injectApiPassengerListActivity(ApiPassengerListActivity apiPassengerListActivity);
}
