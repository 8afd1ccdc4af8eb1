/*
 * Injection entry point that BaseItineraryFragment casts its component to during onAttach.
 */
package com.google.internal;

import com.dalrobex.newmytrips.tripdetails.itinerary.TripItineraryFragment;

public interface ItineraryComponent {
  void inject(TripItineraryFragment trip_itinerary_fragment);
}
