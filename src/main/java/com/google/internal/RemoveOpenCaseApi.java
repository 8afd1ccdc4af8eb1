/*
 * Click listener that holds an InterstitialActivity and, on each click, passes it to the static
 * InterstitialActivity.getDescriptor, ignoring the clicked view.
 */
package com.google.internal;

import android.view.View;

import com.dalrobex.newmytrips.tripdetails.doortodoor.InterstitialActivity;

public final class RemoveOpenCaseApi implements View.OnClickListener {
    public final InterstitialActivity activity;

    @Override
    public void onClick(View view) {
        InterstitialActivity.getDescriptor(this.activity);
    }

    public RemoveOpenCaseApi(InterstitialActivity interstitialActivity) {
        this.activity = interstitialActivity;
    }
}
