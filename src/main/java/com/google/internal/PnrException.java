package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PnrException implements Function2 {
    public final int changed;
    public final flightNumber receiver;

    public PnrException(flightNumber flightnumber, int i) {
        this.receiver = flightnumber;
        this.changed = i;
    }

    /**
     * The first argument must be a Composer or the cast throws; the second is ignored. Bit 0 of
     * changed is always set before forwarding.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer serializer = (Composer) obj;
        int i = this.changed;
        flightNumber flightnumber = this.receiver;
        Intrinsics.checkNotNullParameter(flightnumber, "");
        flightnumber.BoldTextComponentContentCompanion(serializer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
