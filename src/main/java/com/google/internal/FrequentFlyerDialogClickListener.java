/*
 * Dialog click listener that forwards every click to FrequentFlyerActivity.onDialogClicked with
 * the flag and activity captured at construction. The dialog and the index of the clicked button
 * are ignored, so every button has the same effect.
 */
package com.google.internal;

import android.content.DialogInterface;

import com.dalrobex.mytrips.tripdetail.api.frequentflyer.FrequentFlyerActivity;

public final class FrequentFlyerDialogClickListener implements
        DialogInterface.OnClickListener {
    public final boolean flag;
    public final FrequentFlyerActivity activity;

    public FrequentFlyerDialogClickListener(boolean flag, FrequentFlyerActivity frequentFlyerActivity) {
        this.flag = flag;
        this.activity = frequentFlyerActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        FrequentFlyerActivity.onDialogClicked(this.flag, this.activity);
    }
}
