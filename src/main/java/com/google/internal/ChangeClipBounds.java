/*
 * Wraps a captured FlightInfo and flags value as a two-argument function; each invoke draws
 * TripFlightStatusPanel again with the Composer it receives.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeClipBounds implements Function2 {
    public final com.dalrobex.home.model.FlightInfo flightInfo;
    public final int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        com.dalrobex.home.model.FlightInfo flightInfo = this.flightInfo;
        int flags = this.flags;
        Composer currentComposer = (Composer) obj;
        // Cast to Integer but never read; only the captured flags feed the call.
        Integer changed = (Integer) obj2;
        Intrinsics.checkNotNullParameter(flightInfo, "");
        com.dalrobex.home.compose.TripComponentKt.TripFlightStatusPanel(flightInfo, currentComposer,
                RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }

    public ChangeClipBounds(com.dalrobex.home.model.FlightInfo flightInfo, int flags) {
        this.flightInfo = flightInfo;
        this.flags = flags;
    }
}
