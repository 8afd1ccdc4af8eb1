package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.dalrobex.newmytrips.chauffeur.ui.phone.ChauffeurDrivePhoneViewModel;

/**
 * No-argument callback that raises the held Integer by one and stops at childserializers.shiftMix.
 */
public final class NewSearchByRouteFragmentspecialinlinedviewModelsdefault3 implements Function0 {
    public final ChauffeurDrivePhoneViewModel.getDescriptor.Aircraft.childSerializers serializers1;

    public final getMessageLimits depthFirstPreOrder;

    @Override
    public Object invoke() {
        ChauffeurDrivePhoneViewModel.getDescriptor.Aircraft.childSerializers childserializers = this.serializers1;
        getMessageLimits mutableValue = this.depthFirstPreOrder;
        Intrinsics.checkNotNullParameter(childserializers, "");
        Intrinsics.checkNotNullParameter(mutableValue, "");
        // The value is read through this cast and written through getMessageLimits.setValue. A
        // holder of any other type throws ClassCastException.
        SeatControllerRemoteMediaQueueSeatControllListener seatControllerRemoteMediaQueueSeatControllListener = (SeatControllerRemoteMediaQueueSeatControllListener) mutableValue;
        // The test is strict, so with shiftMix 5 a value of 4 becomes 5 and a value of 5 stays 5.
        // Values already above the bound are left alone.
        if (((Number) seatControllerRemoteMediaQueueSeatControllListener.getValue()).intValue() < childserializers.shiftMix) {
            mutableValue.setValue(Integer.valueOf(((Number) seatControllerRemoteMediaQueueSeatControllListener.getValue()).intValue() + 1));
        }
        return Unit.INSTANCE;
    }

    public NewSearchByRouteFragmentspecialinlinedviewModelsdefault3(ChauffeurDrivePhoneViewModel.getDescriptor.Aircraft.childSerializers childserializers, getMessageLimits mutableValue) {
        this.serializers1 = childserializers;
        this.depthFirstPreOrder = mutableValue;
    }
}
