/*
 * Lets a Dagger component inject dependencies into an existing TripItineraryFragment.
 */
package com.dalrobex.newmytrips.tripdetails.itinerary;

public interface TripItineraryFragment_GeneratedInjector {
  void injectTripItineraryFragment(TripItineraryFragment tripItineraryFragment);
}
