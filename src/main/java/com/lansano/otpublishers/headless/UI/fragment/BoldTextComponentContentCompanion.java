/*
 * Does the same show handling as the fragment version, for the controller. It stores the bottom
 * sheet, applies the common setup, makes the sheet non-cancelable, titles it from the controller's
 * title data and attaches a back-key listener. Here the key listener is attached only inside the
 * null check.
 */
package com.lansano.otpublishers.headless.UI.fragment;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BoldTextComponentContentCompanion implements DialogInterface.OnShowListener {
    public final ConsentDialogController controller;

    public BoldTextComponentContentCompanion(ConsentDialogController controller) {
        this.controller = controller;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        ConsentDialogController controller = this.controller;
        controller.dialog = (BottomSheetDialog) dialogInterface;
        com.lansano.otpublishers.headless.UI.Helper.AlignmentCenter alignmentCenter = controller.alignmentCenter;
        com.lansano.otpublishers.headless.UI.Helper.AlignmentCenter.setUpBottomSheetDialog(controller.getActivity(), controller.dialog);

        controller.dialog.setCancelable(false);

        if (controller.dialog != null) {
            // titleData must not be null here, because its title field is read directly.
            controller.dialog.setTitle(controller.titleData.title);
            controller.dialog.setOnKeyListener(new BoldTextComponentModelCompanion(controller));
        }
    }
}
