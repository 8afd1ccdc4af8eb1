/*
 * Watches key events on the fare options dialog and closes it when the back key is released, then
 * calls a() on the model's showGrab callback if one is set.
 */
package com.lansano.otpublishers.headless.UI.fragment;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class FareOptionsHeaderComponentModelCompanion implements DialogInterface.OnKeyListener {
    public final FareOptionsComponentModelCompanion InstallIDGenerator;

    public FareOptionsHeaderComponentModelCompanion(FareOptionsComponentModelCompanion model) {
        this.InstallIDGenerator = model;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        FareOptionsComponentModelCompanion model = this.InstallIDGenerator;
        // Back key released: close the dialog and notify the callback.
        if (keyEvent.getAction() == 1 && keyCode == 4) {
            // The dialog is dismissed before the callback runs, so the callback sees it already
            // closed.
            model.dismiss();
            FareOptionsComponentModelCompanion.childSerializers dismissCallback = model.showGrab;
            if (dismissCallback != null) {
                dismissCallback.a();
            }
        }
        // Returning false leaves the event unconsumed, so it still reaches the dialog's own key
        // handling.
        return false;
    }
}
