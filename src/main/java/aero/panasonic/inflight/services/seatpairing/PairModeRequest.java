/*
 * Asks the seat service to switch pairing mode and reports the outcome to a
 * SeatShowPasscodeCompleteListener. The mode string travels in the parcelable built by
 * toParcelable. When a reply arrives, onSuccess reads the JSON "code" from the Bundle's
 * "data_response" entry and uses postToClient to post either a completion or a mapped
 * SeatPairingV1.Error to the client. Transport failures in onError and JSON parse failures both
 * post SEAT_PAIRING_ERROR_UNKNOWN, and in both callbacks the SeatRequest base handling runs first.
 */
package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.ifedataservice.aidl.SeatPairingRequestParcelable;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

class PairModeRequest extends SeatRequest<SeatPairingV1.SeatShowPasscodeCompleteListener> {
    private static final String TAG = "valueOf";

    /**
     * Kept beside the listener passed to super so the posted runnables can call it; each runnable
     * checks it for null.
     */
    private SeatPairingV1.SeatShowPasscodeCompleteListener passcodeListener;
    private String mode;

    public PairModeRequest(SeatController manager, String mode, SeatPairingV1.SeatShowPasscodeCompleteListener listener) {
        super(manager, RequestType.REQUEST_SWITCH_PAIR_MODE, listener);
        this.passcodeListener = listener;
        this.mode = mode;
    }

    /**
     * Carries the request type and the requested mode to the service.
     */
    protected final SeatPairingRequestParcelable toParcelable() {
        return new SeatPairingRequestParcelable(super.getRequestType(), mode);
    }

    @Override
    final void onSuccess(Bundle message) {
        super.onSuccess(message);

        try {
            Log.d(TAG, "onSeatDataSuccess");
            String dataResponse = message.getString("data_response");
            JSONObject responseObject = new JSONObject(dataResponse != null ? dataResponse : "");
            // optInt yields 0 when "code" is absent or cannot be read as a number, and 0 then
            // falls to the unknown-error branch.
            final int statusCode = responseObject.optInt("code");
            Log.d(TAG, "statusCode=" + statusCode);
            // Only code 2007 counts as the passcode having been shown; every other code is
            // reported as an error.
            if (statusCode == 2007) {
                postToClient(new Runnable() {
                    @Override
                    public void run() {
                        if (passcodeListener != null) {
                            passcodeListener.onSeatShowPasscodeComplete();
                        }
                    }
                });
            } else {
                postToClient(new Runnable() {
                    @Override
                    public void run() {
                        if (passcodeListener != null) {
                            SeatPairingV1.Error e = SeatPairingV1.Error.SEAT_PAIRING_ERROR_UNKNOWN;
                            // Codes with no case here, such as 0 from a missing field, keep
                            // SEAT_PAIRING_ERROR_UNKNOWN; for example, 4004 becomes
                            // SEAT_PAIRING_ERROR_DEVICE_ALREADY_PAIRED.
                            switch (statusCode) {
                                case 4000:
                                    e = SeatPairingV1.Error.SEAT_PAIRING_ERROR_BAD_REQUEST;
                                    break;
                                case 4004:
                                    e = SeatPairingV1.Error.SEAT_PAIRING_ERROR_DEVICE_ALREADY_PAIRED;
                                    break;
                                case 4009:
                                    e = SeatPairingV1.Error.SHOW_PASSCODE_ERROR;
                                    break;
                                case 5003:
                                    e = SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_SEAT_NOT_FOUND;
                                    break;
                                case 5011:
                                    e = SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_SERVICE_NOT_FOUND;
                                    break;
                                case 5010:
                                    e = SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_PA_IN_PROGRESS;
                                    break;
                            }

                            Log.d(TAG, "onSeatShowPasscodeError");
                            passcodeListener.onSeatShowPasscodeError(e);
                        }
                    }
                });
            }
        } catch (JSONException jse) {
            // On a parse failure the passcode listener gets SEAT_PAIRING_ERROR_UNKNOWN.
            Log.exception(jse);
            postPasscodeError(SeatPairingV1.Error.SEAT_PAIRING_ERROR_UNKNOWN);
        }
    }

    /**
     * Posts through postToClient rather than calling the listener directly, like every other
     * listener call in this class.
     */
    private void postPasscodeError(final SeatPairingV1.Error e) {
        postToClient(new Runnable() {
            @Override
            public void run() {
                if (passcodeListener != null) {
                    passcodeListener.onSeatShowPasscodeError(e);
                }
            }
        });
    }

    @Override
    final void onError(DataError error) {
        // Base handling runs, then passcodeListener gets SEAT_PAIRING_ERROR_UNKNOWN.
        super.onError(error);
        postPasscodeError(SeatPairingV1.Error.SEAT_PAIRING_ERROR_UNKNOWN);
    }
}
