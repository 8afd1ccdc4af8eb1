package aero.panasonic.inflight.services.seatpairing;

import org.json.JSONObject;

/**
 * CrewMessaging v1
 */
public class CrewMessagingV1 {

    /**
     * All three public calls forward to this single implementation, which the constructor creates
     * and which is never replaced.
     */
    private final CrewMessageRequester crewMessagingImpl;

    /**
     * Error code used by the Generic Crew Messaging Service
     */
    public enum Error {

        /**
         * Each constant carries a numeric code in the 1500 range. getErrorId below returns the
         * position instead, so ERROR_UNKNOWN has id 0.
         */
        ERROR_UNKNOWN(1500),

        ERROR_BAD_REQUEST(1501),

        ERROR_INTERNAL(1502),

        ERROR_TIMEOUT(1503),

        ERROR_BAD_RESPONSE(1504),

        ERROR_SERVICE_NOT_FOUND(1505),

        ERROR_NOT_PAIRED(1506),

        @SuppressWarnings("SpellCheckingInspection") // disable spell checking for the current line
        ERROR_PA_IN_PROGRESS(1507),

        /**
         * An attempt to send more than the maximum number of messages was made.
         */
        ERROR_LIMIT_EXCEED(1508),

        /**
         * Message size exceeded.
         */
        ERROR_SIZE_EXCEED(1509);

        private int value;

        Error(int value) {
            this.value = value;
        }

        /**
         * @return error description
         */
        public final String getErrorMessage() {
            // ERROR_LIMIT_EXCEED and ERROR_SIZE_EXCEED have no case here, so they return the
            // fallback text below.
            switch (this) {
                case ERROR_BAD_REQUEST:
                    return "The request has failed due to missing or invalid parameters.";

                case ERROR_INTERNAL:
                    return "The request has failed due to an inernal error.";

                case ERROR_TIMEOUT:
                    return "The request has failed due to a delayed response from the seatback " +
                            "monitor.";

                case ERROR_SERVICE_NOT_FOUND:
                    return "The request has failed due to crew messaging service not found";

                case ERROR_BAD_RESPONSE:
                    return "The request has failed due to an unexpected response from the server.";

                case ERROR_NOT_PAIRED:
                    return "The request has failed due to the device not being paired.";

                case ERROR_PA_IN_PROGRESS:
                    return "The request has failed due to a passenger announcement being in " +
                            "progress on the seatback monitor. ";

                case ERROR_UNKNOWN:
                    return "The request has failed due to an unknown error.";
            }

            return "Error code not found.";
        }

        public final int getErrorId() {
            return this.ordinal();
        }

        public static SeatRemoteControlV1.Error getSeatMediaRemoteControlErrorById(int id) {
            return SeatRemoteControlV1.Error.values()[id];
        }
    }

    /**
     * Each facade builds its own implementation from the given pairing session.
     */
    public CrewMessagingV1(SeatPairingV1 seatPairingV1) {
        crewMessagingImpl = new CrewMessageRequester(seatPairingV1);
    }

    /**
     * Listener interface is used by the caller to handle data or error returned
     * by the service.
     */
    public interface CrewMessagingListener extends SeatPairingV1.SeatParingListener {

        /**
         * This callback is fired when a request succeeds.
         *
         * @param successData data returned by the request
         */
        void onDataReceived(JSONObject successData);

        /**
         * Called when a request fails. getErrorMessage on the error gives readable text for logs
         * or display.
         */
        void onError(Error error);

    }

    /**
     * Send a message to the crew.
     *
     * @param message  Message to be sent
     * @param callback listener to be notified
     */
    public void sendMessage(String message, CrewMessagingListener callback) {
        // The message is handed over unchanged. This class does no length or count check, and the
        // outcome arrives asynchronously on callback.
        crewMessagingImpl.sendCrewMessage(message, callback);
    }

    /**
     * get the maximum message number and the maximum size of a message
     *
     * @param callback listener to get the maximum message number and the maximum size of a
     *                 message
     */
    public void getMessageLimits(CrewMessagingListener callback) {
        // Reports the bounds that ERROR_LIMIT_EXCEED and ERROR_SIZE_EXCEED refer to, so callers
        // can check a message before sending it.
        crewMessagingImpl.getCrewMessageLimits(callback);
    }

    /**
     * get the message history of this seat
     *
     * @param callback listener to get the message history of this seat
     */
    public void getMessageHistory(CrewMessagingListener callback) {
        crewMessagingImpl.getCrewMessageHistory(callback);
    }
}
