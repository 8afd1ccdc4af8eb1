/*
 * Builds remote-control commands that read bookmarks from the seat or push bookmarks to it, and
 * sends each command through the seat controller taken from the pairing object. Each call wraps
 * the caller's listener in an inner adapter that turns the controller's send errors, data errors
 * and raw JSON responses into bookmark callbacks. The controller is the only shared state; when it
 * is null, both requests fail at once with ERROR_NOT_PAIRED and nothing is sent.
 */
package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.seatpairing.model.RCMessageBuilder;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class for controlling and requesting information of seat bookmark state
 */
class SeatBookmarkRequests {
    /**
     * Class log tag
     */
    private static final String TAG = "getErrorById";
    /**
     * {@link SeatController} used for sending requests and receiving events
     */
    private SeatController seatController;

    /**
     * @param mSeatPairing - provides the {@link SeatController}
     */
    public SeatBookmarkRequests(SeatPairingV1 mSeatPairing) {
        // Read once here, so a null controller makes every later request report ERROR_NOT_PAIRED
        // instead of sending.
        seatController = mSeatPairing.getSeatPairingController();

    }

    /**
     * Retrieve bookmarks from Seats
     *
     * @param args              - Object with request arguments
     * @param onRetrieveListener - Listener for receiving results
     */
    public final void retrieveBookmarks(JSONObject args, SeatBookmarkV1.OnBookmarksRetrieveListener onRetrieveListener) {
        // The property name requested here is the same key RetrieveListener looks for in the
        // response. The command is built even when no controller is present.
        String commandJSON = RCMessageBuilder.buildGetProperty("seat_bookmarks_list", args).toString();
        if (seatController != null) {
            seatController.sendSyncRemoteMessage(commandJSON, new RetrieveListener(onRetrieveListener));
        }else {
            onRetrieveListener.onSeatBookmarkCommandSendError(Error.ERROR_NOT_PAIRED);
        }
    }

    /**
     * @param bookmarkItems  - Items to be pushed to seats
     * @param extrasObject  - json object with extra arguments if needed
     * @param listener          - Listener for receiving results
     */
    public final void pushBookmarks(List<SeatBookmarkV1.Bookmark> bookmarkItems, JSONObject extrasObject,
                                    SeatBookmarkV1.OnBookmarksPushListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject operationArgs = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            // bookmarkItems must not be null, or the loop throws NullPointerException, which the
            // JSONException handler does not catch; an empty list sends an empty "bookmarks"
            // array.
            for (SeatBookmarkV1.Bookmark bookmarkItem : bookmarkItems) {
                jsonArray.put(bookmarkItem.toJson());
            }
            operationArgs.put("bookmarks", jsonArray);
            // A null extras object leaves the "extras" key out entirely rather than sending a JSON
            // null.
            if (extrasObject != null){
                operationArgs.put("extras", extrasObject);
            }
            // The arguments passed to buildRequest take the form
            // {"operation":"pushBookmarks","operation_args":{"bookmarks":[...],"extras":{...}}}.
            jsonObject.put("operation", "pushBookmarks");
            jsonObject.put("operation_args", operationArgs);
            String commandJSON = RCMessageBuilder.buildRequest("bookmarksControl", jsonObject).toString();
            if (seatController != null) {
                seatController.sendSyncRemoteMessage(commandJSON, new PushListener(listener));
            }else {
               listener.onSeatBookmarkCommandSendError(Error.ERROR_NOT_PAIRED);
            }
        }catch (JSONException e){
            Log.e("Error", e.toString());
        }
    }


    /**
     * Inner class for handling push bookmark responses
     */
    private final class PushListener implements SeatController.SyncRemoteControlMessageListener {
        /**
         * Adapts controller callbacks for one push request to the caller's push listener.
         */
        private SeatBookmarkV1.OnBookmarksPushListener listener;

        protected PushListener(SeatBookmarkV1.OnBookmarksPushListener listener) {
            this.listener = listener;
        }

        @Override
        public final void onSeatRemoteControlCommandSendError(DataError error) {
            // Transport and API failures both end in onSeatBookmarkCommandSendError, mapped
            // through the two Error converters.
            listener.onSeatBookmarkCommandSendError(Error.fromDataError(error));
        }

        @Override
        public final void onSeatRemoteControlCommandDataError(int errorId) {
            listener.onSeatBookmarkCommandSendError(Error.fromApitError(errorId));
        }

        @Override
        public final void onSeatRemoteControlCommandSendSuccess(JSONObject response) {
            // Success needs data.code exactly 200. For example, {"data":{"code":201}} gives
            // ERROR_UNKNOWN, {"error":{"code":404}} gives ERROR_BAD_RESPONSE, and a "data" object
            // without a code reads as 0 and also gives ERROR_UNKNOWN.
            if ((response.optJSONObject("data") != null )&& response.optJSONObject("data").optInt("code") == 200) {
                listener.onSeatBookmarkCommandSendSuccess();
            }else if (response.optJSONObject("error") != null && response.optJSONObject("error").optInt("code") == 404) {
                listener.onSeatBookmarkCommandSendError(Error.ERROR_BAD_RESPONSE);
            }else{
                listener.onSeatBookmarkCommandSendError(Error.ERROR_UNKNOWN);
            }
        }
    }

    /**
     * Inner class for handling callback for seat bookmark controls
     */
    private final class RetrieveListener implements SeatController.SyncRemoteControlMessageListener {
        /**
         * Adapts controller callbacks for one retrieve request, parsing the bookmark list out of a
         * successful response.
         */
        private SeatBookmarkV1.OnBookmarksRetrieveListener listener;

        protected RetrieveListener(SeatBookmarkV1.OnBookmarksRetrieveListener bookmarksRetrieveListener) {
            this.listener = bookmarksRetrieveListener;
        }

        @Override
        public final void onSeatRemoteControlCommandSendError(DataError error) {
            listener.onSeatBookmarkCommandSendError(Error.fromDataError(error));
        }

        @Override
        public final void onSeatRemoteControlCommandDataError(int errorId) {
            listener.onSeatBookmarkCommandSendError(Error.fromApitError(errorId));
        }

        @Override
        public final void onSeatRemoteControlCommandSendSuccess(JSONObject response) {
            try {
                // Success can be reported with this list still empty. That happens when "data"
                // holds an empty array, or when it is neither a string nor an array.
                ArrayList<SeatBookmarkV1.Bookmark> bookmarks = new ArrayList<>();
                JSONObject result = null;
                // The list may arrive as a JSON string or as an object. Any other type leaves
                // result null. A missing key or a missing "data" is reported as ERROR_BAD_RESPONSE.
                if (response.has("seat_bookmarks_list")) {
                    if (response.get("seat_bookmarks_list") instanceof String) {
                        result = new JSONObject(response.getString("seat_bookmarks_list"));
                    } else if (response.get("seat_bookmarks_list") instanceof JSONObject) {
                        result = response.getJSONObject("seat_bookmarks_list");
                    }
                    JSONArray array = null;
                    if ((result != null) && (result.has("data"))) {
                        if (result.get("data") instanceof String) {
                            // "data" may itself be a JSON string holding an array. For example,
                            // {"seat_bookmarks_list":"{\"data\":\"[]\"}"} is parsed twice and
                            // yields success with no bookmarks.
                            array = new JSONArray(result.getString("data"));
                        } else if (result.get("data") instanceof JSONArray) {
                            array = result.getJSONArray("data");
                        }
                        if (array != null) {
                            for (int i = 0; i < array.length(); i++) {
                                // An array element that is not an object throws JSONException. The
                                // catch below then reports ERROR_BAD_RESPONSE, and the bookmarks
                                // collected so far are never delivered.
                                bookmarks.add(new SeatBookmarkV1.Bookmark(array.getJSONObject(i)));
                            }
                        }
                        listener.onBookmarksRetrieveSuccess(bookmarks);
                    } else {
                        listener.onSeatBookmarkCommandSendError(Error.ERROR_BAD_RESPONSE);
                    }
                } else {
                    listener.onSeatBookmarkCommandSendError(Error.ERROR_BAD_RESPONSE);
                }
            } catch (JSONException e) {
                Log.e(TAG, e.getMessage());
                // Any parse failure, whether in the outer object, "data" or an element, is
                // reported to the caller as ERROR_BAD_RESPONSE.
                listener.onSeatBookmarkCommandSendError(Error.ERROR_BAD_RESPONSE);
            }
        }
    }


}
