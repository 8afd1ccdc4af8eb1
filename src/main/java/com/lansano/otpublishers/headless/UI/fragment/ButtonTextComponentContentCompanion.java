/*
 * Key listener for a dialog of ButtonComponentModelCompanion. On a released back key it sends an
 * Aircraftserializer built with 6 to that object's extractSuperCategoryFromCategory listener, or
 * logs when no listener is set. It then calls BoldTextComponentModelserializer(2, true) and
 * reports the key as consumed.
 */
package com.lansano.otpublishers.headless.UI.fragment;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.lansano.otpublishers.headless.Internal.Event.Aircraftserializer;
import com.lansano.otpublishers.headless.Internal.Event.deserialize;
import com.lansano.otpublishers.headless.Internal.Log.getDescriptor;
import com.lansano.otpublishers.headless.UI.Helper.AlignmentCenter;

public final class ButtonTextComponentContentCompanion implements DialogInterface.OnKeyListener {
    public final ButtonComponentModelCompanion loadCustomActions;

    public ButtonTextComponentContentCompanion(ButtonComponentModelCompanion buttonComponentModelCompanion) {
        this.loadCustomActions = buttonComponentModelCompanion;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        ButtonComponentModelCompanion buttonComponentModelCompanion = this.loadCustomActions;
        // only a released back key is handled
        if (keyCode != 4 || keyEvent.getAction() != 1) {
            // Every other key returns false, so the dialog handles it normally.
            return false;
        }
        AlignmentCenter alignmentCenter = buttonComponentModelCompanion.extractTagsIfExist;
        // Only the constructor argument is set on this event; unlike the switch listeners, it
        // carries no group id or state.
        Aircraftserializer aircraftserializer = new Aircraftserializer(6);
        deserialize listener = buttonComponentModelCompanion.extractSuperCategoryFromCategory;
        if (listener != null) {
            listener.childSerializers(aircraftserializer);
        } else {
            getDescriptor.deserialize("OneTrust", 6, "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.");
        }
        buttonComponentModelCompanion.BoldTextComponentModelserializer(2, true);
        // Returning true consumes the back key, so the dialog's default back handling does not
        // also run.
        return true;
    }
}
