/*
 * Raises the Int held in a Compose MutableState by one, but only while it is below the limit field
 * shiftMix of the captured childSerializers.
 */
package com.google.internal;

import androidx.compose.runtime.State;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.dalrobex.newmytrips.chauffeur.ui.phone.ChauffeurDrivePhoneViewModel;

public final class NewSearchByRouteFragmentspecialinlinedviewModelsdefault3 implements Function0 {
    public final ChauffeurDrivePhoneViewModel.getDescriptor.Aircraft.childSerializers serializers1;

    public final MutableState depthFirstPreOrder;

    @Override
    public Object invoke() {
        ChauffeurDrivePhoneViewModel.getDescriptor.Aircraft.childSerializers childserializers = this.serializers1;
        MutableState mutableValue = this.depthFirstPreOrder;
        Intrinsics.checkNotNullParameter(childserializers, "");
        Intrinsics.checkNotNullParameter(mutableValue, "");
        State seatControllerRemoteMediaQueueSeatControllListener = (State) mutableValue;
        // The check is strictly less-than, so the value can reach shiftMix but never go past it by
        // this path. For example, with shiftMix 5, a value of 4 becomes 5, and a value of 5 stays
        // 5.
        if (((Number) seatControllerRemoteMediaQueueSeatControllListener.getValue()).intValue() < childserializers.shiftMix) {
            // The state is read again here rather than reusing the value from the check. The new
            // value is a fresh Integer stored through setValue.
            mutableValue.setValue(Integer.valueOf(((Number) seatControllerRemoteMediaQueueSeatControllListener.getValue()).intValue() + 1));
        }
        return Unit.INSTANCE;
    }

    public NewSearchByRouteFragmentspecialinlinedviewModelsdefault3(ChauffeurDrivePhoneViewModel.getDescriptor.Aircraft.childSerializers childserializers, MutableState mutableValue) {
        this.serializers1 = childserializers;
        this.depthFirstPreOrder = mutableValue;
    }
}
