/*
 * Consumer that forwards its stored int to FlightFilterOptionComponentModel on each accepted
 * getMilesPerHour.childSerializers.
 */
package com.google.internal;

public final class FlightDataV1FlightPhase implements send {
    public final int alreadyRecoveredInDuration$ar$edu;

    public FlightDataV1FlightPhase(int i) {
        this.alreadyRecoveredInDuration$ar$edu = i;
    }

    /**
     * Any argument of another type fails with ClassCastException.
     */
    @Override // com.google.internal.send
    public final void accept(Object obj) {
        ((getMilesPerHour.childSerializers) obj).FlightFilterOptionComponentModel(this.alreadyRecoveredInDuration$ar$edu);
    }
}
