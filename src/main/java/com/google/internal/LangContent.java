/*
 * Dialog button listener that, whichever button is clicked, calls the static
 * HybridFlowActivity.Aircraft with the captured activity; the dialog and button index are ignored.
 */
package com.google.internal;

import android.content.DialogInterface;

import com.dalrobex.presentation.mytrips.hybrid.HybridFlowActivity;

public final class LangContent implements DialogInterface.OnClickListener {
    public final HybridFlowActivity activity;

    public LangContent(HybridFlowActivity activity) {
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        HybridFlowActivity.Aircraft(this.activity);
    }
}
