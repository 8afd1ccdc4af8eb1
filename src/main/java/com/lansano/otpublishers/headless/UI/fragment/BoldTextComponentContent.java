/*
 * Runs when the vendor consent bottom sheet appears. It stores the dialog on the owning fragment,
 * applies the shared bottom-sheet setup, titles the sheet from the vendor JSON's "Name" field and
 * attaches a back-key listener. The dialog field must be set here, before any key handling reads
 * it.
 */
package com.lansano.otpublishers.headless.UI.fragment;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BoldTextComponentContent implements DialogInterface.OnShowListener {
    public final ConsentDialogFragment fragment;

    public BoldTextComponentContent(ConsentDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        ConsentDialogFragment fragment = this.fragment;
        fragment.dialog = (BottomSheetDialog) dialogInterface;
        com.lansano.otpublishers.headless.UI.Helper.AlignmentCenter alignmentCenter = fragment.alignmentCenter;
        com.lansano.otpublishers.headless.UI.Helper.AlignmentCenter.setUpBottomSheetDialog(fragment.getActivity(), fragment.dialog);

        // With the sheet non-cancelable, the back key no longer closes it by itself; the key
        // listener attached below handles the back key instead.
        fragment.dialog.setCancelable(false);

        if (fragment.dialog != null && fragment.vendorJson != null) {
            fragment.dialog.setTitle(fragment.vendorJson.optString("Name"));
        }

        fragment.dialog.setOnKeyListener(new BoldTextComponentModel(fragment));
    }
}
