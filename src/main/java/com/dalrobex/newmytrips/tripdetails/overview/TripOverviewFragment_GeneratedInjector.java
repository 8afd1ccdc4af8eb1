/*
 * Hilt entry point through which a TripOverviewFragment receives its injected dependencies.
 */
package com.dalrobex.newmytrips.tripdetails.overview;

public interface TripOverviewFragment_GeneratedInjector {
  void injectTripOverviewFragment(TripOverviewFragment tripOverviewFragment);
}
