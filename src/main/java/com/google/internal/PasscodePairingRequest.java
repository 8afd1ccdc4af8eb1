/*
 * Sends a request to pair with a seat using a passcode and device details, then reports the
 * outcome to a SeatPairingCompleteListener. The constructor keeps the seat id, passcode, device id
 * and device name. buildRequest packs these with the request id into the parcel sent to the
 * service. The answer arrives in onResponse, or in onSeatDataError for a transport-level failure,
 * and both call the superclass first. Every outcome, success or failure, reaches the listener
 * through a runnable passed to post. On success, that runnable also records the pairing in the
 * controller's seat data.
 */
package com.google.internal;

import aero.panasonic.inflight.services.ifedataservice.aidl.SeatPairingRequestParcelable;
import aero.panasonic.inflight.services.seatpairing.SeatController;
import aero.panasonic.inflight.services.seatpairing.SeatPairingV1.Error;
import aero.panasonic.inflight.services.seatpairing.SeatPairingV1.PairStatus;
import aero.panasonic.inflight.services.seatpairing.SeatPairingV1.SeatPairingCompleteListener;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public final class PasscodePairingRequest extends SeatRequest<SeatPairingCompleteListener> {
    /**
     * Package-visible, and kept after sending because a success reply without seat_number falls
     * back to it as the seat number.
     */
    String seatId;
    private String passcode;
    private String deviceId;
    private String deviceName;

    public PasscodePairingRequest(SeatController seatController, String seatId, String passcode, String deviceId, String deviceName, SeatPairingCompleteListener seatPairingCompleteListener) {
        super(seatController, RequestType.REQUEST_INITIATE_PAIRING_WITH_PASSCODE, seatPairingCompleteListener);
        this.seatId = seatId;
        this.passcode = passcode;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
    }

    public final SeatPairingRequestParcelable buildRequest() {
        // Fields go in the order seat id, passcode, device id, device name; the last slot is left
        // empty for this request type.
        return new SeatPairingRequestParcelable(super.getRequestId(), this.seatId, this.passcode, this.deviceId, this.deviceName, "");
    }

    @Override
    final void onSeatDataError(DataError dataError) {
        final Error error;
        super.onSeatDataError(dataError);
        // Timeouts and server, network, connection and forbidden errors all become
        // SEAT_PAIRING_ERROR_INTERNAL; a missing service keeps its own error; anything else is
        // reported as unknown.
        switch (dataError) {
            case DATA_ERROR_TIMEOUT:
            case DATA_ERROR_SERVER_ERROR:
            case DATA_ERROR_NETWORK_ERROR:
            case DATA_ERROR_NO_CONNECTION_ERROR:
            case DATA_ERROR_ACCESS_FORBIDDEN:
                error = Error.SEAT_PAIRING_ERROR_INTERNAL;
                break;
            case DATA_ERROR_SERVICE_NOT_FOUND:
                error = Error.SEAT_PAIRING_ERROR_SERVICE_NOT_FOUND;
                break;
            default:
                error = Error.SEAT_PAIRING_ERROR_UNKNOWN;
                break;
        }
        post(new Runnable() {
            @Override
            public final void run() {
                if (PasscodePairingRequest.this.listener != null) {
                    ((SeatPairingCompleteListener) PasscodePairingRequest.this.listener).onSeatPairingError(error);
                }
            }
        });
    }

    @Override
    final void onResponse(Bundle bundle) {
        super.onResponse(bundle);
        // This error is reported only when the reply cannot be parsed as JSON.
        final Error error = Error.SEAT_PAIRING_ERROR_UNKNOWN;
        try {
            final JSONObject response = new JSONObject(bundle.getString("data_response"));
            // optInt yields 0 for a missing or non-numeric code, so such a reply skips this branch
            // and reaches the switch below, which reports SEAT_PAIRING_ERROR_UNKNOWN.
            if (response.optInt("code") == 2000) {
                post(new Runnable() {
                    @Override
                    public final void run() {
                        // Seat data is written inside the same posted runnable, just before the
                        // listener call. If the seat data is null, the update is skipped, but the
                        // listener is still told that pairing completed.
                        SeatController.SeatData seatData = PasscodePairingRequest.this.seatController.getSeatData();
                        if (seatData != null) {
                            seatData.authToken = response.optString("auth_token");
                            // the hash key is read but not kept
                            response.optString("hash_key");
                            // Example: a reply without seat_number, for a request made with seat
                            // id 12C, stores 12C as the seat number.
                            if (response.has("seat_number")) {
                                seatData.seatNumber = response.optString("seat_number");
                            } else {
                                seatData.seatNumber = PasscodePairingRequest.this.seatId;
                            }
                            seatData.paired = true;
                            seatData.updatePairStatus(PairStatus.PAIRED);
                            seatData.seatClass = response.optString("seat_class");
                            // cabin_zone_index is optional; when it is absent, the previous value
                            // stays.
                            if (response.has("cabin_zone_index")) {
                                seatData.cabinZoneIndex = response.optString("cabin_zone_index");
                            }
                        }
                        if (PasscodePairingRequest.this.listener != null) {
                            ((SeatPairingCompleteListener) PasscodePairingRequest.this.listener).onSeatPairingComplete();
                        }
                    }
                });
                return;
            }
            final Error pairingError;
            // Example: code 4001 maps to SEAT_PAIRING_ERROR_INVALID_PASSCODE, while a code not
            // listed, such as 4004, maps to SEAT_PAIRING_ERROR_UNKNOWN.
            switch (response.optInt("code")) {
                case 4000:
                    pairingError = Error.SEAT_PAIRING_ERROR_BAD_REQUEST;
                    break;
                case 4001:
                    pairingError = Error.SEAT_PAIRING_ERROR_INVALID_PASSCODE;
                    break;
                case 4002:
                    pairingError = Error.SEAT_PAIRING_ERROR_DEVICE_ALREADY_PAIRED;
                    break;
                case 4003:
                    pairingError = Error.SEAT_PAIRING_ERROR_SEAT_REJECTED_PAIRING_REQUEST;
                    break;
                case 4005:
                    pairingError = Error.SEAT_PAIRING_ERROR_SEAT_IN_USE;
                    break;
                case 4006:
                    pairingError = Error.SEAT_PAIRING_ERROR_TEMPORARILIY_BLOCKED;
                    break;
                case 5002:
                    pairingError = Error.SEAT_PAIRING_ERROR_SEAT_BAD_RESPONSE;
                    break;
                case 5004:
                    pairingError = Error.SEAT_PAIRING_ERROR_SEAT_TIMEOUT;
                    break;
                case 5005:
                    pairingError = Error.SEAT_PAIRING_ERROR_SEAT_NOT_RESPONDING;
                    break;
                case 5010:
                    pairingError = Error.SEAT_INITIATE_PAIRING_ERROR_PA_IN_PROGRESS;
                    break;
                default:
                    pairingError = Error.SEAT_PAIRING_ERROR_UNKNOWN;
                    break;
            }
            post(new Runnable() {
                @Override
                public final void run() {
                    if (PasscodePairingRequest.this.listener != null) {
                        ((SeatPairingCompleteListener) PasscodePairingRequest.this.listener).onSeatPairingError(pairingError);
                    }
                }
            });
        } catch (JSONException e) {
            // A parse failure is still reported to the listener, using the unknown error set
            // above.
            post(new Runnable() {
                @Override
                public final void run() {
                    if (PasscodePairingRequest.this.listener != null) {
                        ((SeatPairingCompleteListener) PasscodePairingRequest.this.listener).onSeatPairingError(error);
                    }
                }
            });
        }
    }
}
