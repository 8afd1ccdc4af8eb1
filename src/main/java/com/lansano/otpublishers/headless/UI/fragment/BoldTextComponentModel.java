/*
 * Closes the vendor consent dialog when the back key is released, then tells the fragment's
 * dismiss listener.
 */
package com.lansano.otpublishers.headless.UI.fragment;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BoldTextComponentModel implements DialogInterface.OnKeyListener {
    public final ConsentDialogFragment fragment;

    public BoldTextComponentModel(ConsentDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        ConsentDialogFragment fragment = this.fragment;
        // Back key released
        if (i == 4 && keyEvent.getAction() == 1) {
            fragment.dismiss();
            fragment.dismissListener.onDismissed();
        }
        // Returning false leaves the event unconsumed; a key press (action 0) falls through
        // without dismissing.
        return false;
    }
}
