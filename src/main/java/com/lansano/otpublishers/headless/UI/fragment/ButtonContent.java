/*
 * Runs when the fragment's bottom sheet dialog is shown. It stores the dialog on the fragment as
 * createCustomAction, hands it and the activity to AlignmentCenter.Aircraft, makes it
 * non-cancelable, sets its title from determineVenueCenterAsLatLng when that is present, and
 * installs a ButtonContentserializer as its key listener.
 */
package com.lansano.otpublishers.headless.UI.fragment;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lansano.otpublishers.headless.UI.Helper.AlignmentCenter;

public final class ButtonContent implements DialogInterface.OnShowListener {
    public final ButtonComponentContentserializer extractQueueSubtypeForSecurityPOIs;

    public ButtonContent(ButtonComponentContentserializer fragment) {
        this.extractQueueSubtypeForSecurityPOIs = fragment;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        ButtonComponentContentserializer fragment = this.extractQueueSubtypeForSecurityPOIs;
        // The cast requires the shown dialog to be a BottomSheetDialog; any other type throws
        // ClassCastException.
        fragment.createCustomAction = (BottomSheetDialog) dialogInterface;
        AlignmentCenter.Aircraft(fragment.getActivity(), fragment.createCustomAction);
        // A non-cancelable dialog is not dismissed by the back key by default, so the key listener
        // installed below handles the back key.
        fragment.createCustomAction.setCancelable(false);
        if (fragment.createCustomAction != null && fragment.determineVenueCenterAsLatLng != null) {
            fragment.createCustomAction.setTitle(AlignmentCenter.CaptionComponentContentCompanion(fragment.determineVenueCenterAsLatLng));
        }
        fragment.createCustomAction.setOnKeyListener(new ButtonContentserializer(fragment));
    }
}
