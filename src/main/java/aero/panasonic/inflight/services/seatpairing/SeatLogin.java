package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.seatpairing.model.RCMessage;
import aero.panasonic.inflight.services.seatpairing.model.RCMessageBuilder;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class for controlling and requesting information of seat login state
 */
class SeatLogin implements SeatController.SeatLoginChangedSeatControlListener {
    /**
     * Class log tag
     */
    private static final String TAG = "fromDataError";

    /**
     * {@link SeatController} used for sending requests and receiving events
     */
    private SeatController seatController;
    /**
     * {@link SeatLoginV1.OnSeatLoginStateChangedListener} listener for logged in events
     */
    private SeatLoginV1.OnSeatLoginStateChangedListener stateListener;

    /**
     * @see SeatLogin
     */
    public SeatLogin(SeatPairingV1 pairing) {
        seatController = pairing.getSeatPairingController();
        // Hands this instance to the controller in its role as a
        // SeatLoginChangedSeatControlListener; the overridden callbacks below serve that role.
        seatController.setLoginChangedListener(this);
    }

    /**
     * Make logging requests to the seats with credentials
     *
     * @param attributes - SeatLoginAttr attributes {@link SeatLoginAttr}
     * @param listener   - {@link SeatLoginV1.OnSeatLoginListener}
     */
    public final void loginSeatWithCredentials(SeatLoginAttr attributes, SeatLoginV1.OnSeatLoginListener listener) {
        JSONObject arguments = attributes.toJson();
        String commandJson = RCMessageBuilder.buildRequest("loginSeat", arguments).toString();
        sendRequest(commandJson, listener);
    }

    /**
     * Make logging requests to the seats with credentials
     *
     * @param attributes - Map<String, String> attributes
     * @param listener   - {@link SeatLoginV1.OnSeatLoginListener}
     */
    public final void login(Map<String, String> attributes, SeatLoginV1.OnSeatLoginListener listener) {
        // Unlike loginSeatWithCredentials, the arguments come from a plain map, so any keys the
        // caller supplies are forwarded as-is under "loginSeat".
        JSONObject arguments =  toJsonObject(attributes);
        String commandJson = RCMessageBuilder.buildRequest("loginSeat", arguments).toString();
        sendRequest(commandJson, listener);
    }

    private static JSONObject toJsonObject(Map<String, String> attributes) {
        JSONObject params =  new JSONObject();
        try {
            // A null value removes the key in org.json instead of storing JSON null, so such
            // entries are absent from the request. Any failure is logged, and the entries added so
            // far are still sent.
            for (String key : attributes.keySet()) {
                params.put(key, attributes.get(key));
            }
        } catch (JSONException exception) {
            Log.exception(exception);
        }  catch (Exception exception) {
            Log.exception(exception);
        }
        return params;
    }

    /**
     * Request needed fields for seat login
     *
     * @param listener - {@link SeatLoginV1.OnSeatLoginFieldsListener} listener for results
     */
    public final void getLoginFieldsNeeded(SeatLoginV1.OnSeatLoginFieldsListener listener) {
        String commandJson = RCMessageBuilder.buildRequest("getLoginFieldsNeeded", null).toString();
        sendRequest(commandJson, listener);
    }

    /**
     * Request seat login status
     *
     * @param attributes - SeatLoginAttr attributes {@link SeatLoginAttr}
     * @param listener   - {@link SeatLoginV1.OnSeatLoginStateChangedListener} listener for results
     */
    public final void getSeatLoginState(SeatLoginAttr attributes, SeatLoginV1.OnSeatLoginStateChangedListener listener) {
        JSONObject arguments = attributes.toJson();
        String commandJson = RCMessageBuilder.buildRequest("getSeatLoginState", arguments).toString();
        sendRequest(commandJson, listener);
    }

    /**
     * Sending all login requests to the seat devices
     *
     * @param commandJSON - request message as a JSON string
     * @param listener - {@link SeatLoginV1.OnSeatLoginListener} listener for results
     */
    private void sendRequest(String commandJSON, SeatLoginV1.OnSeatLoginListener listener) {
        Log.d(TAG, "mSeatController=" + seatController);
        // If the controller is missing or unpaired, nothing is sent and the listener, if any, gets
        // ERROR_NOT_PAIRED at once, on the caller's thread.
        if (seatController != null && seatController.isPaired()) {
            SeatController.SyncRemoteControlMessageListener requestListener = new RequestListener(listener);
            seatController.sendSyncRemoteMessage(commandJSON, requestListener);
        } else if (listener != null) {
            listener.onSeatLoginError(SeatLoginV1.SeatLoginError.ERROR_NOT_PAIRED);
        }
    }

    @Override
    public void onLoginEventFromSeat(JSONObject response) {
        Log.v(TAG, "onLoginEventFromSeat: " + response);
        // Events whose method is not "seatLoginEvent" (case ignored) are dropped without any
        // callback.
        if (isSeatLoginEvent(response)) {
            // This can be STATUS_UNKNOWN, for example when the args value is something other than
            // "seat_login_state_changed". It is still delivered.
            SeatLoginV1.SeatLoginStatus status = parseStateEvent(response);
            if (stateListener != null) {
                stateListener.onSeatLoginStateReceived(status);
            }
        }
    }

    @Override
    public void onConnectionReset() {
        Log.v(TAG, "LOGIN onConnectionReset() ");
    }

    /**
     * Helper method to parse {@link JSONObject} and return {@link RCMessage}
     *
     * @param response - {@link JSONObject} response instance to parse
     * @return - {@link RCMessage}
     */
    private RCMessage parseRCMessage(JSONObject response) {
        try {
            if (response.has("payload")) {
                // The payload is read as text holding JSON and parsed into a new object.
                JSONObject jsonObject = new JSONObject(response.getString("payload"));
                return new RCMessage(jsonObject);
            }
        } catch (JSONException e) {
            if (stateListener != null) {
                stateListener.onSeatLoginError(SeatLoginV1.SeatLoginError.ERROR_UNKNOWN);
            }
            Log.exception(e);
        }
        // A response without "payload" yields null with no error callback. Only a parse failure
        // reports ERROR_UNKNOWN.
        return null;
    }

    /**
     * Helper method check if incoming {@link JSONObject} is seat login event
     *
     * @param response - {@link JSONObject} response instance to parse
     * @return - true if the message is a seat login event
     */
    private boolean isSeatLoginEvent(JSONObject response) {
        try {
            // If the payload fails to parse, the first call reports ERROR_UNKNOWN and returns
            // null, so the second call is skipped.
            return (parseRCMessage(response) != null) && (parseRCMessage(response).methodName.equalsIgnoreCase("seatLoginEvent"));
        } catch (Exception e) {
            if (stateListener != null) {
                stateListener.onSeatLoginError(SeatLoginV1.SeatLoginError.ERROR_UNKNOWN);
            }
            Log.exception(e);
            return false;
        }
    }

    /**
     * Helper method to parse StateChangeEvent from incoming {@link JSONObject} response
     *
     * @param response - {@link JSONObject} response instance to parse
     * @return - {@link aero.panasonic.inflight.services.seatpairing.SeatLoginV1.SeatLoginStatus}
     */
    private SeatLoginV1.SeatLoginStatus parseStateEvent(JSONObject response) {
        try {
            RCMessage rcMessage = parseRCMessage(response);
            if ((rcMessage != null) && (rcMessage.args.has("value"))) {
                // Only a state-changed value with a nested "payload" object carries a state.
                // Anything else falls through to STATUS_UNKNOWN.
                if ((rcMessage.args.getString("value").equalsIgnoreCase("seat_login_state_changed")) && (rcMessage.args.has("payload"))) {
                    JSONObject payload = rcMessage.args.getJSONObject("payload");
                    if ((payload != null) && (payload.has("state"))) {
                        return toLoginStatus(payload.getString("state"));
                    }
                }
            }
        } catch (JSONException e) {
            if (stateListener != null) {
                stateListener.onSeatLoginError(SeatLoginV1.SeatLoginError.ERROR_UNKNOWN);
            }
            Log.exception(e);
        }
        return SeatLoginV1.SeatLoginStatus.STATUS_UNKNOWN;
    }

    @Override
    public void onSeatPairingStatusChanged(SeatPairingV1.PairStatus status) {
        Log.v(TAG, "onLoginEventFromSeat: " + status.name());
    }

    private static SeatLoginV1.SeatLoginStatus parseLoginStatus(JSONObject jsonObject) {
        try {
            if ((jsonObject != null) && (jsonObject.has("data"))) {
                // "data" is read as text holding JSON and parsed again, the same as "payload"
                // above.
                JSONObject data = new JSONObject(jsonObject.getString("data"));
                if (data.has("state")) {
                    return toLoginStatus(data.getString("state"));
                }
            }
        } catch (JSONException e) {
            Log.exception(e);
        }
        return SeatLoginV1.SeatLoginStatus.STATUS_UNKNOWN;
    }

    private static SeatLoginV1.SeatLoginStatus toLoginStatus(String state) {
        try {
            // The match is case-sensitive, unlike the event checks. A null state throws in the
            // switch, is caught, and returns STATUS_UNKNOWN, as does any other string.
            switch (state) {
                case "logged_in":
                    return SeatLoginV1.SeatLoginStatus.STATUS_LOGGED_IN;
                case "not_logged_in":
                    return SeatLoginV1.SeatLoginStatus.STATUS_NOT_LOGGED_IN;
            }
        } catch (Exception e) {
            Log.exception(e);
        }
        return SeatLoginV1.SeatLoginStatus.STATUS_UNKNOWN;
    }

    /**
     * Setting up state changed listener
     *
     * @param listener - {@link SeatLoginV1.OnSeatLoginStateChangedListener} listener for results
     */
    public final void setOnSeatLoginStateChangedListener(SeatLoginV1.OnSeatLoginStateChangedListener listener) {
        // Replaces any earlier listener. Null stops event delivery and error reports from event
        // parsing.
        this.stateListener = listener;
    }

    /**
     * Inner class for handling callback for seat login controls
     */
    private final class RequestListener implements SeatController.SyncRemoteControlMessageListener {
        private SeatLoginV1.OnSeatLoginListener listener;
        /**
         * Kept so that a response with no request listener reaches whatever stateListener is set
         * when the response arrives, not when the request was sent.
         */
        private SeatLogin seatLogin = SeatLogin.this;

        /**
         * @see SeatLogin.RequestListener
         */
        protected RequestListener(SeatLoginV1.OnSeatLoginListener requestListener) {
            this.listener = requestListener;
        }

        @Override
        public final void onSeatRemoteControlCommandSendError(DataError error) {
            if (listener != null) {
                listener.onSeatLoginError(SeatLoginV1.SeatLoginError.fromDataError(error));
            }
        }

        @Override
        public final void onSeatRemoteControlCommandDataError(int errorId) {
            if (listener != null) {
                listener.onSeatLoginError(SeatLoginV1.SeatLoginError.fromApiError(errorId));
            }
        }

        @Override
        public final void onSeatRemoteControlCommandSendSuccess(JSONObject response) {
            if (listener != null) {
                // The order decides dispatch. A listener implementing both sub-interfaces is
                // treated as a state listener only.
                if (listener instanceof SeatLoginV1.OnSeatLoginStateChangedListener) {
                    SeatLoginV1.SeatLoginStatus status = parseLoginStatus(response);
                    ((SeatLoginV1.OnSeatLoginStateChangedListener) listener).onSeatLoginStateReceived(status);
                } else if (listener instanceof SeatLoginV1.OnSeatLoginFieldsListener) {
                    // Without "data", the whole response is passed. If "data" is present but is
                    // not an object, null is passed.
                    JSONObject data = response.has("data") ? response.optJSONObject("data") : response;
                    ((SeatLoginV1.OnSeatLoginFieldsListener) listener).onSeatLoginFieldsReceived(data);
                } else {
                    // Plain login listeners get success only, and the response body is not
                    // examined.
                    listener.onSeatLoginSuccess();
                }
            } else if (seatLogin.stateListener != null) {
                    SeatLoginV1.SeatLoginStatus status = parseLoginStatus(response);
                    seatLogin.stateListener.onSeatLoginStateReceived(status);
            }
        }


    }

}
