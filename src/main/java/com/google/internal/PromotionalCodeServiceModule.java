/*
 * Handles a dialog button press by calling USTravelDetailsActivity.Aircraft with the captured
 * activity and the flag fixed when the listener was made.
 */
package com.google.internal;

import android.content.DialogInterface;

import com.dalrobex.mytrips.tripdetail.api.usinfo.USTravelDetailsActivity;

public final class PromotionalCodeServiceModule implements DialogInterface.OnClickListener {
    public final USTravelDetailsActivity activity;
    public final boolean flag;

    public PromotionalCodeServiceModule(USTravelDetailsActivity activity, boolean flag) {
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The dialog and the button index (which) are ignored, so every button this listener is
        // attached to has the same effect.
        USTravelDetailsActivity.Aircraft(this.activity, this.flag);
    }
}
