/*
 * Component entry point that injects a TripDetailsActivity.
 */
package com.dalrobex.newmytrips.tripdetails;

public interface TripDetailsActivity_GeneratedInjector {
  void injectTripDetailsActivity(TripDetailsActivity tripDetailsActivity);
}
