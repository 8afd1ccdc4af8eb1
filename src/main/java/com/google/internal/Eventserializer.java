/*
 * Function1 that casts its argument to ICrewCartCallback, rejects null, passes it with fixed
 * arguments to ICrewCartCallback.Aircraftserializer and returns Unit.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class Eventserializer implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // A different argument type throws ClassCastException here.
        ICrewCartCallback aircraftSeatMapViewer = (ICrewCartCallback) obj;
        Intrinsics.checkNotNullParameter(aircraftSeatMapViewer, "");
        ICrewCartCallback.Aircraftserializer(aircraftSeatMapViewer, 5, null, null, CallToActionserializer.ClampedCornerSize.onDepartSelected(), 6);
        return Unit.INSTANCE;
    }
}
