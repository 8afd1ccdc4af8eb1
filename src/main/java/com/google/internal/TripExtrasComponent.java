/*
 * Injection entry point that BaseTripExtrasFragment casts its component to during onAttach.
 */
package com.google.internal;

import com.dalrobex.newmytrips.tripdetails.extras.TripExtrasFragment;

public interface TripExtrasComponent {
  void inject(TripExtrasFragment trip_extras_fragment);
}
