/*
 * Asks the seat service whether this device is already paired, then turns the reply into seat data
 * and listener calls. buildRequest supplies a parcel carrying only the request id. The reply
 * arrives through onResponse, or through onSeatDataError on failure, and each calls the superclass
 * first. Code 2003 fills in the pairing details and reports completion, 2004 marks the seat
 * unpaired without calling the listener, and any other code marks the status unknown and reports
 * an error. Pair-status updates and listener calls go through post rather than running inline.
 */
package com.google.internal;

import aero.panasonic.inflight.services.ifedataservice.aidl.SeatPairingRequestParcelable;
import aero.panasonic.inflight.services.seatpairing.SeatController;
import aero.panasonic.inflight.services.seatpairing.SeatPairingV1.Error;
import aero.panasonic.inflight.services.seatpairing.SeatPairingV1.PairStatus;
import aero.panasonic.inflight.services.seatpairing.SeatPairingV1.SeatPairingCompleteListener;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public final class PairStatusRequest extends SeatRequest<SeatPairingCompleteListener> {
    static final String TAG = "onDataReceived";

    public PairStatusRequest(SeatController seatController) {
        super(seatController, RequestType.REQUEST_PED_PAIR_STATUS, null);
    }

    /**
     * A status query needs no seat, passcode or device, so every field except the request id is an
     * empty string.
     */
    public final SeatPairingRequestParcelable buildRequest() {
        return new SeatPairingRequestParcelable(super.getRequestId(), "", "", "", "", "");
    }

    @Override
    final void onSeatDataError(DataError dataError) {
        Log.e(TAG, "onSeatDataError() : " + dataError.name());
        super.onSeatDataError(dataError);
        // No listener is told of this failure; only the pair status becomes unknown, through a
        // posted update.
        setPairStatus(PairStatus.PAIR_STATUS_UNKNOWN);
    }

    @Override
    final void onResponse(Bundle bundle) {
        super.onResponse(bundle);
        try {
            // Any JSONException from parsing, such as a reply that is not a JSON object, lands in
            // the catch below, which only logs; neither the seat data nor the listener is updated.
            JSONObject response = new JSONObject(bundle.getString("data_response"));
            // the response carries the auth token, so only its code is logged
            Log.d(TAG, "seatPairingData code = " + response.optInt("code"));
            // optInt gives 0 when code is absent, so a reply without a code falls to the last
            // branch as an unknown status with SEAT_PAIRING_ERROR_UNKNOWN.
            final int code = response.optInt("code");
            if (code == 2003) {
                // Unlike the status updates elsewhere, these seat-data fields are written directly
                // on the calling thread; only the listener call is posted.
                if (this.seatController != null) {
                    this.seatController.getSeatData().authToken = response.optString("auth_token");
                    this.seatController.getSeatData();
                    // the hash key is read but not kept
                    response.optString("hash_key");
                    this.seatController.getSeatData().seatNumber = response.optString("seat_number");
                    this.seatController.getSeatData().paired = true;
                    this.seatController.getSeatData().updatePairStatus(PairStatus.PAIRED);
                    this.seatController.getSeatData().seatClass = response.optString("seat_class");
                    // cabin_zone_index is optional; when it is absent, the earlier value is left
                    // in place.
                    if (response.has("cabin_zone_index")) {
                        this.seatController.getSeatData().cabinZoneIndex = response.optString("cabin_zone_index");
                    }
                }
                post(new Runnable() {
                    @Override
                    public final void run() {
                        if (PairStatusRequest.this.listener != null) {
                            ((SeatPairingCompleteListener) PairStatusRequest.this.listener).onSeatPairingComplete();
                        }
                    }
                });
                return;
            } else if (code == 2004) {
                // The runnable clears the paired flag, and setPairStatus then posts the NOT_PAIRED
                // status; no listener callback is made for this code.
                post(new PairStatusRunnable(this));
                setPairStatus(PairStatus.NOT_PAIRED);
                return;
            } else {
                setPairStatus(PairStatus.PAIR_STATUS_UNKNOWN);
                post(new Runnable() {
                    @Override
                    public final void run() {
                        // Only 4000 has its own error (bad request); any other code, for example
                        // 5000, reports SEAT_PAIRING_ERROR_UNKNOWN.
                        if (PairStatusRequest.this.listener != null) {
                            ((SeatPairingCompleteListener) PairStatusRequest.this.listener).onSeatPairingError(code == 4000 ? Error.SEAT_PAIRING_ERROR_BAD_REQUEST : Error.SEAT_PAIRING_ERROR_UNKNOWN);
                        }
                    }
                });
                return;
            }
        } catch (JSONException e) {
            Log.e(TAG, "Error in pair status request");
        }
    }

    /**
     * Seat data is fetched when the posted runnable runs, not when the update is asked for, and a
     * null result skips the update.
     */
    private void setPairStatus(final PairStatus pairStatus) {
        Log.d(TAG, "mClientHandler == null : " + (this.clientHandler == null));
        post(new Runnable() {
            @Override
            public final void run() {
                SeatController.SeatData seatData = PairStatusRequest.this.seatController.getSeatData();
                Log.d(PairStatusRequest.TAG, "info == null is " + (seatData == null));
                if (seatData != null) {
                    seatData.updatePairStatus(pairStatus);
                }
            }
        });
    }
}
