/*
 * Carries one initiate-pairing request through SeatRequest. The constructor stores the seat
 * number, token, passcode and capabilities, buildRequest packs them into a
 * SeatPairingRequestParcelable, and the base class then calls onError or onSuccess with the
 * result. Transport failures become broad SeatPairingV1 errors, while a reply bundle is parsed as
 * JSON and its "code" decides the outcome. Code 2001, and also 4004 when a seat controller exists,
 * count as success and report the seat's pairing modes. Before that, 4004 copies the token, seat
 * number, class and zone from the reply into the controller's pairing state. Every listener call
 * is wrapped in postToClient and skipped when the listener is null.
 */
package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.ifedataservice.aidl.SeatPairingRequestParcelable;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class InitiatePairingRequest extends SeatRequest<SeatPairingV1.SeatInitiatePairingCompleteListener> {

    private static final String TAG = "getErrorId";
    private List<String> capabilities;
    private String passcode;
    private String authToken;
    private String seatNumber;

    /**
     * Constructor of the Initiate Pairing request
     *
     * @param control          {@link SeatController} instance
     * @param seatNumber       the seat number
     * @param authToken        the auth token
     * @param passcode         the passcode
     * @param capabilities     the capabilities
     * @param listener         {@link SeatPairingV1.SeatInitiatePairingCompleteListener} instance
     */
    public InitiatePairingRequest(SeatController control, String seatNumber,String authToken,
                                  String passcode, List<String> capabilities, SeatPairingV1.SeatInitiatePairingCompleteListener listener) {
        super(control, RequestType.REQUEST_INITIATE_PAIRING, listener);

        this.seatNumber = seatNumber;
        this.authToken = authToken;
        this.passcode = passcode;
        this.capabilities = capabilities;
    }

    /**
     * Builds the request {@link SeatPairingRequestParcelable}
     *
     * @return request instance
     */
    final protected SeatPairingRequestParcelable buildRequest() {
        // Empty strings are passed for the two slots this request leaves unset.
        return new SeatPairingRequestParcelable(super.getRequestType(), seatNumber, "",
                this.authToken, this.passcode, this.capabilities, "");
    }

    /**
     * Dispatch errors from provider to the listener
     *
     * @param err {@link DataError}
     */
    @Override
    final void onError(final DataError err) {
        // The base handler runs first, before the mapped error is posted to the listener.
        super.onError(err);
        // All connection-level failures share one CONNECTION_ERROR value. DATA_ERROR_NOT_PAIRED is
        // grouped with default and reported as UNKNOWN.
        final SeatPairingV1.Error error;
        switch (err) {
            case DATA_ERROR_SERVER_ERROR:
            case DATA_ERROR_NETWORK_ERROR:
            case DATA_ERROR_NO_CONNECTION_ERROR:
            case DATA_ERROR_ACCESS_FORBIDDEN:
            case DATA_ERROR_TIMEOUT:
                error = SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_CONNECTION_ERROR;
                break;
            case DATA_ERROR_SERVICE_NOT_FOUND:
                error = SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_SERVICE_NOT_FOUND;
                break;
            case DATA_ERROR_NOT_PAIRED:
            default:
                error = SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_UNKNOWN;
                break;

        }
        postToClient(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onSeatPairingError(error);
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
            final JSONObject json = new JSONObject(response.getString("data_response"));
            // optInt gives 0 when "code" is missing or not numeric. That falls into the error
            // branch and ends as SEAT_INITIATE_PAIRING_ERROR_UNKNOWN.
            int responseCode = json.optInt("code");

            if (responseCode == 2001) {
                postToClient(new Runnable() {
                    @Override
                    public void run() {
                        // Capabilities are parsed inside the posted runnable, so parsing happens
                        // wherever postToClient runs it, not on the thread that delivered the
                        // reply.
                        List<SeatPairingV1.PairingMode> foundCapabilities = parseCapabilities(json);
                        if(listener != null){
                            // Both completion callbacks fire, the list form first.
                            listener.onSeatInitiatePairingComplete(foundCapabilities);
                            listener.onSeatInitiatePairingComplete();
                        }
                    }
                });
            } else {
                // Starts as UNKNOWN so unlisted codes keep it. For example, 4005 maps to
                // SEAT_PAIRING_ERROR_SEAT_IN_USE while 5001 maps to
                // SEAT_INITIATE_PAIRING_ERROR_SEAT_IN_USE, so the two seat-in-use codes stay
                // apart.
                SeatPairingV1.Error err = SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_UNKNOWN;
                switch (responseCode) {
                    case 4000:
                        err = SeatPairingV1.Error.SEAT_PAIRING_ERROR_BAD_REQUEST;
                        break;
                    case 5010:
                        err = SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_PA_IN_PROGRESS;
                        break;
                    case 4001:
                        err = SeatPairingV1.Error.SEAT_PAIRING_ERROR_INVALID_PASSCODE;
                        break;
                    case 4002:
                        err = SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_DEVICE_ALREADY_PAIRED;
                        break;
                    case 4003:
                        err = SeatPairingV1.Error.SEAT_PAIRING_ERROR_SEAT_REJECTED_PAIRING_REQUEST;
                        break;
                    case 4004:
                        err = SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_PAIR_SESSION_EXISTS;
                        break;
                    case 4005:
                        err = SeatPairingV1.Error.SEAT_PAIRING_ERROR_SEAT_IN_USE;
                        break;
                    case 4006:
                        err = SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_TEMPORARILY_BLOCKED;
                        break;
                    case 5001:
                        err = SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_SEAT_IN_USE;
                        break;
                    case 5002:
                        err = SeatPairingV1.Error.SEAT_PAIRING_ERROR_SEAT_BAD_RESPONSE;
                        break;
                    case 5003:
                        err = SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_SEAT_NOT_FOUND;
                        break;
                    case 5004:
                        err = SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_SEAT_TIMEOUT;
                        break;
                    case 5005:
                        err = SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_SEAT_NOT_RESPONDING;
                        break;
                }
                // An existing pairing session (code 4004) is handled as success: the reply's
                // session details are adopted instead of reporting an error.
                if (err == SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_PAIR_SESSION_EXISTS) {
                    // With no seat controller this branch posts nothing, so the listener receives
                    // neither a completion nor an error.
                    if(seatController != null) {
                        postToClient(new Runnable() {
                            @Override
                            public void run() {
                                SeatController.PairingState controller = seatController.getPairingState();
                                if (controller != null) {
                                    String authToken = json.optString("auth_token");
                                    String hashKey = json.optString("hash_key");
                                    // The reply's auth token is stored in the pairing state;
                                    // optString gives an empty string when the key is absent.
                                    controller.setAllItems(authToken);
                                    if (json.has("seat_number")) {
                                        String seatNumber = json.optString("seat_number");
                                        controller.setDeviceName(seatNumber);
                                    } else {
                                        // Fall back to the seat number sent in this pairing request.
                                        controller.setDeviceName(getSeatNumber());
                                    }
                                    // The state is marked paired only after the token and device
                                    // name have been stored.
                                    controller.setPaired(true);
                                    controller.setPairStatus(SeatPairingV1.PairStatus.PAIRED);
                                    controller.setSeatClass(json.optString("seat_class"));
                                    // The zone index is only overwritten when present, whereas
                                    // seat_class is always set, to an empty string if it is
                                    // missing.
                                    if (json.has("cabin_zone_index")) {
                                        controller.setCabinZoneIndex(json.optString("cabin_zone_index"));
                                    }

                                }
                                //Copy the available seat capabilities into the list to send to the listener
                                if (listener != null) {
                                    // This runs even when the pairing state was null, so the
                                    // listener still gets the capabilities and both completion
                                    // callbacks.
                                    List<SeatPairingV1.PairingMode> foundCapabilities = parseCapabilities(json);
                                    listener.onSeatInitiatePairingComplete(foundCapabilities);
                                    listener.onSeatInitiatePairingComplete();
                                }
                            }
                        });
                    }
                } else {
                    // Copied into a final local because err is reassigned above and the anonymous
                    // Runnable can only capture effectively final variables.
                    final SeatPairingV1.Error finalErr = err;
                    postToClient(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onSeatPairingError(finalErr);
                            }
                        }
                    });
                }

            }
        } catch (JSONException ex) {
            // Any JSON parse failure of the reply is reported as the general
            // SEAT_PAIRING_ERROR_UNKNOWN, not the initiate-specific UNKNOWN value.
            final SeatPairingV1.Error error = SeatPairingV1.Error.SEAT_PAIRING_ERROR_UNKNOWN;
            postToClient(new Runnable() {
                @Override
                public void run() {
                    if (listener != null)
                        listener.onSeatPairingError(error);
                }
            });
        }
    }

    /**
     * Turns the reply's comma-separated "seat_pairing_capabilities" string into PairingMode
     * values; a missing or empty field yields an empty list because optString returns an empty
     * string.
     */
    private static List<SeatPairingV1.PairingMode> parseCapabilities(JSONObject response) {
        List<SeatPairingV1.PairingMode> capabilities = new ArrayList<SeatPairingV1.PairingMode>();
        String foundCapband = response.optString("seat_pairing_capabilities");
        Log.d(TAG, "capability from server:" + foundCapband);
        if (!foundCapband.isEmpty()) {
            String capDelimeter = ",";
            if (foundCapband.contains(capDelimeter)) {
                // For "a,b,c" the split gives three tokens, each converted on its own. If
                // fromString throws for one token, that token is logged and skipped while the rest
                // are still added.
                String[] capArray = foundCapband.split(capDelimeter);
                if (capArray.length > 0) {
                    for (int i = 0; i < capArray.length; i++) {
                        try {
                            capabilities.add(SeatPairingV1.PairingMode.fromString(capArray[i]));
                        } catch (Exception ex) {
                            Log.d(TAG, "seat_pairing_capabilities wrong ");
                        }
                    }
                }
            } else {
                // Without a comma, the whole string is converted as a single mode, outside the
                // per-token exception handler.
                capabilities.add(SeatPairingV1.PairingMode.fromString(foundCapband));
            }
        }
        return capabilities;
    }

    /**
     * Used by the pair-session-exists path as the device name when the reply carries no
     * seat_number.
     */
    final String getSeatNumber() {
        return this.seatNumber;
    }
}
