/*
 * Dialog button listener that sends every click to TripItineraryFragment.handleAlertClick with the
 * fragment and server alert captured at construction. The dialog and the index of the pressed
 * button are ignored, so every button acts the same.
 */
package com.google.internal;

import com.dalrobex.newmytrips.tripdetails.itinerary.TripItineraryFragment;

public final class ItineraryAlertClickListener implements android.content.DialogInterface.OnClickListener {
  public final  TripItineraryFragment fragment;

  public final  com.dalrobex.network.services.mytrips.servermodel.AlertDialog alert;

  public ItineraryAlertClickListener(
      TripItineraryFragment fragment, com.dalrobex.network.services.mytrips.servermodel.AlertDialog alert) {
    this.fragment = fragment;
    this.alert = alert;
  }

  @Override
  public void onClick(android.content.DialogInterface dialog, int index) {
    TripItineraryFragment.handleAlertClick(fragment,alert);
  }
}
