/*
 * Captures a callback, a long value and two ints so that
 * FlightLoadViewModel_HiltModules.deserialize can be replayed when this function is invoked with a
 * Composer. The fields are copied into locals before the call, and the function returns Unit.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class Hilt_FlightLoadActivity1 implements Function2 {
    public final Function0 brand;
    public final long sessionDetails;
    public final int flags;
    public final int samplingRate;

    public Hilt_FlightLoadActivity1(Function0 brand, long j, int i, int i2) {
        this.brand = brand;
        this.sessionDetails = j;
        this.flags = i;
        this.samplingRate = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function0 brand = this.brand;
        long j = this.sessionDetails;
        int i = this.flags;
        int i2 = this.samplingRate;
        Composer remove = (Composer) obj;
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(brand, "");
        // Only flags is passed through updateChangedFlags, with its low bit set first (for
        // example, 2 becomes 3). samplingRate is passed unchanged.
        FlightLoadViewModel_HiltModules.deserialize(brand, j, remove, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }
}
