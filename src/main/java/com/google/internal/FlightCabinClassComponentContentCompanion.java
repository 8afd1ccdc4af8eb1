/*
 * Carries one seat unpairing request and turns its outcome into unpairing callbacks. The
 * constructor ties a seat controller, the REQUEST_UNPAIR type and a listener to the base model,
 * and toParcelable() builds the request from the base request id and the pairing id. onError maps
 * transport DataErrors to SeatPairingV1 unpair errors. onResponse reads the JSON reply and either
 * reports completion or maps its code to an error. Every listener callback goes through dispatch
 * and is skipped when the listener is null.
 */
package com.google.internal;

import aero.panasonic.inflight.services.ifedataservice.aidl.SeatPairingRequestParcelable;
import aero.panasonic.inflight.services.seatpairing.SeatController;
import aero.panasonic.inflight.services.seatpairing.SeatPairingV1;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public final class FlightCabinClassComponentContentCompanion extends FlightConnectionComponentModel<SeatPairingV1.SeatUnPairingCompleteListener> {

    /**
     * Identifies the pairing to end; it is set only by the constructor.
     */
    private String pairingId;

    public FlightCabinClassComponentContentCompanion(SeatController seatController, String pairingId, SeatPairingV1.SeatUnPairingCompleteListener listener) {
        super(seatController, RequestType.REQUEST_UNPAIR, listener);
        this.pairingId = pairingId;
    }

    public SeatPairingRequestParcelable toParcelable() {
        // The four middle arguments are empty strings; only the request id and the pairing id
        // carry values.
        return new SeatPairingRequestParcelable(super.getRequestId(), "", "", "", "", pairingId);
    }

    @Override
    final void onError(DataError error) {
        // Base-class handling runs before the error is mapped and dispatched.
        super.onError(error);
        SeatPairingV1.Error unpairError;
        // Five connectivity-style failures collapse into one connection error, so
        // DATA_ERROR_TIMEOUT becomes SEAT_UNPAIRING_ERROR_CONNECTION_ERROR. Anything not listed
        // becomes UNKNOWN.
        switch (error) {
            case DATA_ERROR_SERVER_ERROR:
            case DATA_ERROR_NETWORK_ERROR:
            case DATA_ERROR_NO_CONNECTION_ERROR:
            case DATA_ERROR_ACCESS_FORBIDDEN:
            case DATA_ERROR_TIMEOUT:
                unpairError = SeatPairingV1.Error.SEAT_UNPAIRING_ERROR_CONNECTION_ERROR;
                break;
            case DATA_ERROR_SERVICE_NOT_FOUND:
                unpairError = SeatPairingV1.Error.SEAT_UNPAIRING_ERROR_SERVICE_NOT_FOUND;
                break;
            default:
                unpairError = SeatPairingV1.Error.SEAT_UNPAIRING_ERROR_UNKNOWN;
                break;
        }
        final SeatPairingV1.Error finalUnpairError = unpairError;
        // The listener is read inside the Runnable, so its null check happens when dispatch runs
        // the task, not when it is posted.
        dispatch(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    (listener).onSeatUnpairError(finalUnpairError);
                }
            }
        });
    }

    @Override
    final void onResponse(Bundle data) {
        super.onResponse(data);
        try {
            // The reply is the JSON string under "data_response". Malformed JSON throws
            // JSONException and ends in the catch block below.
            JSONObject jsonObject = new JSONObject(data.getString("data_response"));
            // optInt yields 0 for a missing or non-numeric code, so such a reply falls into the
            // error switch and maps to UNKNOWN. A reply of {"code":2006} counts as success.
            if (jsonObject.optInt("code") == 2006) {
                // On success this controller call runs before the completion callback is posted.
                seatController.RowComponentContent().RowComponentContentCompanion();
                dispatch(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            (listener).onSeatUnPairingComplete();
                        }
                    }
                });
            }else {
                final SeatPairingV1.Error error;
                // Service codes map to specific errors, for example 5000 becomes
                // SEAT_UNPAIRING_ERROR_UNPAIR_FAILED. Code 5010 maps to an initiate-pairing error
                // value, and unlisted codes map to UNKNOWN.
                switch (jsonObject.optInt("code")) {
                    case 4000:
                        error = SeatPairingV1.Error.SEAT_UNPAIRING_ERROR_BAD_REQUEST;
                        break;
                    case 4001:
                        error = SeatPairingV1.Error.SEAT_UNPAIRING_ERROR_INTERNAL_ERROR;
                        break;
                    case 5000:
                        error = SeatPairingV1.Error.SEAT_UNPAIRING_ERROR_UNPAIR_FAILED;
                        break;
                    case 5010:
                        error = SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_PA_IN_PROGRESS;
                        break;
                    default:
                        error = SeatPairingV1.Error.SEAT_UNPAIRING_ERROR_UNKNOWN;
                        break;
                }
                dispatch(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            (listener).onSeatUnpairError(error);
                        }
                    }
                });
            }
        } catch (JSONException e) {
            // A reply that cannot be parsed is reported as an unknown unpairing error, through the
            // same dispatch path as the other errors.
            final SeatPairingV1.Error error = SeatPairingV1.Error.SEAT_UNPAIRING_ERROR_UNKNOWN;
            dispatch(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        (listener).onSeatUnpairError(error);
                    }
                }
            });
        }
    }

}
