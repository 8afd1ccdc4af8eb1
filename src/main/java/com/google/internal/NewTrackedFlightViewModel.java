/*
 * Handles an ActivityResult for a captured ChauffeurDrivePickupTimeViewModel. Only a RESULT_OK
 * result whose intent carries a string extra under PICKER_CODE_SELECTED reaches onPickerPicked.
 * Every other result ends without a call and still returns Unit.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.dalrobex.newmytrips.chauffeur.ui.pickuptime.ChauffeurDrivePickupTimeViewModel;

public final class NewTrackedFlightViewModel implements Function1 {
    public final ChauffeurDrivePickupTimeViewModel LittleEndianByteArray1;

    public NewTrackedFlightViewModel(ChauffeurDrivePickupTimeViewModel chauffeurDrivePickupTimeViewModel) {
        this.LittleEndianByteArray1 = chauffeurDrivePickupTimeViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        ActivityResult activityResult = (ActivityResult) value;
        ChauffeurDrivePickupTimeViewModel chauffeurDrivePickupTimeViewModel = this.LittleEndianByteArray1;
        Intrinsics.checkNotNullParameter((Object) activityResult, "");
        // Any other code than RESULT_OK, such as a cancel, is treated as no result.
        if (activityResult.getResultCode() != Activity.RESULT_OK) {
            activityResult = null;
        }
        if (activityResult != null) {
            Intent data = activityResult.getData();
            if (data != null) {
                // A missing extra leaves the view model untouched. For example, RESULT_OK with the
                // extra set to "ABC" calls onPickerPicked("ABC").
                value = data.getStringExtra("PICKER_CODE_SELECTED");
                if (value != null) {
                    chauffeurDrivePickupTimeViewModel.onPickerPicked((String) value);
                }
                return Unit.INSTANCE;
            }
        }
        value = null;
        if (value != null) {
            chauffeurDrivePickupTimeViewModel.onPickerPicked((String) value);
        }
        return Unit.INSTANCE;
    }
}
