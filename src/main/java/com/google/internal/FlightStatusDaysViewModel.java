/*
 * Flips a Boolean held in a MutableState each time it is called and returns Unit.
 */
package com.google.internal;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FlightStatusDaysViewModel implements Function0 {
    public final MutableState checkOpen;

    public FlightStatusDaysViewModel(MutableState isOpen) {
        this.checkOpen = isOpen;
    }

    @Override
    public final Object invoke() {
        MutableState isOpen = this.checkOpen;
        Intrinsics.checkNotNullParameter(isOpen, "");
        // The held value must be a non-null Boolean or the cast or unboxing throws; true becomes
        // false, false becomes true.
        isOpen.setValue(Boolean.valueOf(!((Boolean) isOpen.getValue()).booleanValue()));
        return Unit.INSTANCE;
    }
}
