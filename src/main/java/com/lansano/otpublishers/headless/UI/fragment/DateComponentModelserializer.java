/*
 * Runs when the date navigator sheet is shown. It records the dialog on the fragment and hands it,
 * with the activity, to a UI helper. It then makes the dialog non-cancelable and attaches
 * DateComponentModel, so back presses go through its event-posting close path. Its steps match
 * DateComponentContentserializer one for one.
 */
package com.lansano.otpublishers.headless.UI.fragment;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DateComponentModelserializer implements DialogInterface.OnShowListener {
    public final DateNavigatorComponentModel DataTransformationLogicKtconstructQueueTypeAndQueueSubtype1;

    public DateComponentModelserializer(DateNavigatorComponentModel dateVenueNavigatorViewHolder) {
        this.DataTransformationLogicKtconstructQueueTypeAndQueueSubtype1 = dateVenueNavigatorViewHolder;
    }

    public void onShow(DialogInterface dialog) {
        // The cast assumes the fragment's dialog is a BottomSheetDialog; any other type throws
        // ClassCastException.
        this.DataTransformationLogicKtconstructQueueTypeAndQueueSubtype1.CustomActionsAdapterllFaultTolerantOnBindViewHolder1 = (BottomSheetDialog) dialog;
        com.lansano.otpublishers.headless.UI.Helper.AlignmentCenter uiHelper = this.DataTransformationLogicKtconstructQueueTypeAndQueueSubtype1.workAroundMapboxErrorForBlankLiteralExpressions;
        com.lansano.otpublishers.headless.UI.Helper.AlignmentCenter.Aircraft(this.DataTransformationLogicKtconstructQueueTypeAndQueueSubtype1.getActivity(), this.DataTransformationLogicKtconstructQueueTypeAndQueueSubtype1.CustomActionsAdapterllFaultTolerantOnBindViewHolder1);
        // With both flags off, the dialog never cancels itself, so a back press closes it only via
        // DateComponentModel, which posts code 6 before dismissing.
        this.DataTransformationLogicKtconstructQueueTypeAndQueueSubtype1.CustomActionsAdapterllFaultTolerantOnBindViewHolder1.setCancelable(false);
        this.DataTransformationLogicKtconstructQueueTypeAndQueueSubtype1.CustomActionsAdapterllFaultTolerantOnBindViewHolder1.setCanceledOnTouchOutside(false);
        this.DataTransformationLogicKtconstructQueueTypeAndQueueSubtype1.CustomActionsAdapterllFaultTolerantOnBindViewHolder1.setOnKeyListener(new DateComponentModel(this.DataTransformationLogicKtconstructQueueTypeAndQueueSubtype1));
    }
}
