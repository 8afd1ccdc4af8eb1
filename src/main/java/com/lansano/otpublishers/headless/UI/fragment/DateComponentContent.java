/*
 * Treats a released back key as cancel for the filter sheet: l is pointed back at k and the sheet
 * is dismissed.
 */
package com.lansano.otpublishers.headless.UI.fragment;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DateComponentContent implements DialogInterface.OnKeyListener {
    public final Ctaserializer removeSourceLayer;

    public DateComponentContent(Ctaserializer filter_Fragment) {
        this.removeSourceLayer = filter_Fragment;
    }

    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Key code 4 and action 1 are KEYCODE_BACK and ACTION_UP; returning false still lets the
        // dialog's own key handling run.
        if (keyCode == 4 && event.getAction() == 1) {
            this.removeSourceLayer.l = this.removeSourceLayer.k;
            this.removeSourceLayer.dismiss();
        }
        return false;
    }
}
