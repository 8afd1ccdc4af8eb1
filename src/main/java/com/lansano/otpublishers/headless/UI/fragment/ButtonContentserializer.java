/*
 * Key listener for the fragment's dialog: on a released back key it dismisses the fragment and
 * calls a(4) on the fragment's createFeatureForBadge callback when one is set.
 */
package com.lansano.otpublishers.headless.UI.fragment;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.lansano.otpublishers.headless.UI.getDescriptor;

public final class ButtonContentserializer implements DialogInterface.OnKeyListener {
    public final ButtonComponentContentserializer extractTagTypeIfExist;

    public ButtonContentserializer(ButtonComponentContentserializer fragment) {
        this.extractTagTypeIfExist = fragment;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        ButtonComponentContentserializer fragment = this.extractTagTypeIfExist;
        // back key released
        if (keyEvent.getAction() == 1 && keyCode == 4) {
            // dismiss is called before the callback, so the callback fires after the dismissal has
            // been requested.
            fragment.dismiss();
            getDescriptor callback = fragment.createFeatureForBadge;
            if (callback != null) {
                callback.a(4);
            }
            // Returning false in both branches leaves the key event unconsumed.
            return false;
        }
        return false;
    }
}
