/*
 * Carries one unpair request through SeatRequest. buildRequest sends only the session id, and the
 * base class later calls onError with a transport failure or onSuccess with the reply bundle. A
 * reply whose JSON "code" is 2006 resets the controller's pairing state before the listener is
 * told that unpairing completed. Any other code, or a reply that cannot be parsed, is mapped to a
 * SeatPairingV1 unpair error. Every listener call is posted through postToClient and skipped when
 * the listener is null.
 */
package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.ifedataservice.aidl.SeatPairingRequestParcelable;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

final class UnpairRequest extends SeatRequest<SeatPairingV1.SeatUnPairingCompleteListener> {

    private String sessionId;

    /**
     * Constructor of the Unpair request
     *
     * @param control          {@link SeatController} instance
     * @param sessionId        the session id
     * @param listener         {@link SeatPairingV1.SeatUnPairingCompleteListener} instance
     */
    public UnpairRequest(SeatController control, String sessionId,
                         SeatPairingV1.SeatUnPairingCompleteListener listener) {
        super(control, RequestType.REQUEST_UNPAIR, listener);
        this.sessionId = sessionId;


    }

    /**
     * Builds the request {@link SeatPairingRequestParcelable}
     *
     * @return request instance
     */
    final protected SeatPairingRequestParcelable buildRequest() {
        // Every slot except the session id is an empty string.
        return new SeatPairingRequestParcelable(super.getRequestType(), "", "",
                "", "", this.sessionId);
    }

    /**
     * Dispatch errors from provider to the listener
     *
     * @param err {@link DataError}
     */
    @Override
    final void onError(final DataError err) {
        super.onError(err);
        final SeatPairingV1.Error error;
        // Connection-level failures share SEAT_UNPAIRING_ERROR_CONNECTION_ERROR.
        // DATA_ERROR_NOT_PAIRED falls through to UNKNOWN like any unlisted value.
        switch (err) {
            case DATA_ERROR_SERVER_ERROR:
            case DATA_ERROR_NETWORK_ERROR:
            case DATA_ERROR_NO_CONNECTION_ERROR:
            case DATA_ERROR_ACCESS_FORBIDDEN:
            case DATA_ERROR_TIMEOUT:
                error = SeatPairingV1.Error.SEAT_UNPAIRING_ERROR_CONNECTION_ERROR;
                break;
            case DATA_ERROR_SERVICE_NOT_FOUND:
                error = SeatPairingV1.Error.SEAT_UNPAIRING_ERROR_SERVICE_NOT_FOUND;
                break;
            case DATA_ERROR_NOT_PAIRED:
            default:
                error = SeatPairingV1.Error.SEAT_UNPAIRING_ERROR_UNKNOWN;
                break;

        }
        postToClient(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onSeatUnpairError(error);
                }
            }
        });
    }

    /**
     * Parse incoming bundle and map the response for the listener.
     *
     * @param response the response Bundle.
     */
    @Override
    final void onSuccess(Bundle response) {
        super.onSuccess(response);
        try {
            JSONObject json = new JSONObject(response.getString("data_response"));
            if (json.optInt("code") == 2006) {
                //SUCCESS CASE
                seatController.getPairingState().resetPairing();
                postToClient(new Runnable() {
                    @Override
                    public void run() {
                        if(listener != null)
                            listener.onSeatUnPairingComplete();
                    }
                });
            } else {
                int responseCode = json.optInt("code");
                // Starts as UNKNOWN so unlisted codes keep it, including a missing code, which
                // optInt reads as 0. 5010 is reported with the initiate-pairing PA_IN_PROGRESS
                // value, and 4001 becomes SEAT_UNPAIRING_ERROR_INTERNAL_ERROR.
                SeatPairingV1.Error err = SeatPairingV1.Error.SEAT_UNPAIRING_ERROR_UNKNOWN;
                switch (responseCode) {
                    case 5010:
                        err = SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_PA_IN_PROGRESS;
                        break;
                    case 4000:
                        err = SeatPairingV1.Error.SEAT_UNPAIRING_ERROR_BAD_REQUEST;
                        break;
                    case 4001:
                        err = SeatPairingV1.Error.SEAT_UNPAIRING_ERROR_INTERNAL_ERROR;
                        break;
                    case 5000:
                        err = SeatPairingV1.Error.SEAT_UNPAIRING_ERROR_UNPAIR_FAILED;
                        break;
                }
                // Copied into a final local so the anonymous Runnable can capture it.
                final SeatPairingV1.Error finalErr = err;
                postToClient(new Runnable() {
                    @Override
                    public void run() {
                        if(listener != null)
                            listener.onSeatUnpairError(finalErr);
                    }
                });
            }
        } catch (JSONException ex) {
            // A reply that is not valid JSON is reported as SEAT_UNPAIRING_ERROR_UNKNOWN and
            // leaves the pairing state untouched.
            final SeatPairingV1.Error error = SeatPairingV1.Error.SEAT_UNPAIRING_ERROR_UNKNOWN;
            postToClient(new Runnable() {
                @Override
                public void run() {
                    if(listener != null)
                        listener.onSeatUnpairError(error);
                }
            });
        }
    }
}
