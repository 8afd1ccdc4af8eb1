/*
 * Sends transaction and snapshot requests to the paired seat as remote-control commands and
 * returns every result through the success callback of the caller's pull or push listener. Each
 * public method builds a command with RCMessageBuilder.buildRequest and hands it to the
 * SeatController from SeatPairingV1, together with a PullAdapter or PushAdapter bound to the
 * caller's id. Failures are not signalled separately: they arrive as a JSON object of the form
 * {"error":{"code":N}}, so listeners must look for an "error" key to tell them from real
 * responses.
 */
package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.seatpairing.model.RCMessageBuilder;
import aero.panasonic.inflight.services.service.DataError;

import org.json.JSONException;
import org.json.JSONObject;

class TransactionRequests {

    /**
     * Taken from SeatPairingV1 at construction; when it is null, every request is answered at once
     * with the not-paired error.
     */
    private SeatController seatController;

    public TransactionRequests(SeatPairingV1 seatPairingV1) {
        this.seatController = seatPairingV1.getSeatPairingController();
    }

    public final void pullTransactions(String transactionId, JSONObject args, SeatTransactionV1.onTransactionsPullListener listener) {
        String command = RCMessageBuilder.buildRequest("pullTransactions", args).toString();
        // Stays null when there is no controller, and the check below treats that like a failed
        // send.
        SeatMediaRemoteController.Status requestSentStatus = null;
        if (this.seatController != null) {
            TransactionRequests.PullAdapter pullAdapter = new TransactionRequests.PullAdapter(transactionId, listener);
            requestSentStatus = this.seatController.sendSyncRemoteMessage(command, pullAdapter);
        }

        // Any status other than STATUS_QUEUED means the request was not queued, so the listener is
        // answered synchronously with code 1506 for ERROR_NOT_PAIRED, giving
        // {"error":{"code":1506}}.
        if (null == requestSentStatus || requestSentStatus != SeatMediaRemoteController.Status.STATUS_QUEUED) {
            listener.onTransactionPullSuccess(transactionId, errorJson(Error.ERROR_NOT_PAIRED));
        }
    }

    public final void pushTransactions(String transactionId, JSONObject args, SeatTransactionV1.onTransactionsPushListener listener) {
        String command = RCMessageBuilder.buildRequest("pushTransactions", args).toString();
        SeatMediaRemoteController.Status requestSentStatus = null;
        if (this.seatController != null) {
            PushAdapter pushAdapter = new PushAdapter(transactionId, listener);
            requestSentStatus = this.seatController.sendSyncRemoteMessage(command, pushAdapter);
        }

        if (null == requestSentStatus || requestSentStatus != SeatMediaRemoteController.Status.STATUS_QUEUED) {
            listener.onTransactionPushSuccess(transactionId, errorJson(Error.ERROR_NOT_PAIRED));
        }
    }

    /**
     * Status queries reuse the pull listener and PullAdapter, so their replies arrive through
     * onTransactionPullSuccess.
     */
    public final void getTransactionStatus(String transactionId, JSONObject args, SeatTransactionV1.onTransactionsPullListener listener) {
        String command = RCMessageBuilder.buildRequest("getTransactionStatus", args).toString();
        SeatMediaRemoteController.Status requestSentStatus = null;

        if (this.seatController != null) {
            PullAdapter pullAdapter = new PullAdapter(transactionId, listener);
            requestSentStatus = this.seatController.sendSyncRemoteMessage(command, pullAdapter);
        }

        if (null == requestSentStatus || requestSentStatus != SeatMediaRemoteController.Status.STATUS_QUEUED) {
            listener.onTransactionPullSuccess(transactionId, errorJson(Error.ERROR_NOT_PAIRED));
        }

    }

    /**
     * The id here is a snapshot request id rather than a transaction id, but it is echoed back to
     * the listener the same way.
     */
    public final void pullSnapshot(String requestId, JSONObject args, SeatTransactionV1.onTransactionsPullListener listener) {
        String command = RCMessageBuilder.buildRequest("pullSnapshot", args).toString();
        SeatMediaRemoteController.Status requestSentStatus = null;

        if (this.seatController != null) {
            PullAdapter pullAdapter = new PullAdapter(requestId, listener);
            requestSentStatus = this.seatController.sendSyncRemoteMessage(command, pullAdapter);
        }

        if (null == requestSentStatus || requestSentStatus != SeatMediaRemoteController.Status.STATUS_QUEUED) {
            listener.onTransactionPullSuccess(requestId, errorJson(Error.ERROR_NOT_PAIRED));
        }
    }

    /**
     * Wraps a numeric code as {"error":{"code":errorCode}}; if building fails, the exception is
     * printed and the object is returned anyway, possibly empty.
     */
    private static JSONObject buildErrorJson(int errorCode) {
        JSONObject args = new JSONObject();
        try {
            JSONObject errorPayload = new JSONObject();
            errorPayload.put("code", errorCode);
            args.put("error", errorPayload);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        return args;
    }

    /**
     * Only ERROR_NOT_PAIRED has a numeric mapping (1506); any other Error produces code 0.
     */
    private static JSONObject errorJson(Error error) {
        int errorCode = 0;
        switch (error) {
            case ERROR_NOT_PAIRED:
                errorCode = 1506;
                break;
            default:
                break;

        }
        return buildErrorJson(errorCode);
    }

    /**
     * Echoes the request id on every outcome. A send failure uses DataError.getErrorId() as the
     * code, a data error uses its integer directly, and both are wrapped by buildErrorJson.
     */
    private final class PullAdapter implements SeatController.SyncRemoteControlMessageListener {

        private String requestId;
        private SeatTransactionV1.onTransactionsPullListener listener;

        protected PullAdapter(String requestId, SeatTransactionV1.onTransactionsPullListener listener) {
            this.listener = listener;
            this.requestId = requestId;
        }

        @Override
        public final void onSeatRemoteControlCommandSendError(DataError error) {
            listener.onTransactionPullSuccess(this.requestId, buildErrorJson(error.getErrorId()));
        }

        @Override
        public final void onSeatRemoteControlCommandDataError(int errorCode) {
            listener.onTransactionPullSuccess(this.requestId, buildErrorJson(errorCode));
        }

        @Override
        public final void onSeatRemoteControlCommandSendSuccess(JSONObject response) {
            listener.onTransactionPullSuccess(requestId, response);
        }
    }

    /**
     * Same mapping as PullAdapter, reported through the push listener's onTransactionPushSuccess
     * instead.
     */
    private final class PushAdapter implements SeatController.SyncRemoteControlMessageListener {

        private final String requestId;
        private SeatTransactionV1.onTransactionsPushListener pushListener;

        protected PushAdapter(String requestId, SeatTransactionV1.onTransactionsPushListener pushListener) {
            this.pushListener = pushListener;
            this.requestId = requestId;
        }

        @Override
        public final void onSeatRemoteControlCommandSendError(DataError error) {
            pushListener.onTransactionPushSuccess(requestId, buildErrorJson(error.getErrorId()));
        }

        @Override
        public final void onSeatRemoteControlCommandDataError(int errorCode) {
            pushListener.onTransactionPushSuccess(requestId, buildErrorJson(errorCode));
        }

        @Override
        public final void onSeatRemoteControlCommandSendSuccess(JSONObject response) {
            pushListener.onTransactionPushSuccess(requestId, response);
        }
    }
}
