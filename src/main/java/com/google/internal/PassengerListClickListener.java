/*
 * Click listener bound to an ApiPassengerListActivity; each click calls the static getDescriptor
 * with that activity, ignoring the clicked view and any returned value.
 */
package com.google.internal;

import android.view.View;

import com.dalrobex.mytrips.tripdetail.api.passengers.ApiPassengerListActivity;

public final class PassengerListClickListener implements View.OnClickListener {
    public final ApiPassengerListActivity activity;

    @Override
    public final void onClick(final View it) {
        ApiPassengerListActivity.getDescriptor(this.activity);
    }

    public PassengerListClickListener(final ApiPassengerListActivity activity) {
        this.activity = activity;
    }
}
