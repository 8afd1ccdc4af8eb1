/*
 * Dialog click listener that calls the static TripItineraryFragment.handleDialogClick for the
 * captured fragment. It ignores the dialog and the button index, so every button has the same
 * effect.
 */
package com.google.internal;

import com.dalrobex.newmytrips.tripdetails.itinerary.TripItineraryFragment;

public final class ItineraryDialogClickListener implements android.content.DialogInterface.OnClickListener {
  public final  TripItineraryFragment fragment;

  public ItineraryDialogClickListener(TripItineraryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(android.content.DialogInterface dialog, int index) {
    TripItineraryFragment.handleDialogClick(fragment);
  }
}
