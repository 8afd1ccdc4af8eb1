/*
 * Completes the filter sheet when it is shown: it stores the dialog on the fragment, sizes it,
 * blocks cancelling by back or outside touch, and routes the back key to
 * ButtonTextComponentModelCompanion.
 */
package com.lansano.otpublishers.headless.UI.fragment;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ButtonTextComponentModelserializer implements DialogInterface.OnShowListener {
    public final ButtonTextComponentModel lookupLevelInBuildingForOrdinalOrBuildingDefault;

    public ButtonTextComponentModelserializer(ButtonTextComponentModel fragment) {
        this.lookupLevelInBuildingForOrdinalOrBuildingDefault = fragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        ButtonTextComponentModel fragment = this.lookupLevelInBuildingForOrdinalOrBuildingDefault;
        // The dialog is stored first, because onConfigurationChanged and the calls below read it
        // from the fragment.
        BottomSheetDialog dialog = fragment.calculateResultCountByLevel = (BottomSheetDialog) dialogInterface;
        com.lansano.otpublishers.headless.UI.mobiledatautils.Aircraftserializer dialogHelper = fragment.lookupBuildingById;
        com.lansano.otpublishers.headless.UI.mobiledatautils.Aircraftserializer.getDescriptor(fragment.x007800780078x0078xx, dialog);
        // With cancelling disabled, back reaches only the key listener, so the selection map is
        // reset before dismissing.
        fragment.calculateResultCountByLevel.setCancelable(false);
        fragment.calculateResultCountByLevel.setCanceledOnTouchOutside(false);
        fragment.calculateResultCountByLevel.setOnKeyListener(new ButtonTextComponentModelCompanion(fragment));
    }
}
