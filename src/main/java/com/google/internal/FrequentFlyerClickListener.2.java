package com.google.internal;

import android.view.View;

import com.dalrobex.mytrips.tripdetail.api.frequentflyer.FrequentFlyerActivity;

/**
 * Forwards every click to FrequentFlyerActivity.onViewClicked and ignores which view was clicked.
 */
public final class FrequentFlyerClickListener implements
        View.OnClickListener {
    public final FrequentFlyerActivity activity;

    public FrequentFlyerClickListener(FrequentFlyerActivity frequentFlyerActivity) {
        this.activity = frequentFlyerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FrequentFlyerActivity.onViewClicked(this.activity);
    }
}
