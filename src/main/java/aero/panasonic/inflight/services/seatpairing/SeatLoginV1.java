/*
 * Public login API for a paired seat: every method hands its arguments to a SeatLogin built from
 * the pairing object, which reports back through the listener interfaces declared here.
 * SeatLoginError collects the failure codes and maps lower-level DataError values and numeric API
 * codes onto them. SeatLoginStatus is the state given to state listeners.
 */
package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.service.DataError;

import java.util.Map;

import org.json.JSONObject;

public class SeatLoginV1 {

    private SeatLogin seatLoginImpl;

    /**
     * Package-private, so instances come from code in this package that already holds the
     * SeatPairingV1.
     */
    SeatLoginV1(SeatPairingV1 seatParing) {
        seatLoginImpl = new SeatLogin(seatParing);
    }



    public enum SeatLoginStatus {
        STATUS_UNKNOWN,
        STATUS_NOT_LOGGED_IN,
        STATUS_LOGGED_IN
    }

    /**
     * Each constant carries a numeric code, but getErrorId and getSeatLoginErrorById work on the
     * declaration position instead: ERROR_UNKNOWN is 0 and ERROR_REJECTED is 8, not 1500 and 1701.
     */
    public enum  SeatLoginError {
        ERROR_UNKNOWN(1500),
        ERROR_BAD_REQUEST(1501),
        ERROR_INTERNAL_ERROR(1502),
        ERROR_CONNECTION_ERROR(1503),
        ERROR_BAD_RESPONSE(1504),
        ERROR_SERVICE_NOT_FOUND(1505),
        @SuppressWarnings("SpellCheckingInspection")
        ERROR_SEAT_PA_IN_PROGRESS(1506),
        ERROR_NOT_PAIRED(1600),
        ERROR_REJECTED(1701);

        private int value;

        SeatLoginError(int value) {
            this.value = value;
        }

        /**
         * Static and takes the error as an argument; ERROR_UNKNOWN and ERROR_SERVICE_NOT_FOUND
         * return the same text. A null argument throws a NullPointerException from the switch.
         */
        public static String getErrorMessage(SeatLoginError e) {
            switch (e) {
                case ERROR_BAD_REQUEST:
                    return "Bad request. Parameters missing / incorrect";

                case ERROR_INTERNAL_ERROR:
                    return "Internal error";

                case ERROR_CONNECTION_ERROR:
                    return "Failed to connect to Pairing Server";

                case ERROR_BAD_RESPONSE:
                    return "Bad response from Pairing Server";

                case ERROR_SEAT_PA_IN_PROGRESS:
                    return "Public Announcement in progress";

                case ERROR_UNKNOWN:
                    return "General server side error.";

                case ERROR_SERVICE_NOT_FOUND:
                    return "General server side error.";

                case ERROR_NOT_PAIRED:
                    return "Device is not paired.";

                case ERROR_REJECTED:
                    return "Request has been rejected by Seat";

            }

            return "Error code not found.";
        }

        /**
         * Inverse of getErrorId: getSeatLoginErrorById(7) is ERROR_NOT_PAIRED; an id outside 0 to
         * 8 throws ArrayIndexOutOfBoundsException.
         */
        public static SeatLoginError getSeatLoginErrorById(int id) {
            return SeatLoginError.values()[id];
        }

        public final int getErrorId() {
            return this.ordinal();
        }

        /**
         * Server, network, no-connection, access-forbidden and timeout errors all become
         * ERROR_CONNECTION_ERROR; a missing required field becomes ERROR_BAD_REQUEST; any
         * DataError not listed falls to ERROR_UNKNOWN.
         */
        protected static SeatLoginError fromDataError(DataError dataError) {
            switch (dataError) {
                case DATA_ERROR_SERVER_ERROR:
                case DATA_ERROR_NETWORK_ERROR:
                case DATA_ERROR_NO_CONNECTION_ERROR:
                case DATA_ERROR_ACCESS_FORBIDDEN:
                case DATA_ERROR_TIMEOUT:
                    return SeatLoginError.ERROR_CONNECTION_ERROR;

                case DATA_ERROR_REQUIRED_FIELD_MISSING:
                    return SeatLoginError.ERROR_BAD_REQUEST;

                case DATA_ERROR_SERVICE_NOT_FOUND:
                    return SeatLoginError.ERROR_SERVICE_NOT_FOUND;

                default:
                    return SeatLoginError.ERROR_UNKNOWN;
            }
        }


        /**
         * Numeric service codes: 401 and 4000 map to ERROR_BAD_REQUEST, 4001 maps to
         * ERROR_INTERNAL_ERROR, and any other value, such as 500, maps to ERROR_UNKNOWN.
         */
        public static SeatLoginError fromApiError(int apiError){
            switch (apiError) {
                case 401:
                    return SeatLoginError.ERROR_BAD_REQUEST;
                case 4001:
                    return SeatLoginError.ERROR_INTERNAL_ERROR;
                case 4000:
                    return SeatLoginError.ERROR_BAD_REQUEST;
                default:
                    return SeatLoginError.ERROR_UNKNOWN;
            }
        }
    }

    public interface OnSeatLoginListener {
        void onSeatLoginError(SeatLoginError error);

        void onSeatLoginSuccess();
    }

    /**
     * Listener type taken by getLoginFieldsNeeded; it adds a callback carrying the fields as JSON.
     */
    public interface OnSeatLoginFieldsListener extends OnSeatLoginListener {
        void onSeatLoginFieldsReceived(JSONObject fields);
    }


    /**
     * Listener type taken by setOnSeatLoginStateChangedListener and getSeatLoginState; it adds a
     * callback carrying a SeatLoginStatus.
     */
    public interface OnSeatLoginStateChangedListener extends OnSeatLoginListener {

        void onSeatLoginStateReceived(SeatLoginStatus status);
    }


    /**
     * Get Info on what fields are needed for the login.
     */
    public void getLoginFieldsNeeded(OnSeatLoginFieldsListener listener) {
        seatLoginImpl.getLoginFieldsNeeded(listener);
    }

    public void loginSeatWithCredentials(SeatLoginAttr seatLoginAttr, OnSeatLoginListener
            listener) {
        seatLoginImpl.loginSeatWithCredentials(seatLoginAttr,listener);
    }

    /**
     * @param loginParams Map<LoginId, value>
     */
    public void login(Map<String, String> loginParams, OnSeatLoginListener listener) {
        seatLoginImpl.login(loginParams,listener);
    }

    public void setOnSeatLoginStateChangedListener(OnSeatLoginStateChangedListener listener) {
        seatLoginImpl.setOnSeatLoginStateChangedListener(listener);
    }

    public void getSeatLoginState(SeatLoginAttr seatLoginAttr, OnSeatLoginStateChangedListener listener) {
        seatLoginImpl.getSeatLoginState(seatLoginAttr,listener);
    }


}
