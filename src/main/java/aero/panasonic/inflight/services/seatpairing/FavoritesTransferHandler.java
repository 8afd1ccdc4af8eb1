/*
 * Carries favorites-list traffic between the app and the paired seat in both directions. Outgoing
 * requests wrap item arrays and optional extras into a remote-control command via
 * RCMessageBuilder. The command goes out through the SeatController taken from SeatPairingV1, and
 * a per-request ResponseListener relays the seat's reply or error to the caller's
 * FavoritesTransferListener. Incoming seat events arrive through onEventFromSeat and are
 * dispatched by their "value" field to the listener set with
 * setFavoritesTransferRequestFromSeatListener; until that is set, events are dropped.
 */
package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.seatpairing.model.RCMessageBuilder;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class FavoritesTransferHandler implements SeatController.FavoritesTransferSeatControllListener {
    /**
     * Fixed at construction from SeatPairingV1; every outgoing request goes through it.
     */
    private SeatController seatController;
    /**
     * Receives seat-initiated favorites events; null until set, and while null onEventFromSeat
     * ignores every event.
     */
    private FavoritesTransferV1.FavoritesTransferRequestFromSeatListener requestListener;


    public FavoritesTransferHandler(SeatPairingV1 seatPairingV1) {
        this.seatController = seatPairingV1.getSeatPairingController();
        // Registers this handler with the controller as the receiver of the
        // FavoritesTransferSeatControllListener callbacks overridden below.
        this.seatController.setSeatServiceCapabilitiesListener(this);
    }

    /**
     * Each call gets its own ResponseListener, so each reply reaches the caller that sent it; with
     * no controller, the caller is told ERROR_NOT_PAIRED synchronously, before this method
     * returns.
     */
    private void sendRequest(String command, FavoritesTransferV1.FavoritesTransferListener listener) {
        if (this.seatController != null) {
            ResponseListener responseListener = new ResponseListener(listener);
            this.seatController.sendSyncRemoteMessage(command, responseListener);
        } else {
            listener.onFavoritesTransferError(Error.ERROR_NOT_PAIRED);
        }
    }

    /**
     * Maps the three controller outcomes onto the caller's listener: a send failure goes through
     * Error.fromDataError, a numeric data error through Error.fromApitError, and success passes
     * the raw response JSON on. A null caller listener makes every outcome silent.
     */
    private final class ResponseListener implements SeatController.SyncRemoteControlMessageListener {

        private FavoritesTransferV1.FavoritesTransferListener transferListener;

        protected ResponseListener(FavoritesTransferV1.FavoritesTransferListener listener) {
            this.transferListener = listener;
        }

        @Override
        public final void onSeatRemoteControlCommandSendError(DataError error) {
            if (transferListener != null) {
                transferListener.onFavoritesTransferError(Error.fromDataError(error));
            }
        }

        @Override
        public final void onSeatRemoteControlCommandDataError(int errorCode) {
            if (transferListener != null) {
                transferListener.onFavoritesTransferError(Error.fromApitError(errorCode));
            }
        }

        @Override
        public final void onSeatRemoteControlCommandSendSuccess(JSONObject response) {
            if (transferListener != null) {
                transferListener.onFavoritesTransferSuccess(response);
            }
        }
    }

    /**
     * Pairing status changes need no action here.
     */
    @Override
    public void onSeatPairingStatusChanged(SeatPairingV1.PairStatus status){

    }

    @Override
    public void onEventFromSeat(JSONObject args) {
        Log.v("SeatPairing", "FAVORITES LIST EVENT: " + args.toString());

        try {
            // Read before the listener check, so an event lacking "value" is logged as a JSON
            // error even when no listener is set.
            String event = args.getString("value");
            if (requestListener != null) {

                // Each handled case expects a "payload" object: add and remove events pass its
                // "items" array on, and a fetch-all request passes its "extras" object. A missing
                // key throws, is logged below, and the listener is not called. Unrecognised values
                // are ignored.
                switch (event) {
                    case "favorites_add_items":
                        JSONObject favoritesListAddItemsPayload = args.getJSONObject("payload");
                        JSONArray createItemsArray = favoritesListAddItemsPayload.getJSONArray("items");
                        requestListener.onFavoritesTransferRequestAddItemReceived(createItemsArray);
                        break;
                    case "favorites_remove_items":
                        JSONObject favoritesListRemoveItemsPayload = args.getJSONObject("payload");
                        JSONArray removeItemsArray = favoritesListRemoveItemsPayload.getJSONArray("items");
                        requestListener.onFavoritesTransferRequestRemoveItemReceived(removeItemsArray);
                        break;
                    case "favorites_request_items":
                        JSONObject favoritesListRequestItemsPayload = args.getJSONObject("payload");
                        JSONObject extra = favoritesListRequestItemsPayload.getJSONObject("extras");
                        requestListener.onFavoritesTransferRequestFetchAllReceived(extra);
                        break;
                    default:
                        break;
                }
            }
        } catch (JSONException jse) {
            Log.e("SeatPairing", jse.getMessage());
        }
    }

    @Override
    public void onConnectionReset() {
        Log.v("SeatPairing", "FAVORITES onConnectionReset() ");
    }


    /* ***** Favorites List ***** */
    public final void requestAddItemsToSeat(JSONArray listValues, JSONObject extras, FavoritesTransferV1.FavoritesTransferListener listener){
        // The payload is {"items": listValues}, plus "extras" only when extras is non-null; a
        // JSONException is only logged, and the command is still sent with whatever was put so
        // far.
        JSONObject args = new JSONObject();
        try {
            args.put("items", listValues);

            if(extras != null){
                args.put("extras", extras);
            }
        } catch (JSONException e) {
            Log.exception(e);
        }

        String command = RCMessageBuilder.buildFavoritesControl("addItems", args).toString();

        sendRequest(command, listener);
    }

    /**
     * Same payload as requestAddItemsToSeat, but sent as the "loadItems" favorites control.
     */
    public final void requestLoadItemsToSeat(JSONArray listValues, JSONObject extras, FavoritesTransferV1.FavoritesTransferListener listener){
        JSONObject args = new JSONObject();
        try {
            args.put("items", listValues);
            if (extras != null) {
                args.put("extras", extras);
            }
        } catch (JSONException e) {
            Log.exception(e);
        }

        String command = RCMessageBuilder.buildFavoritesControl("loadItems", args).toString();

        sendRequest(command, listener);
    }

    public final void requestAllItemsFromSeat(JSONObject extras, FavoritesTransferV1.FavoritesTransferListener listener) {
        // Unlike the other requests, extras is handed to buildGetProperty as it is rather than
        // wrapped under an "extras" key, and the request names the "seat_favorites_list" property.
        String command = RCMessageBuilder.buildGetProperty("seat_favorites_list", extras).toString();
        sendRequest(command, listener);
    }

    public final void requestRemoveItemsFromSeat(JSONArray listValues, JSONObject extras, FavoritesTransferV1.FavoritesTransferListener listener) {

        JSONObject args = new JSONObject();
        try {
            args.put("items", listValues);

            if(extras != null) {
                args.put("extras", extras);
            }
        } catch (JSONException e) {
            Log.exception(e);
            Log.e("SeatPairing", e.getMessage());
        }

        String command = RCMessageBuilder.buildFavoritesControl("removeItems", args).toString();

        sendRequest(command, listener);
    }

    public final void requestClearItemsFromSeat(JSONObject extras, FavoritesTransferV1.FavoritesTransferListener listener) {
        // With no extras, args stays null and buildFavoritesControl receives null rather than an
        // empty object.
        JSONObject args = null;
        if (extras != null) {
            try {
                args = new JSONObject();
                args.put("extras", extras);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        String command = RCMessageBuilder.buildFavoritesControl("clearItems", args).toString();

        sendRequest(command, listener);
    }

///////////////////////////////// Internal methods /////////////////////////////////////////////////

    final void setFavoritesTransferRequestFromSeatListener(FavoritesTransferV1.FavoritesTransferRequestFromSeatListener listener){
        // Replaces any earlier listener; passing null stops delivery of seat events.
        this.requestListener = listener;
    }
}
