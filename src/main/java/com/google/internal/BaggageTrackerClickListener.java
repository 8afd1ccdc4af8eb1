/*
 * Forwards a view click to DelayedBaggageTrackerActivity.handleClick with the activity and string
 * captured at construction; which view was clicked is ignored.
 */
package com.google.internal;

import android.view.View;

import com.dalrobex.newmytrips.tripdetails.baggage.tracker.DelayedBaggageTrackerActivity;

public final class BaggageTrackerClickListener implements View.OnClickListener {
    public final DelayedBaggageTrackerActivity activity;
    /**
     * Fixed per listener, so each distinct value needs its own instance.
     */
    public final String value;

    public BaggageTrackerClickListener(DelayedBaggageTrackerActivity delayedBaggageTrackerActivity, String str) {
        this.activity = delayedBaggageTrackerActivity;
        this.value = str;
    }

    @Override
    public final void onClick(View view) {
        DelayedBaggageTrackerActivity.handleClick(this.activity, this.value);
    }
}
