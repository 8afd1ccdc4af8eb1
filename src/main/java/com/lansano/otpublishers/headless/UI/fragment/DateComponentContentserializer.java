/*
 * Runs once the CtaContent sheet is shown. It stores the dialog on the fragment and passes the
 * activity and dialog to a UI helper. It then turns off cancelling by back key and outside touch,
 * and installs CtaContentCompanion as the key listener.
 */
package com.lansano.otpublishers.headless.UI.fragment;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DateComponentContentserializer implements DialogInterface.OnShowListener {
    public final CtaContent validPOISFileNameForData3Point0Format;

    public DateComponentContentserializer(CtaContent content) {
        this.validPOISFileNameForData3Point0Format = content;
    }

    public void onShow(DialogInterface dialog) {
        // The cast assumes the fragment's dialog is a BottomSheetDialog; any other type throws
        // ClassCastException.
        this.validPOISFileNameForData3Point0Format.setMapboxBackgroundLayerBackgroundColorToBaseMapVenueFillColor = (BottomSheetDialog) dialog;
        com.lansano.otpublishers.headless.UI.Helper.AlignmentCenter uiHelper = this.validPOISFileNameForData3Point0Format.transformStyleJSON;
        com.lansano.otpublishers.headless.UI.Helper.AlignmentCenter.Aircraft(this.validPOISFileNameForData3Point0Format.getActivity(), this.validPOISFileNameForData3Point0Format.setMapboxBackgroundLayerBackgroundColorToBaseMapVenueFillColor);
        // With cancelling disabled, the dialog no longer closes itself on back or outside taps, so
        // the key listener set below decides what back does.
        this.validPOISFileNameForData3Point0Format.setMapboxBackgroundLayerBackgroundColorToBaseMapVenueFillColor.setCancelable(false);
        this.validPOISFileNameForData3Point0Format.setMapboxBackgroundLayerBackgroundColorToBaseMapVenueFillColor.setCanceledOnTouchOutside(false);
        this.validPOISFileNameForData3Point0Format.setMapboxBackgroundLayerBackgroundColorToBaseMapVenueFillColor.setOnKeyListener(new CtaContentCompanion(this.validPOISFileNameForData3Point0Format));
    }
}
