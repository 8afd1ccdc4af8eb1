/*
 * Kotlin two-argument function bound to an ApiPassengerListActivity: it casts the first argument
 * to DataLoadComplete and returns getDescriptor(activity, loadComplete), ignoring the second
 * argument.
 */
package com.google.internal;

import kotlin.jvm.functions.Function2;

import com.dalrobex.mytrips.tripdetail.api.passengers.ApiPassengerListActivity;

public final class PassengerListCombiner implements Function2 {

    public final ApiPassengerListActivity activity;

    @Override
    public final Object invoke(Object first, Object second) {
        final ApiPassengerListActivity activity = this.activity;
        // A first argument of another type throws ClassCastException here.
        final DataLoadComplete loadComplete = (DataLoadComplete) first;
        return ApiPassengerListActivity.getDescriptor(activity, loadComplete);
    }

    public PassengerListCombiner(final ApiPassengerListActivity activity) {
        this.activity = activity;
    }
}
