/*
 * Click listener that sends each click to FrequentFlyerActivity's static handleClick, passing the
 * activity stored when the listener was built.
 */
package com.google.internal;

import android.view.View;

import com.dalrobex.mytrips.tripdetail.api.frequentflyer.FrequentFlyerActivity;

public final class FrequentFlyerClickListener implements View.OnClickListener {

  public final FrequentFlyerActivity activity;

  public FrequentFlyerClickListener(FrequentFlyerActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // The clicked view is not used; only the stored activity reaches the handler.
    FrequentFlyerActivity.handleClick(this.activity);
  }
}
