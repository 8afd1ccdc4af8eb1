/*
 * Turns the reply to a seat capabilities request into the shared SeatCapabilities.capabilities
 * value and then notifies the waiting listener. A successful response is parsed into a new
 * SeatCapabilities. Both failure callbacks fall back to SeatCapabilities.defaultCapabilities, so
 * the value is always set before the listener runs, whatever the outcome.
 */
package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.service.DataError;

import org.json.JSONObject;

final class CapabilitiesRequestCallback implements SeatController.SyncRemoteControlMessageListener {

    private SeatController.SeatServiceCapabilitiesReceivedListener listener;
    CapabilitiesRequestCallback(SeatController.SeatServiceCapabilitiesReceivedListener capabilitiesListener) {
        listener = capabilitiesListener;
    }

    @Override
    public final void onSeatRemoteControlCommandSendSuccess(JSONObject response) {
        SeatCapabilities.capabilities = new SeatCapabilities(response);
        listener.onSeatServiceCapabilitiesReceived();
    }

    @Override
    public final void onSeatRemoteControlCommandSendError(DataError error) {
        SeatCapabilities.capabilities = SeatCapabilities.defaultCapabilities;
        listener.onSeatServiceCapabilitiesReceived();
    }

    @Override
    public final void onSeatRemoteControlCommandDataError(int errorCode) {
        SeatCapabilities.capabilities = SeatCapabilities.defaultCapabilities;
        listener.onSeatServiceCapabilitiesReceived();
    }
}
