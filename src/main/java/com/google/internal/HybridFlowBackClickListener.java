/*
 * Click listener that forwards every click to the static HybridFlowActivity.getDescriptor method,
 * passing the activity captured at construction. The clicked view itself is ignored.
 */
package com.google.internal;

import android.view.View;

import com.dalrobex.presentation.mytrips.hybrid.HybridFlowActivity;

public final class HybridFlowBackClickListener implements View.OnClickListener {
    public final HybridFlowActivity activity;

    public HybridFlowBackClickListener(HybridFlowActivity hybridFlowActivity) {
        this.activity = hybridFlowActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HybridFlowActivity.getDescriptor(this.activity);
    }
}
