/*
 * Fixes the FlightLegState flags for every subclass as active and pending but never complete; the
 * final methods block overrides.
 */
package com.google.internal;

abstract class AlternateFlightLeg implements FlightLegState {
    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final boolean isPending() {
        return true;
    }

    @Override
    public final boolean isComplete() {
        return false;
    }
}
