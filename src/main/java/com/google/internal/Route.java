/*
 * Click listener holding an activity and a tracker call-to-action; each click passes both to the
 * activity's static deserialize method, ignoring the clicked view.
 */
package com.google.internal;

import android.view.View;

import com.dalrobex.newmytrips.tripdetails.baggage.tracker.DelayedBaggageTrackerActivity;

public final class Route implements View.OnClickListener {
    public final DelayedBaggageTrackerActivity activity;
    public final com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus.Cta cta;

    @Override
    public final void onClick(View view) {
        DelayedBaggageTrackerActivity.deserialize(activity, cta);
    }

    public Route(DelayedBaggageTrackerActivity activity, com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus.Cta cta) {
        this.activity = activity;
        this.cta = cta;
    }
}
