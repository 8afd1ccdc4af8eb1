/*
 * Back-key handler for the filter sheet that behaves like cancel: it resets the fragment's
 * onMediaDrmEvent to getMediaCrypto and dismisses.
 */
package com.lansano.otpublishers.headless.UI.fragment;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class ButtonTextComponentModelCompanion implements DialogInterface.OnKeyListener {
    public final ButtonTextComponentModel makeFeaturePropertiesForNavEdge;

    public ButtonTextComponentModelCompanion(ButtonTextComponentModel fragment) {
        this.makeFeaturePropertiesForNavEdge = fragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        ButtonTextComponentModel fragment = this.makeFeaturePropertiesForNavEdge;
        // Key code 4 is KEYCODE_BACK and action 1 is ACTION_UP, so only the release of back acts.
        // Returning false leaves the event unconsumed.
        if (i != 4 || keyEvent.getAction() != 1) {
            return false;
        }
        fragment.onMediaDrmEvent = fragment.getMediaCrypto;
        fragment.dismiss();
        return false;
    }
}
