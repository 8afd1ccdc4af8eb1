/*
 * Restart callback that calls FlightLoadViewModelEventsOnAllPassengersCheckedIn.Aircraft again
 * with a stored int, a stored change mask and the Composer that invoke receives.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlightLoadViewModelFlightLoadState implements Function2 {
    public final int getLifecycleClient;
    public final int setLifecycleClient;

    public FlightLoadViewModelFlightLoadState(int value, int changed) {
        this.getLifecycleClient = value;
        this.setLifecycleClient = changed;
    }

    /**
     * Bit 0 is forced on before updateChangedFlags, so a stored mask of 0 is passed as
     * updateChangedFlags(1). The second argument is ignored.
     */
    public final Object invoke(Object composer, Object changedArgument) {
        FlightLoadViewModelEventsOnAllPassengersCheckedIn.Aircraft(this.getLifecycleClient, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.setLifecycleClient | 1));
        return Unit.INSTANCE;
    }
}
