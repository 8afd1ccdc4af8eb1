/*
 * Keeps a Function2 callback, a DebugMenuViewModel.Aircraftserializer and change flags, and on
 * invoke reruns performLoadStationslambda0.Aircraftserializer with the Composer given as first
 * argument. The second argument is ignored, and a first argument that is not a Composer throws
 * ClassCastException.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.dalrobex.more.settings.DebugMenuViewModel;

public final class AirportPickerViewModel_HiltModulesKeyModule implements Function2 {
    public final Function2 setMultiLevel;
    public final DebugMenuViewModel.Aircraftserializer initializeOrRetrieveActivePresenterForMode;
    public final int ClockHandViewOnRotateListener;

    public AirportPickerViewModel_HiltModulesKeyModule(final Function2 setMultiLevel, final DebugMenuViewModel.Aircraftserializer initializeOrRetrieveActivePresenterForMode, final int clockHandViewOnRotateListener) {
        this.setMultiLevel = setMultiLevel;
        this.initializeOrRetrieveActivePresenterForMode = initializeOrRetrieveActivePresenterForMode;
        this.ClockHandViewOnRotateListener = clockHandViewOnRotateListener;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The flags get their lowest bit set first, e.g. 2 becomes 3, and then go through
        // updateChangedFlags.
        performLoadStationslambda0.Aircraftserializer(this.setMultiLevel, this.initializeOrRetrieveActivePresenterForMode, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.ClockHandViewOnRotateListener | 0x1));
        return Unit.INSTANCE;
    }
}
