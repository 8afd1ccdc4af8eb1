/*
 * Sends seat-transaction requests to a paired seat through the seat controller and reports each
 * outcome to the caller's push or pull listener. Each public method wraps the caller's JSON in a
 * request named by a fixed action string. It hands that request to the controller as a synchronous
 * remote message, together with an inner listener bound to the request id. When the controller
 * does not report the message as queued, the method answers at once with an error object carrying
 * code 1506. Later controller callbacks reach the caller through the two inner listener classes,
 * which put errors into the same shape through errorResponse.
 */
package com.google.internal;

import aero.panasonic.inflight.services.seatpairing.Error;
import aero.panasonic.inflight.services.seatpairing.SeatController;
import aero.panasonic.inflight.services.seatpairing.SeatMediaRemoteController;
import aero.panasonic.inflight.services.seatpairing.SeatPairingV1;
import aero.panasonic.inflight.services.seatpairing.SeatTransactionV1;
import aero.panasonic.inflight.services.seatpairing.SeatTransactionV1.onTransactionsPullListener;
import aero.panasonic.inflight.services.seatpairing.SeatTransactionV1.onTransactionsPushListener;
import aero.panasonic.inflight.services.seatpairing.model.RCMessageBuilder;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.RequestType;

import org.json.JSONException;
import org.json.JSONObject;

public class FlightConnectionComponentModelserializer {
    /**
     * Taken once from the seat pairing in the constructor. Each method null-checks a local copy,
     * so when the pairing returned no controller, every request fails at once with code 1506.
     */
    private SeatController seatController;

    public FlightConnectionComponentModelserializer(SeatPairingV1 seatPairing) {
        this.seatController = seatPairing.getSeatPairingController();
    }

    /**
     * Sends a "pushTransactions" request. Both success and failure reach the listener through
     * onTransactionPushSuccess, so callers must look for an "error" key to tell them apart.
     */
    public final void childSerializers(final String requestId, final JSONObject jSONObject, final onTransactionsPushListener _listener) {
        String messageRequest = RCMessageBuilder.buildRequest("pushTransactions", jSONObject).toString();

        // Reading the field into a local makes the null check and the call below use the same
        // reference.
        SeatController seatController = this.seatController;
        SeatMediaRemoteController.Status status = null;
        if (seatController != null)
            status = seatController.childSerializers(messageRequest, RequestType.REQUEST_REMOTE_MESSAGE_SYNC, new PushRemoteControlListener(requestId, _listener));

        // Any status other than STATUS_QUEUED, including null when there is no controller, is
        // treated as failure and answered here, synchronously, before the method returns.
        if (status == null || status != SeatMediaRemoteController.Status.STATUS_QUEUED) {
            Error error = Error.ERROR_NOT_PAIRED;

            int i;
            int i2 = 0;
            // The error is always ERROR_NOT_PAIRED, so this switch always yields 1506 and the
            // listener receives {"error":{"code":1506}}.
            switch (error) {
                case ERROR_NOT_PAIRED:
                    i2 = 1506;
                    break;
            }
            i = i2;
            _listener.onTransactionPushSuccess(requestId, errorResponse(i));
        }
    }

    /**
     * Follows the same flow as childSerializers, but sends a "getTransactionStatus" request and
     * answers through the pull listener's onTransactionPullSuccess.
     */
    public final void getDescriptor(final String requestId, final JSONObject jSONObject, final onTransactionsPullListener _listener) {
        String messageRequest = RCMessageBuilder.buildRequest("getTransactionStatus", jSONObject).toString();

        SeatController seatController = this.seatController;
        SeatMediaRemoteController.Status status = null;
        if (seatController != null)
            status = seatController.childSerializers(messageRequest, RequestType.REQUEST_REMOTE_MESSAGE_SYNC, new PullRemoteControlListener(requestId, _listener));

        if (status == null || status != SeatMediaRemoteController.Status.STATUS_QUEUED) {
            Error error = Error.ERROR_NOT_PAIRED;

            int i;
            int i2 = 0;
            switch (error) {
                case ERROR_NOT_PAIRED:
                    i2 = 1506;
                    break;
            }
            i = i2;
            _listener.onTransactionPullSuccess(requestId, errorResponse(i));
        }
    }

    /**
     * Follows the same flow with the "pullSnapshot" action, answered through the pull listener.
     */
    public final void Aircraft(final String requestId, final JSONObject jSONObject, final onTransactionsPullListener _listener) {
        String messageRequest = RCMessageBuilder.buildRequest("pullSnapshot", jSONObject).toString();

        SeatController seatController = this.seatController;
        SeatMediaRemoteController.Status status = null;
        if (seatController != null)
            status = seatController.childSerializers(messageRequest, RequestType.REQUEST_REMOTE_MESSAGE_SYNC, new PullRemoteControlListener(requestId, _listener));

        if (status == null || status != SeatMediaRemoteController.Status.STATUS_QUEUED) {
            Error error = Error.ERROR_NOT_PAIRED;

            int i;
            int i2 = 0;
            switch (error) {
                case ERROR_NOT_PAIRED:
                    i2 = 1506;
                    break;
            }
            i = i2;
            _listener.onTransactionPullSuccess(requestId, errorResponse(i));
        }
    }

    /**
     * Follows the same flow with the "pullTransactions" action, answered through the pull
     * listener.
     */
    public final void deserialize(final String requestId, final JSONObject jSONObject, final onTransactionsPullListener _listener) {
        String messageRequest = RCMessageBuilder.buildRequest("pullTransactions", jSONObject).toString();

        SeatController seatController = this.seatController;
        SeatMediaRemoteController.Status status = null;
        if (seatController != null)
            status = seatController.childSerializers(messageRequest, RequestType.REQUEST_REMOTE_MESSAGE_SYNC, new PullRemoteControlListener(requestId, _listener));

        if (status == null || status != SeatMediaRemoteController.Status.STATUS_QUEUED) {
            Error error = Error.ERROR_NOT_PAIRED;

            int i;
            int i2 = 0;
            switch (error) {
                case ERROR_NOT_PAIRED:
                    i2 = 1506;
                    break;
            }
            i = i2;
            _listener.onTransactionPullSuccess(requestId, errorResponse(i));
        }
    }

    /**
     * Binds one request id to a push listener, so every controller callback is forwarded with that
     * id. All three callbacks end in onTransactionPushSuccess.
     */
    final class PushRemoteControlListener implements SeatController.SyncRemoteControlMessageListener {
        private onTransactionsPushListener listener;
        private final String requestId;
        private FlightConnectionComponentModelserializer outer = FlightConnectionComponentModelserializer.this;

        protected PushRemoteControlListener(String str, SeatTransactionV1.onTransactionsPushListener _listener) {
            this.listener = _listener;
            this.requestId = str;
        }

        /**
         * Uses the error id carried by the DataError as the code in the error object.
         */
        public void onSeatRemoteControlCommandSendError(DataError dataError) {
            this.listener.onTransactionPushSuccess(this.requestId, errorResponse(dataError.getErrorId()));
        }

        public void onSeatRemoteControlCommandSendSuccess(JSONObject jSONObject) {
            this.listener.onTransactionPushSuccess(this.requestId, jSONObject);
        }

        /**
         * Data errors arrive as a bare int code and are wrapped into the same error object.
         */
        public void onSeatRemoteControlCommandDataError(int i) {
            JSONObject errorResponse = FlightConnectionComponentModelserializer.errorResponse(i);
            this.listener.onTransactionPushSuccess(this.requestId, errorResponse);
        }
    }

    /**
     * Pull counterpart of PushRemoteControlListener: it forwards every outcome, tagged with its
     * request id, to onTransactionPullSuccess.
     */
    final class PullRemoteControlListener implements SeatController.SyncRemoteControlMessageListener {
        private SeatTransactionV1.onTransactionsPullListener listener;
        private String requestId;
        private FlightConnectionComponentModelserializer outer = FlightConnectionComponentModelserializer.this;

        protected PullRemoteControlListener(String str, SeatTransactionV1.onTransactionsPullListener _listener) {
            this.listener = _listener;
            this.requestId = str;
        }

        public void onSeatRemoteControlCommandSendError(DataError dataError) {
            this.listener.onTransactionPullSuccess(this.requestId, errorResponse(dataError.getErrorId()));
        }

        public void onSeatRemoteControlCommandSendSuccess(JSONObject jSONObject) {
            // The controller's JSON reply is passed on as received.
            this.listener.onTransactionPullSuccess(this.requestId, jSONObject);
        }

        public void onSeatRemoteControlCommandDataError(int i) {
            JSONObject errorResponse = FlightConnectionComponentModelserializer.errorResponse(i);
            this.listener.onTransactionPullSuccess(this.requestId, errorResponse);
        }
    }

    // Builds {"error": {"code": i}}
    private static JSONObject errorResponse(int i) {
        // If put throws JSONException, the stack trace is printed and the object is returned as
        // built so far, which may be an empty object.
        JSONObject jSONObject = new JSONObject();
        try {
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put("code", i);
            jSONObject.put("error", jSONObject2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jSONObject;
    }
}
