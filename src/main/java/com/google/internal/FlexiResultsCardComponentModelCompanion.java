/*
 * Sends seat login and login-state requests to a paired seat through a SeatController, and turns
 * the replies and the seat's own events into login callbacks. Each request is built as a JSON
 * message and sent synchronously with an Aircraftserializer that wraps the caller's listener and
 * picks the callback by listener type. Events pushed by the seat arrive in onLoginEventFromSeat,
 * are filtered and parsed, and go to the shared loginStateListener. That listener also receives
 * ERROR_UNKNOWN when an event cannot be parsed.
 */
package com.google.internal;

import aero.panasonic.inflight.services.seatpairing.SeatController;
import aero.panasonic.inflight.services.seatpairing.SeatLoginAttr;
import aero.panasonic.inflight.services.seatpairing.SeatLoginV1;
import aero.panasonic.inflight.services.seatpairing.SeatLoginV1.OnSeatLoginListener;
import aero.panasonic.inflight.services.seatpairing.SeatLoginV1.OnSeatLoginStateChangedListener;
import aero.panasonic.inflight.services.seatpairing.SeatPairingV1;
import aero.panasonic.inflight.services.seatpairing.model.RCMessage;
import aero.panasonic.inflight.services.seatpairing.model.RCMessageBuilder;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Seat Login API V1 implementation.
 *
 */

public final class FlexiResultsCardComponentModelCompanion implements SeatController.SeatLoginChangedSeatControlListener {

    private static final String TAG = "fromDataError";
    /**
     * Receives every login state carried by a seat event, parse errors from those events, and the
     * parsed state of replies whose request was sent with a null listener.
     */
    public OnSeatLoginStateChangedListener loginStateListener;
    private SeatController seatController;


    public FlexiResultsCardComponentModelCompanion(SeatPairingV1 seatPairingV1) {
        // The controller is kept for all later requests, and this object is handed to it through
        // that field so login events from the seat can reach onLoginEventFromSeat.
        seatController = seatPairingV1.getSeatPairingController();
        seatController.unsubscribeLoggingUpdateEvent = this;
    }


    public final void login(SeatLoginAttr loginAttr, SeatLoginV1.OnSeatLoginListener listener) {
        String loginMsg = RCMessageBuilder.buildRequest("loginSeat", loginAttr.toJson()).toString();
        sendRequest(loginMsg, listener);
    }

    /**
     * Copies each map entry as a string property. Any exception, including the
     * NullPointerException a null map would cause, is only logged, so the caller always gets an
     * object, possibly partial or empty.
     */
    public static JSONObject toJsonObject(Map<String, String> map) {
        JSONObject obj = new JSONObject();
        try {
            for (final String s : map.keySet()) {
                obj.put(s, map.get(s));
            }
        } catch (JSONException e) {
            Log.exception(e);
        } catch (Exception e) {
            Log.exception(e);
        }
        return obj;
    }

    /**
     * The state listener is passed where a plain login listener is expected, and the reply handler
     * later recognises it by type and hands it the parsed state instead of a bare success.
     */
    public final void getLoginState(SeatLoginAttr loginAttr, OnSeatLoginStateChangedListener listener) {
        String getStatusMsg = RCMessageBuilder.buildRequest("getSeatLoginState", loginAttr.toJson()).toString();
        sendRequest(getStatusMsg, listener);
    }


    // Create message and send it to SeatController.
    public final void sendRequest(final String msg, OnSeatLoginListener listener) {
        Log.d(TAG, "mSeatController=" + seatController);
        // Without a controller or an active pairing, nothing is sent and the listener gets
        // ERROR_NOT_PAIRED straight away.
        if (seatController != null && seatController.isPaired()) {
            this.seatController.childSerializers(msg, RequestType.REQUEST_REMOTE_MESSAGE_SYNC, new Aircraftserializer(listener));
        } else {
            listener.onSeatLoginError(SeatLoginV1.SeatLoginError.ERROR_NOT_PAIRED);
        }
    }

    /**
     * Adapts the controller's reply callbacks to the one listener given for a request.
     */
    final class Aircraftserializer implements SeatController.SyncRemoteControlMessageListener {

        private FlexiResultsCardComponentModelCompanion owner = FlexiResultsCardComponentModelCompanion.this;
        private SeatLoginV1.OnSeatLoginListener listener;

        protected Aircraftserializer(SeatLoginV1.OnSeatLoginListener listener) {
            this.listener = listener;
        }

        @Override
        public final void onSeatRemoteControlCommandSendError(DataError dataError) {
            if (listener != null) {
                listener.onSeatLoginError(SeatLoginV1.SeatLoginError.fromDataError(dataError));
            }
        }

        @Override
        public final void onSeatRemoteControlCommandDataError(int errorCode) {
            if (listener != null) {
                listener.onSeatLoginError(SeatLoginV1.SeatLoginError.fromApiError(errorCode));
            }
        }

        @Override
        public final void onSeatRemoteControlCommandSendSuccess(JSONObject data) {
            if (listener != null) {
                // Type checks run in this order, so a listener implementing both the state and the
                // fields interface only receives the state.
                if (listener instanceof OnSeatLoginStateChangedListener) {
                    ((OnSeatLoginStateChangedListener) listener).onSeatLoginStateReceived(parseStatusFromData(data));
                } else if (listener instanceof SeatLoginV1.OnSeatLoginFieldsListener) {
                    // Without a "data" key the whole reply is passed on; if "data" exists but is
                    // not an object, org.json's optJSONObject yields null.
                    JSONObject fields = data.has("data") ? data.optJSONObject("data") : data;
                    ((SeatLoginV1.OnSeatLoginFieldsListener) listener).onSeatLoginFieldsReceived(fields);
                } else {
                    listener.onSeatLoginSuccess();
                }
            } else if (owner.loginStateListener != null) {
                owner.loginStateListener.onSeatLoginStateReceived(parseStatusFromData(data));
            }
        }
    }

    /**
     * Log-in state change message callback.
     */

    @Override
    public final void onLoginEventFromSeat(final JSONObject data) {

        Log.v(TAG, "onLoginEventFromSeat: " + data);
        if (isSeatLoginEvent(data)) {
            SeatLoginV1.SeatLoginStatus statusFromLoginEvent = parseLoginStatus(data);

            if (loginStateListener != null) {
                loginStateListener.onSeatLoginStateReceived(statusFromLoginEvent);
            }
        }

    }

    @Override
    public final void onConnectionReset() {
        Log.v(TAG, "LOGIN onConnectionReset() ");
    }

    /**
     * Returns null without reporting anything when there is no "payload" key, but a payload that
     * is not valid JSON text also reports ERROR_UNKNOWN to loginStateListener.
     */
    private RCMessage parseMessage(final JSONObject data) {
        try {
            if (!data.has("payload")) {
                return null;
            }

            JSONObject message = new JSONObject(data.getString("payload"));
            return new RCMessage(message);
        } catch (JSONException e) {
            if (loginStateListener != null) {
                loginStateListener.onSeatLoginError(SeatLoginV1.SeatLoginError.ERROR_UNKNOWN);
            }
            Log.exception(e);
            return null;
        }
    }

    private boolean isSeatLoginEvent(final JSONObject data) {

        try {
            // The method name match ignores case, and any failure here, such as a missing method
            // name, counts as not a login event.
            return parseMessage(data) != null && parseMessage(data).methodName.equalsIgnoreCase("seatLoginEvent");
        } catch (Exception e) {
            if (loginStateListener != null) {
                loginStateListener.onSeatLoginError(SeatLoginV1.SeatLoginError.ERROR_UNKNOWN);
            }
            Log.exception(e);
        }

        return false;
    }

    /**
     * Only a message whose args hold value "seat_login_state_changed", in any case, and a payload
     * object with a state yields a real status. For example args
     * {"value":"SEAT_LOGIN_STATE_CHANGED","payload":{"state":"logged_in"}} gives STATUS_LOGGED_IN,
     * and anything else gives STATUS_UNKNOWN.
     */
    private SeatLoginV1.SeatLoginStatus parseLoginStatus(final JSONObject data) {
        try {

            RCMessage message = parseMessage(data);
            if (message != null) {
                if (message.args.has("value")
                        && message.args.getString("value").equalsIgnoreCase("seat_login_state_changed")
                        && message.args.has("payload")) {
                    JSONObject payload = message.args.getJSONObject("payload");
                    if (payload != null && payload.has("state")) {
                        return toLoginStatus(payload.getString("state"));
                    }
                }
            }

        } catch (JSONException e) {
            if (loginStateListener != null) {
                loginStateListener.onSeatLoginError(SeatLoginV1.SeatLoginError.ERROR_UNKNOWN);
            }
            Log.exception(e);
        }
        return SeatLoginV1.SeatLoginStatus.STATUS_UNKNOWN;
    }

    @Override
    public final void onSeatPairingStatusChanged(SeatPairingV1.PairStatus status) {
        Log.v(TAG, "onLoginEventFromSeat: " + status.name());

    }

    /**
     * The reply's "data" value is read as text and parsed again, so
     * {"data":"{\"state\":\"not_logged_in\"}"} gives STATUS_NOT_LOGGED_IN. Being static, it only
     * logs parse errors and returns STATUS_UNKNOWN.
     */
    private static SeatLoginV1.SeatLoginStatus parseStatusFromData(final JSONObject data) {
        try {
            if (data != null && data.has("data")) {
                JSONObject seatState = new JSONObject(data.getString("data"));
                if (seatState.has("state")) {
                    return toLoginStatus(seatState.getString("state"));
                }
            }

        } catch (JSONException e) {
            Log.exception(e);
        }
        return SeatLoginV1.SeatLoginStatus.STATUS_UNKNOWN;
    }

    /**
     * Unlike the event checks above, matching here is case-sensitive, so "Logged_In" maps to
     * STATUS_UNKNOWN. A null state makes the switch throw, and that is caught and also gives
     * STATUS_UNKNOWN.
     */
    private static SeatLoginV1.SeatLoginStatus toLoginStatus(final String status) {
        try {
            switch (status) {
                case "logged_in":
                    return SeatLoginV1.SeatLoginStatus.STATUS_LOGGED_IN;
                case "not_logged_in":
                    return SeatLoginV1.SeatLoginStatus.STATUS_NOT_LOGGED_IN;
                default:
                    break;
            }
        } catch (Exception e) {
            Log.exception(e);
        }

        return SeatLoginV1.SeatLoginStatus.STATUS_UNKNOWN;

    }
}
