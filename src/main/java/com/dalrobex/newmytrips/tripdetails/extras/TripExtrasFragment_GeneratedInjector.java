/*
 * Lets a Dagger component inject dependencies into an existing TripExtrasFragment.
 */
package com.dalrobex.newmytrips.tripdetails.extras;

public interface TripExtrasFragment_GeneratedInjector {
  void injectTripExtrasFragment(TripExtrasFragment tripExtrasFragment);
}
