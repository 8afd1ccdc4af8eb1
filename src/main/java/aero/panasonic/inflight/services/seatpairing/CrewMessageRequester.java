/*
 * Sends crew-messaging commands (send a message, fetch limits, fetch history) through the seat
 * controller taken from the pairing provider at construction, and reports each outcome to a
 * listener supplied by the caller. Each public method builds a payload with
 * RCMessageBuilder.buildPropertySync, turns it into a string and hands it to
 * SeatController.sendCrewMessage along with a new ResponseCallback. The callback turns the
 * controller's transport errors and numeric data errors into CrewMessagingV1.Error values, and
 * passes successful JSON replies through unchanged. When no controller was available, the listener
 * gets ERROR_NOT_PAIRED at once on the calling thread and nothing is sent.
 */
package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.seatpairing.model.RCMessageBuilder;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;

import org.json.JSONException;
import org.json.JSONObject;

class CrewMessageRequester {

    private final static String TAG = "getMessageHistory";
    /**
     * Assigned only in the constructor and never refreshed, so if it starts out null every later
     * call reports ERROR_NOT_PAIRED.
     */
    private SeatController controller;

    public CrewMessageRequester(SeatPairingV1 provider) {
         controller = provider.getSeatPairingController();
    }

    /**
     * A new instance is created per request, so each reply goes back to the listener that made
     * that request.
     */
    private final class ResponseCallback implements SeatController.SyncRemoteControlMessageListener {

        private CrewMessageRequester owner;
        private CrewMessagingV1.CrewMessagingListener listener;

        protected ResponseCallback(CrewMessagingV1.CrewMessagingListener listener) {
            this.owner = CrewMessageRequester.this;
            this.listener = listener;
        }

        @Override
        public void onSeatRemoteControlCommandSendError(DataError err) {
            // All five connection-level failures become ERROR_TIMEOUT. DATA_ERROR_NOT_PAIRED maps
            // to ERROR_NOT_PAIRED, and any other value becomes ERROR_UNKNOWN.
            CrewMessagingV1.Error error;
            switch (err) {
                case DATA_ERROR_SERVER_ERROR:
                case DATA_ERROR_NETWORK_ERROR:
                case DATA_ERROR_NO_CONNECTION_ERROR:
                case DATA_ERROR_ACCESS_FORBIDDEN:
                case DATA_ERROR_TIMEOUT:
                    error = CrewMessagingV1.Error.ERROR_TIMEOUT;
                    break;
                case DATA_ERROR_SERVICE_NOT_FOUND:
                    error = CrewMessagingV1.Error.ERROR_SERVICE_NOT_FOUND;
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
        public void onSeatRemoteControlCommandDataError(int err) {
            // Starts as ERROR_UNKNOWN so unlisted codes keep it. For example, 413 becomes
            // ERROR_SIZE_EXCEED, 414 becomes ERROR_LIMIT_EXCEED, and both 404 and 501 become
            // ERROR_SERVICE_NOT_FOUND.
            CrewMessagingV1.Error error = CrewMessagingV1.Error.ERROR_UNKNOWN;
            switch (err) {
                case 400:
                    error = CrewMessagingV1.Error.ERROR_BAD_REQUEST;
                    break;
                case 413:
                    error = CrewMessagingV1.Error.ERROR_SIZE_EXCEED;
                    break;
                case 500:
                    error = CrewMessagingV1.Error.ERROR_BAD_RESPONSE;
                    break;
                case 404:
                case 501:
                    error = CrewMessagingV1.Error.ERROR_SERVICE_NOT_FOUND;
                    break;
                case 414:
                    error = CrewMessagingV1.Error.ERROR_LIMIT_EXCEED;
            }
            listener.onError(error);
        }

        @Override
        public void onSeatRemoteControlCommandSendSuccess(JSONObject json) {
            // The reply JSON is passed on without inspection, so any status inside it is left for
            // the listener to read.
            listener.onDataReceived(json);
        }
    }

    final public void sendCrewMessage(String message,CrewMessagingV1.CrewMessagingListener listener){
        JSONObject data = new JSONObject();
        // If put fails, the exception is only logged and the command is still sent with an empty
        // data object.
        try {
            data.put("message", message);
        } catch (JSONException e) {
            Log.exception(e);
        }

        JSONObject payload = RCMessageBuilder.buildPropertySync("send_crew_message", data);
        String payloadStr = payload.toString();
        Log.v(TAG,"message payload for send crew message: " +payloadStr);
        // The payload is built and logged before this check, so that work is done even on the
        // null-controller path.
        if(null != controller) {
            controller.sendCrewMessage(payloadStr,new ResponseCallback(listener));
        } else {
            Log.e(TAG,"SeatController is null");
            listener.onError(CrewMessagingV1.Error.ERROR_NOT_PAIRED);
        }

    }

    final public void getCrewMessageLimits(CrewMessagingV1.CrewMessagingListener listener){
        if(null != controller) {
            // Limits and history take no arguments, so null is passed as the data.
            JSONObject payload = RCMessageBuilder.buildPropertySync("get_crew_message_limits", null);
            String payloadStr = payload.toString();
            Log.v(TAG,"message payload for send crew message: " +payloadStr);
            // Uses the same controller entry point as sending a message; only the property name in
            // the payload differs.
            controller.sendCrewMessage(payloadStr,new ResponseCallback(listener));
        } else {
            Log.e(TAG,"SeatController is null");
            listener.onError(CrewMessagingV1.Error.ERROR_NOT_PAIRED);
        }
    }

    final public void getCrewMessageHistory(CrewMessagingV1.CrewMessagingListener listener){
        if(null != controller) {
            JSONObject payload = RCMessageBuilder.buildPropertySync("get_crew_message_history", null);
            String payloadStr = payload.toString();
            Log.v(TAG,"message payload for send crew message: " +payloadStr);
            controller.sendCrewMessage(payloadStr,new ResponseCallback(listener));
        } else {
            Log.e(TAG,"SeatController is null");
            listener.onError(CrewMessagingV1.Error.ERROR_NOT_PAIRED);
        }

    }

}
