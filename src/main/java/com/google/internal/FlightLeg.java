/*
 * Fixes the FlightLegState flags for every subclass as complete and neither active nor pending;
 * the final methods block overrides.
 */
package com.google.internal;

abstract class FlightLeg implements FlightLegState {
    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final boolean isPending() {
        return false;
    }

    @Override
    public final boolean isComplete() {
        return true;
    }
}
