/*
 * Lowers the Int held in a Compose MutableState by one, but only while it is above
 * weakHashLength32WithSeeds of the captured childSerializers. It works as the downward counterpart
 * of the increment with the same structure.
 */
package com.google.internal;

import androidx.compose.runtime.State;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.dalrobex.newmytrips.chauffeur.ui.phone.ChauffeurDrivePhoneViewModel;

public final class NewSearchByRouteFragmentspecialinlinedviewModelsdefault5 implements Function0 {
    public final ChauffeurDrivePhoneViewModel.getDescriptor.Aircraft.childSerializers serializers1;

    public final MutableState limits1;

    @Override
    public Object invoke() {
        ChauffeurDrivePhoneViewModel.getDescriptor.Aircraft.childSerializers childserializers = this.serializers1;
        MutableState mutableValue = this.limits1;
        Intrinsics.checkNotNullParameter(childserializers, "");
        Intrinsics.checkNotNullParameter(mutableValue, "");
        State seatControllerRemoteMediaQueueSeatControllListener = (State) mutableValue;
        // Strictly greater-than, so the value can fall to the limit but not below it here. For
        // example, with a limit of 1, a value of 2 becomes 1, and a value of 1 stays 1.
        if (((Number) seatControllerRemoteMediaQueueSeatControllListener.getValue()).intValue() > childserializers.weakHashLength32WithSeeds) {
            // The state is read a second time for the subtraction. The result is stored as a new
            // Integer through setValue.
            mutableValue.setValue(Integer.valueOf(((Number) seatControllerRemoteMediaQueueSeatControllListener.getValue()).intValue() - 1));
        }
        return Unit.INSTANCE;
    }

    public NewSearchByRouteFragmentspecialinlinedviewModelsdefault5(ChauffeurDrivePhoneViewModel.getDescriptor.Aircraft.childSerializers childserializers, MutableState mutableValue) {
        this.serializers1 = childserializers;
        this.limits1 = mutableValue;
    }
}
