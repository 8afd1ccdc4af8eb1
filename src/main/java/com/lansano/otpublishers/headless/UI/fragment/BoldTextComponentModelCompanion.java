/*
 * Dismisses the controller's consent dialog when the back key is released; unlike the fragment
 * version, it notifies no dismiss listener.
 */
package com.lansano.otpublishers.headless.UI.fragment;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.google.internal.findItemsWithShortcutForKey;

public final class BoldTextComponentModelCompanion implements DialogInterface.OnKeyListener {
    public final ConsentDialogController controller;

    public BoldTextComponentModelCompanion(ConsentDialogController controller) {
        this.controller = controller;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // ConsentDialogController must be assignable to findItemsWithShortcutForKey; only
        // dismiss() is called through it.
        findItemsWithShortcutForKey controller = this.controller;
        // Back key released
        if (i == 4 && keyEvent.getAction() == 1) {
            controller.dismiss();
        }
        // Returning false leaves the key event unconsumed.
        return false;
    }
}
