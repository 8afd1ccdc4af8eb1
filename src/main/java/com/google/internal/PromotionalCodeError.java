/*
 * Passes a view click to NewPersonalDetailsActivity.getDescriptor for the captured activity,
 * ignoring the clicked view.
 */
package com.google.internal;

import android.view.View;

import com.dalrobex.mytrips.tripdetail.api.personaldetails.NewPersonalDetailsActivity;

public final class PromotionalCodeError implements View.OnClickListener {
    /**
     * The listener keeps a reference to this activity for as long as the listener exists.
     */
    public final NewPersonalDetailsActivity activity;

    public PromotionalCodeError(NewPersonalDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        NewPersonalDetailsActivity.getDescriptor(this.activity);
    }
}
