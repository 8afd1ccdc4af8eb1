/*
 * Sends crew-messaging requests over the seat remote-control channel and relays the outcome to a
 * CrewMessagingV1 listener. The constructor takes the seat controller from the SeatPairingV1
 * instance once. Each of the three public methods builds a property-sync payload with
 * RCMessageBuilder, naming a command (send message, get limits or get history). It sends that
 * payload with REQUEST_CREW_MESSAGE_SYNC through the controller, wrapped in a
 * CrewMessageResponseListener. That wrapper maps transport errors and response codes to
 * CrewMessagingV1 errors and passes successful JSON replies through. Without a controller, the
 * caller's listener gets ERROR_NOT_PAIRED directly.
 */
package com.google.internal;

import aero.panasonic.inflight.services.seatpairing.CrewMessagingV1;
import aero.panasonic.inflight.services.seatpairing.SeatController;
import aero.panasonic.inflight.services.seatpairing.SeatPairingV1;
import aero.panasonic.inflight.services.seatpairing.model.RCMessageBuilder;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import org.json.JSONException;
import org.json.JSONObject;

public final class FlightCabinClassComponentModel {

    /**
     * Captured once at construction and possibly null; each request method checks it before
     * sending.
     */
    private SeatController seatController;
    /**
     * A single tag is shared by the log lines of all three request methods.
     */
    private static final String TAG = "getMessageHistory";

    public FlightCabinClassComponentModel(SeatPairingV1 seatPairingV1) {
        seatController = seatPairingV1.getSeatPairingController();
    }

    /**
     * The text is wrapped as {"message": text}. A failing put is only logged, and the request is
     * still built and sent.
     */
    public final void sendCrewMessage(final String message, CrewMessagingV1.CrewMessagingListener listener) {
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("message", message);
        } catch (JSONException e) {
            Log.exception(e);
        }

        // Unlike the other two methods, the payload is built and logged before the controller
        // check, so this happens even when not paired.
        String payload = RCMessageBuilder.buildPropertySync("send_crew_message", jsonRequest).toString();
        Log.v(TAG, "message payload for send crew message: " + payload);
        if (seatController != null) {
            CrewMessageResponseListener responseListener = new CrewMessageResponseListener(listener);
            seatController.childSerializers(payload, RequestType.REQUEST_CREW_MESSAGE_SYNC, responseListener);
        } else {
            Log.e(TAG, "SeatController is null");
            // The not-paired error is delivered synchronously on the caller's thread. The listener
            // must be non-null, since it is called without a check.
            listener.onError(CrewMessagingV1.Error.ERROR_NOT_PAIRED);
        }
    }

    public final void getMessageLimits(CrewMessagingV1.CrewMessagingListener listener) {
        if (seatController != null) {
            // Null data gives a property-sync message with no request body.
            String payload = RCMessageBuilder.buildPropertySync("get_crew_message_limits", null).toString();
            Log.v(TAG, "message payload for send crew message: " + payload);
            CrewMessageResponseListener responseListener = new CrewMessageResponseListener(listener);
            seatController.childSerializers(payload, RequestType.REQUEST_CREW_MESSAGE_SYNC, responseListener);
        } else {
            Log.e(TAG, "SeatController is null");
            listener.onError(CrewMessagingV1.Error.ERROR_NOT_PAIRED);
        }
    }

    public final void getMessageHistory(CrewMessagingV1.CrewMessagingListener listener) {
        if (seatController != null) {
            String payload = RCMessageBuilder.buildPropertySync("get_crew_message_history", null).toString();
            Log.v(TAG, "message payload for send crew message: " + payload);
            CrewMessageResponseListener responseListener = new CrewMessageResponseListener(listener);
            seatController.childSerializers(payload, RequestType.REQUEST_CREW_MESSAGE_SYNC, responseListener);
        } else {
            Log.e(TAG, "SeatController is null");
            listener.onError(CrewMessagingV1.Error.ERROR_NOT_PAIRED);
        }
    }

    /**
     * A non-static inner class, so each instance holds a reference to its enclosing model. It
     * adapts SeatController callbacks to one CrewMessagingV1 listener.
     */
    final class CrewMessageResponseListener implements SeatController.SyncRemoteControlMessageListener {

        private CrewMessagingV1.CrewMessagingListener listener;
        private FlightCabinClassComponentModel owner = FlightCabinClassComponentModel.this;

        protected CrewMessageResponseListener(CrewMessagingV1.CrewMessagingListener syncRemoteControlMessageListener) {
            this.listener = syncRemoteControlMessageListener;
        }

        @Override
        public void onSeatRemoteControlCommandSendError(DataError dataError) {
            CrewMessagingV1.Error error;
            // Timeouts and all connectivity failures collapse to ERROR_TIMEOUT, so
            // DATA_ERROR_NETWORK_ERROR becomes ERROR_TIMEOUT. Unlisted values become
            // ERROR_UNKNOWN.
            switch (dataError) {
                case DATA_ERROR_SERVICE_NOT_FOUND:
                    error = CrewMessagingV1.Error.ERROR_SERVICE_NOT_FOUND;
                    break;
                case DATA_ERROR_TIMEOUT:
                case DATA_ERROR_SERVER_ERROR:
                case DATA_ERROR_NETWORK_ERROR:
                case DATA_ERROR_NO_CONNECTION_ERROR:
                case DATA_ERROR_ACCESS_FORBIDDEN:
                    error = CrewMessagingV1.Error.ERROR_TIMEOUT;
                    break;
                case DATA_ERROR_NOT_PAIRED:
                    error = CrewMessagingV1.Error.ERROR_NOT_PAIRED;
                    break;
                default:
                    error = CrewMessagingV1.Error.ERROR_UNKNOWN;
            }
            listener.onError(error);
        }

        @Override
        public void onSeatRemoteControlCommandDataError(int responseCode) {
            CrewMessagingV1.Error error;
            switch (responseCode) {
                case 400:
                    error = CrewMessagingV1.Error.ERROR_BAD_REQUEST;
                    break;
                case 404:
                    error = CrewMessagingV1.Error.ERROR_SERVICE_NOT_FOUND;
                    break;
                case 413:
                    error = CrewMessagingV1.Error.ERROR_SIZE_EXCEED;
                    break;
                case 414:
                    error = CrewMessagingV1.Error.ERROR_LIMIT_EXCEED;
                    break;
                case 500:
                    error = CrewMessagingV1.Error.ERROR_BAD_RESPONSE;
                    break;
                case 501:
                    error = CrewMessagingV1.Error.ERROR_SERVICE_NOT_FOUND;
                    break;
                default:
                    error = CrewMessagingV1.Error.ERROR_UNKNOWN;
                    break;
            }
            listener.onError(error);
        }

        @Override
        public void onSeatRemoteControlCommandSendSuccess(JSONObject responseJson) {
            // The reply JSON is forwarded unchanged, and interpreting it is left to the listener.
            listener.onDataReceived(responseJson);
        }
    }
}
