/*
 * Passes a view click to NewNextOfKinActivity.serializer for the captured activity, ignoring the
 * clicked view.
 */
package com.google.internal;

import android.view.View;

import com.dalrobex.mytrips.tripdetail.api.nextofkin.NewNextOfKinActivity;

public final class PromotionalCodeWebSearchParameters implements View.OnClickListener {
    /**
     * The listener keeps a reference to this activity for as long as the listener exists.
     */
    public final NewNextOfKinActivity activity;

    public PromotionalCodeWebSearchParameters(NewNextOfKinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        NewNextOfKinActivity.serializer(this.activity);
    }
}
