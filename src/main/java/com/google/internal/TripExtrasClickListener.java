/*
 * View click listener that sends every click to the static TripExtrasFragment.handleClick for the
 * captured fragment, ignoring which view fired.
 */
package com.google.internal;

import com.dalrobex.newmytrips.tripdetails.extras.TripExtrasFragment;

public final class TripExtrasClickListener implements android.view.View.OnClickListener {
  public final  TripExtrasFragment fragment;

  public TripExtrasClickListener(TripExtrasFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(android.view.View view) {
    TripExtrasFragment.handleClick(fragment);
  }
}
