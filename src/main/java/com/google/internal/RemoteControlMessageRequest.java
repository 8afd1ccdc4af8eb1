/*
 * Wraps one JSON remote control message for the seat, compressing its "args" at construction and
 * turning the seat's reply into listener callbacks. The constructor reads the shared capabilities
 * from SeatPairingManager to decide on compression. onResponse parses the "data_response" string,
 * decompresses the payload when it is flagged, and classifies the reply as success, API error or
 * data error. Callbacks go through postToCaller to the thread chosen by execute, except the async
 * success, which runs on the thread delivering the response, and a JSON parsing failure is only
 * logged.
 */
package com.google.internal;

import aero.panasonic.inflight.services.seatpairing.SeatController;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;
import aero.panasonic.inflight.services.utils.Utils;

import android.os.Bundle;

import java.io.IOException;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request sending a remote control message to the seat.
 */
public final class RemoteControlMessageRequest extends
        SeatPairingRequest<SeatController.RemoteControlMessageListener> {

    /** Request data, compressed when the seat supports it. */
    public String requestData;

    /**
     * Constructor.
     *
     * @param controller seat controller
     * @param request request data in JSON
     * @param type type of request to make
     * @param callback
     *            listener
     */
    public RemoteControlMessageRequest(final SeatController controller, final String request,
            final RequestType type, final SeatController.RemoteControlMessageListener callback) {

        // Must run first, because compressRequestArgs reads controller and requestType, which the
        // base constructor assigns.
        super(controller, type, callback);
        // For crew messages, do not compress a request.
        // For other requests, compress the request arguments if the seat supports
        // data compression.
        requestData = compressRequestArgs(request);

    }

    @Override
    public final void onResponse(Bundle data) {
        // The base call only logs; the null check after it means a cleared listener stops all
        // parsing.
        super.onResponse(data);
        if (listener == null) {
            return; // caller hasn't registered a listener anymore
        }
        try {
            JSONObject response = new JSONObject(data.getString("data_response"));
            int errorCode = response.optInt("code");
            Log.d("RequestRemoteControlMessage", "seatPairingData=" + response.toString());
            // Only code 2002 takes the success branch; any other code, including a missing one
            // read as 0, goes to the error branch below.
            if (errorCode == 2002) {

                if (response.has("data")) {

                    JSONObject jsonData = new JSONObject(response.getString("data"));
                    // Presence of the key is enough here; decompressArgs then checks that the
                    // value is true and otherwise returns the object unchanged.
                    if (jsonData.has("compression")) {
                        String jsonResponseDataDecomp = decompressArgs(jsonData);
                        response.put("data", jsonResponseDataDecomp);
                    }

                    //the data can also return an error from apit! parse it here!
                    final JSONObject tempObj = new JSONObject(response.getString("data"));
                    Log.v("RequestRemoteControlMessage", "data after decompression: ="
                            + tempObj);

                        //check for data and seat_bookmarks_list,seat_favorites_list
                    if (tempObj.has("data") || tempObj.has("seat_bookmarks_list")
                            || tempObj.has("seat_favorites_list")
                            || tempObj.has("remote_media_queue")
                            || !tempObj.has("error")) {
                        postToCaller(new Runnable() {
                            @Override
                            public void run() {
                                Log.d("RequestRemoteControlMessage", "mRequestType=" + requestType);
                                // Other request types, and listeners that are not the sync kind,
                                // get no callback on success.
                                if (requestType == RequestType.REQUEST_REMOTE_MESSAGE_SYNC ||
                                        requestType == RequestType.REQUEST_GET_SEATSERVICE_CAPABILITY ||
                                        requestType == RequestType.REQUEST_CREW_MESSAGE_SYNC) {
                                    if (listener instanceof SeatController.SyncRemoteControlMessageListener) {
                                        Log.d("RequestRemoteControlMessage",
                                                "onSeatRemoteControlCommandSendSuccess");
                                        ((SeatController.SyncRemoteControlMessageListener) listener)
                                                .onSeatRemoteControlCommandSendSuccess(tempObj);
                                    }
                                }
                            }
                        });
                    } else {

                        // A missing "code" inside "error" yields 0; an "error" value that is not
                        // an object throws and is only logged.
                        int errCode = tempObj.getJSONObject("error").optInt(
                                "code", 0);
                        postToCaller(new Runnable() {

                            @Override
                            public void run() {
                                ((SeatController.RemoteControlMessageListener) listener)
                                        .onSeatRemoteControlCommandDataError(errCode);

                            }
                        });
                    }

                } else if (requestType == RequestType.REQUEST_REMOTE_MESSAGE_ASYNC) {
                    Log.d("RequestRemoteControlMessage", "onSeatRemoteControlCommandSendSuccess");
                    if (listener instanceof SeatController.AsyncRemoteControlMessageListener) {
                        ((SeatController.AsyncRemoteControlMessageListener) listener)
                                .onSeatRemoteControlCommandSendSuccess();
                    }
                }
            } else {
                Log.d("RequestRemoteControlMessage", "onSeatRemoteControlCommandDataError");
                int error = response.optInt("code");
                // When "code" is 0 or missing, a numeric "data" string supplies the code:
                // {"code":0,"data":"1234"} reports 1234, while {"data":"busy"} keeps 0.
                if (error == 0) {
                    String errDesc = response.optString("data");
                    try {
                        int errCode = Integer.parseInt(errDesc);
                        error = errCode;
                    } catch (NumberFormatException e) {
                        // mError not set.
                    }
                }
                final int finalError = error;
                Log.d("RequestRemoteControlMessage", "error=" + finalError);

                postToCaller(new Runnable() {
                    @Override
                    public void run() {
                        ((SeatController.RemoteControlMessageListener) listener)
                                .onSeatRemoteControlCommandDataError(finalError);
                    }
                });
            }
        } catch (JSONException e) {
            Log.e("RequestRemoteControlMessage", "JSONException: " + e.getMessage());

        }
    }

    /**
     * Compresses the "args" object of the request when the seat supports compression and the
     * request is not a crew message.
     *
     * @param requestData request data
     * @return uncompressed (input) request data or compressed request data
     */
    private String compressRequestArgs(String requestData) {

        String jsonRequest = requestData;
        try {
            JSONObject request = new JSONObject(requestData);
            // Requests without "args", and strings that are not JSON objects, are returned
            // unchanged.
            if (request.has("args")) {
                JSONObject requestArgs = request.getJSONObject("args");

                // Creates the singleton if none exists, which also sets the capabilities to the
                // defaults before they are read.
                SeatPairingManager.getInstance(controller);
                SeatCapabilities capabilities = SeatPairingManager.getCapabilities();

                boolean compressionSupportedOnSeat = capabilities.compressionSupported;
                // Crew messages are never compressed. For example, {"cmd":"x","args":{"a":1}}
                // becomes {"cmd":"x","args":"<compressed text>","compression":true}.
                if ( compressionSupportedOnSeat && requestType != RequestType.REQUEST_CREW_MESSAGE_SYNC) {
                        String valueToCompress = requestArgs.toString();
                        String compressedRequestData = Utils.compress(valueToCompress);
                        // The request text is rebuilt only after compression succeeded; an
                        // IOException from Utils.compress leaves jsonRequest as the original
                        // input.
                        request.put("compression", compressionSupportedOnSeat);
                        request.put("args", compressedRequestData);
                        jsonRequest = request.toString();
                }
             }

        } catch (JSONException e) {
            Log.exception(e);
        } catch (IOException e) {
            Log.exception(e);
        }
        return jsonRequest;
    }

    /**
     * Decompresses and reencodes the value of each of the key/value pairs when "compression" : true,
     * except for the "compression" and "error" keys.
     *
     * @param jsonData with compressed values
     * @return decompressed data
     */
    private static String decompressArgs(JSONObject jsonData) {
        try {
            if (jsonData.optBoolean("compression", false) == true) {
                Iterator<String> i = jsonData.keys();
                if (i != null && i.hasNext()) {
                    while (i.hasNext()) {
                        String jsonkey = i.next();
                        // The "compression" and "error" keys are kept as they are; every other
                        // value must be a compressed JSON object string.
                        if (!jsonkey.equalsIgnoreCase("compression")
                                && !jsonkey.equalsIgnoreCase("error")) {
                            String val = jsonData.getString(jsonkey);
                            val = Utils.uncompress(val);
                            final JSONObject tempObj = new JSONObject(val);
                            // A failure on one key stops the loop and is logged, and the object is
                            // returned with the earlier keys already replaced.
                            jsonData.put(jsonkey, tempObj.toString());
                        }
                    }
                }
            }
        } catch (JSONException e) {
            Log.exception(e);
        } catch (IOException e) {
            Log.exception(e);
        }
        return jsonData.toString();
    }

    @Override
    public final void onError(final DataError error) {
        // The listener is checked when the runnable runs, not when it is posted, so clearing it in
        // between suppresses the error callback.
        postToCaller(new Runnable() {

            @Override
            public void run() {
                if (listener != null) {
                    ((SeatController.RemoteControlMessageListener) listener)
                            .onSeatRemoteControlCommandSendError(error);
                }
            }
        });

    }
}
