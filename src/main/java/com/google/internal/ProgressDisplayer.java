/*
 * Stores all the arguments of one composable call, so that Compose can re-run that call when its
 * scope is recomposed. When invoked, it takes the Composer from the first argument and ignores the
 * second. It checks that the non-primitive captured values are not null and calls
 * target.Aircraftserializer with the same values again.
 */
package com.google.internal;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressDisplayer implements Function2 {
    public final addFlightLoadButton target;
    public final getPairMode mode;
    public final int primaryValue;
    public final int secondaryValue;
    public final unnamed.RowComponentModel model;
    public final MutableState limits;
    /**
     * The changed bitmask from the original call. It is adjusted and passed back when the call is
     * replayed.
     */
    public final int changedFlags;

    public ProgressDisplayer(addFlightLoadButton target, getPairMode mode, int primaryValue, int secondaryValue, unnamed.RowComponentModel model, MutableState limits, int changedFlags) {
        this.target = target;
        this.mode = mode;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.model = model;
        this.limits = limits;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        addFlightLoadButton target = this.target;
        getPairMode mode = this.mode;
        int primaryValue = this.primaryValue;
        int secondaryValue = this.secondaryValue;
        unnamed.RowComponentModel model = this.model;
        MutableState limits = this.limits;
        int changedFlags = this.changedFlags;
        Composer composer = (Composer) obj;
        // Each reference argument must be non-null here. A null fails at once with an exception
        // instead of failing inside the composable.
        Intrinsics.checkNotNullParameter(target, "");
        Intrinsics.checkNotNullParameter(mode, "");
        Intrinsics.checkNotNullParameter(model, "");
        Intrinsics.checkNotNullParameter(limits, "");
        // Sets the lowest bit of the saved changed flags and passes them through
        // updateChangedFlags, which gives the replayed call its changed mask.
        target.Aircraftserializer(mode, primaryValue, secondaryValue, model, limits, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        // Returns Unit.INSTANCE because the Kotlin function type expects a Unit result.
        return Unit.INSTANCE;
    }
}
