/*
 * Passes a view click to USTravelDetailsActivity.childSerializers for the captured activity,
 * ignoring the clicked view.
 */
package com.google.internal;

import android.view.View;

import com.dalrobex.mytrips.tripdetail.api.usinfo.USTravelDetailsActivity;

public final class PromotionalCodeTravelClickListener implements View.OnClickListener {
    /**
     * The listener keeps a reference to this activity for as long as the listener exists.
     */
    public final USTravelDetailsActivity activity;

    public PromotionalCodeTravelClickListener(USTravelDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        USTravelDetailsActivity.childSerializers(this.activity);
    }
}
