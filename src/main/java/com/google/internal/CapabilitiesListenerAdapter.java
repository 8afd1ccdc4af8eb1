package com.google.internal;

import aero.panasonic.inflight.services.seatpairing.SeatController;
import aero.panasonic.inflight.services.service.DataError;

import org.json.JSONObject;

/**
 * Listener that stores the capabilities received from the seat and notifies the caller.
 */
public final class CapabilitiesListenerAdapter implements SeatController.SyncRemoteControlMessageListener {
    /** Capabilities received listener. */
    private SeatController.SeatServiceCapabilitiesReceivedListener listener;

    /**
     * Constructor.
     *
     * @param callback request listener
     */
    public CapabilitiesListenerAdapter(final SeatController.SeatServiceCapabilitiesReceivedListener callback) {
        listener = callback;
    }

    @Override
    public void onSeatRemoteControlCommandSendSuccess(JSONObject response) {
        // Replaces the shared capabilities that compressRequestArgs reads for later requests.
        SeatPairingManager.seatCapabilities = new SeatCapabilities(response);
        listener.onSeatServiceCapabilitiesReceived();
    }

    /**
     * Both error paths fall back to the defaults and notify through the same callback as success,
     * so the caller cannot tell a failure from a received response.
     */
    @Override
    public void onSeatRemoteControlCommandSendError(DataError error) {
        // If the response is an error than use the default values.
        SeatPairingManager.seatCapabilities = SeatPairingManager.defaultCapabilities;
        listener.onSeatServiceCapabilitiesReceived();

    }

    @Override
    public void onSeatRemoteControlCommandDataError(int error) {
        // If the response is an error than use the default values.
        SeatPairingManager.seatCapabilities = SeatPairingManager.defaultCapabilities;
        listener.onSeatServiceCapabilitiesReceived();
    }
}
