/*
 * View click listener that passes each click to the static TripItineraryFragment.handleClick for
 * the captured fragment, whatever view was clicked.
 */
package com.google.internal;

import com.dalrobex.newmytrips.tripdetails.itinerary.TripItineraryFragment;

public final class ItineraryClickListener implements android.view.View.OnClickListener {
  public final  TripItineraryFragment fragment;

  public ItineraryClickListener(TripItineraryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(android.view.View view) {
    TripItineraryFragment.handleClick(fragment);
  }
}
