/*
 * Calls registerFlightData on the owner only when the owner's mDeferrableSurface is still the very
 * surface captured at construction. A run queued for a surface that has since been replaced
 * therefore does nothing.
 */
package com.google.internal;

import androidx.camera.core.impl.DeferrableSurface;

public final class FlightDataAltitude implements Runnable {
    public final getTimeAtDestination owner;
    public final DeferrableSurface surface;

    public FlightDataAltitude(getTimeAtDestination setdestination, DeferrableSurface deferrableSurface) {
        this.owner = setdestination;
        this.surface = deferrableSurface;
    }

    public final void run() {
        getTimeAtDestination setdestination = this.owner;
        if (this.surface == setdestination.mDeferrableSurface) {
            setdestination.registerFlightData();
        }
    }
}
