/*
 * Carries a decompression state inside a system event. The constructor tags it with the
 * DECOMPRESSION id, and getState returns a flag that stays false unless this package or a subclass
 * sets it.
 */
package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.ifeservice.aidl.EventDetail;
import aero.panasonic.inflight.services.systemevents.SystemV1Events;

/**
 * Decompression event detail: true while the cabin reports decompression.
 */
public class FlightDataDecompressionEventDetail extends EventDetail {

    private static final long serialVersionUID = 1L;

    protected boolean state;

    public FlightDataDecompressionEventDetail() {
        myEventId = SystemV1Events.DECOMPRESSION;
    }

    public boolean getState() {
        return state;
    }
}
