package aero.panasonic.inflight.services.data.listener;

import aero.panasonic.inflight.services.flightdata.v2.FlightDataV2Info;

/**
 * Receives flight data events, each also as one flight data item and its new value.
 */
public interface FlightDataEventListener extends EventListener {

    void onFlightDataInfoUpdate(FlightDataV2Info info, String value);
}
