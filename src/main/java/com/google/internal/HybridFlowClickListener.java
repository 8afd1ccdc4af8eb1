/*
 * Click listener that hands every click to HybridFlowActivity.Aircraftserializer with the activity
 * it holds, ignoring the clicked view. It differs from the back-click listener only in which
 * static method it calls.
 */
package com.google.internal;

import android.view.View;

import com.dalrobex.presentation.mytrips.hybrid.HybridFlowActivity;

public final class HybridFlowClickListener implements View.OnClickListener {
    public final HybridFlowActivity activity;

    public HybridFlowClickListener(HybridFlowActivity hybridFlowActivity) {
        this.activity = hybridFlowActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HybridFlowActivity.Aircraftserializer(this.activity);
    }
}
