/*
 * Holds one flight map image listener: a reference id, the callback to notify and an active flag.
 * FlightMapImageEventManager creates these records, finds them by reference id and sets the flag
 * through updateFlightMapImageState.
 */
package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.ifeservice.aidl.IFlightMapImageEventCallback;

public class FlightMapImageEventListenerDetails {
    private int refId;
    private IFlightMapImageEventCallback callback;
    /**
     * Defaults to false, so a new listener stays inactive until the manager calls setActive(true).
     */
    private boolean active;

    protected FlightMapImageEventListenerDetails(final int aListenerRefId,
            final IFlightMapImageEventCallback aCallback) {
        refId = aListenerRefId;
        callback = aCallback;
    }

    /**
     * @param aCallback
     *            the callback to set
     */
    protected void addCallback(final IFlightMapImageEventCallback aCallback) {
        // Replaces the callback only; the reference id is fixed at construction.
        callback = aCallback;
    }

    /**
     * @return the callback
     */
    protected IFlightMapImageEventCallback getCallback() {
        return callback;
    }

    /**
     * @return the listener reference id
     */
    protected int getRefId() {
        return refId;
    }

    protected boolean isActive() {
        return active;
    }

    protected void setActive(boolean active) {
        this.active = active;
    }
}
