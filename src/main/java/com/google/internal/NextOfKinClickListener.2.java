package com.google.internal;

import android.view.View;

import com.dalrobex.mytrips.tripdetail.api.nextofkin.NewNextOfKinActivity;

/**
 * Forwards every click to handleClick with the stored activity; the clicked view is ignored.
 */
public final class NextOfKinClickListener implements View.OnClickListener {
    public final NewNextOfKinActivity activity;

    public NextOfKinClickListener(NewNextOfKinActivity newNextOfKinActivity) {
        this.activity = newNextOfKinActivity;
    }

    @Override
    public final void onClick(View view) {
        NewNextOfKinActivity.handleClick(this.activity);
    }
}
