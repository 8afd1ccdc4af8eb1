/*
 * Bridges favorites traffic between the app and the seat in both directions. fetchFavorites sends
 * a sync request through the seat controller and wraps the caller's FavoritesTransferListener in a
 * per-call FavoritesSyncListener, which relays the outcome back to it. onEventFromSeat parses
 * events the seat pushes and dispatches add, remove and fetch-all requests to the public listener
 * field. The constructor stores this handler on the controller, and seat events are dropped until
 * listener is set.
 */
package com.google.internal;

import aero.panasonic.inflight.services.seatpairing.Error;
import aero.panasonic.inflight.services.seatpairing.FavoritesTransferV1;
import aero.panasonic.inflight.services.seatpairing.SeatController;
import aero.panasonic.inflight.services.seatpairing.SeatPairingV1;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles favorites transfer requests to and events from the seat.
 */
public class FavoritesTransferHandler implements SeatController.FavoritesTransferSeatControllListener {

    private SeatController mSeatController;
    /**
     * Public and nullable; seat events are still parsed while it is null but not dispatched, and
     * it can be replaced at any time.
     */
    public FavoritesTransferV1.FavoritesTransferRequestFromSeatListener listener = null;

    public FavoritesTransferHandler(SeatPairingV1 v1) {
        mSeatController = v1.getSeatPairingController();
        // Stores this handler in the controller's getLooper field; the handler also keeps its own
        // reference to the controller for later fetches.
        mSeatController.getLooper = this;

    }

    public final void fetchFavorites(String subset, FavoritesTransferV1.FavoritesTransferListener callback) {

        if (mSeatController != null) {
            // A fresh wrapper per call, so each fetch reports only to the callback passed with it.
            FavoritesSyncListener favoritesSyncListener = new FavoritesSyncListener(callback);
            mSeatController.childSerializers(subset,
                    RequestType.REQUEST_REMOTE_MESSAGE_SYNC, favoritesSyncListener);
        }
        else {
            // Reported synchronously on the calling thread, and no request is sent.
            callback.onFavoritesTransferError(Error.ERROR_NOT_PAIRED);
        }
    }

    @Override
    public void onEventFromSeat(JSONObject event) {
        Log.v("SeatPairing", "FAVORITES LIST EVENT: " + event.toString());
        try {
            // Read before the listener check, so an event without a "value" string is logged as an
            // error even when no listener is set.
            String eventType = event.getString("value");
            if (listener != null) {
                switch (eventType) {
                    case "favorites_add_items":
                        // A missing "payload" or "items" throws, which skips the listener call and
                        // ends in the log below.
                        JSONObject payload = event.getJSONObject("payload");
                        JSONArray addItems = payload.getJSONArray("items");
                        listener.onFavoritesTransferRequestAddItemReceived(addItems);
                        break;
                    case "favorites_remove_items":
                        JSONObject payloadRemove = event.getJSONObject("payload");
                        JSONArray removeItems = payloadRemove.getJSONArray("items");
                        listener.onFavoritesTransferRequestRemoveItemReceived(removeItems);
                        break;
                    case "favorites_request_items":
                        JSONObject payloadFetchAll = event.getJSONObject("payload");
                        // Fetch-all requests carry their data under payload.extras instead of an
                        // items array.
                        JSONObject extraData = payloadFetchAll.getJSONObject("extras");
                        listener.onFavoritesTransferRequestFetchAllReceived(extraData);
                        break;
                    // Any other event type is ignored without logging.
                    default:
                }
            }
        } catch (JSONException je) {

            Log.e("SeatPairing", je.getMessage());
        }
    }

    @Override
    public void onConnectionReset() {
        Log.v("SeatPairing", "FAVORITES onConnectionReset() ");

    }

    @Override
    public void onSeatPairingStatusChanged(SeatPairingV1.PairStatus status) {


    }

    /** Favorites listener for the seat pairing service. */
    final class FavoritesSyncListener implements SeatController.SyncRemoteControlMessageListener {

        private FavoritesTransferV1.FavoritesTransferListener favoriteListener;

        /**
         * Constructor.
         *
         * @param callback request listener
         */
        protected FavoritesSyncListener(final FavoritesTransferV1.FavoritesTransferListener callback) {
            favoriteListener = callback;
        }

        @Override
        public final void onSeatRemoteControlCommandSendError(final DataError error) {
            // Each callback checks for null, so a fetch made with a null callback still completes
            // quietly.
            if (favoriteListener != null) {
                favoriteListener.onFavoritesTransferError(Error.fromDataError(error));
            }
        }

        @Override
        public final void onSeatRemoteControlCommandDataError(final int error) {
            if (favoriteListener != null) {
                // Integer codes and DataError objects go through different Error converters but
                // end in the same error callback.
                favoriteListener.onFavoritesTransferError(Error.fromApitError(error));
            }
        }

        @Override
        public final void onSeatRemoteControlCommandSendSuccess(JSONObject response) {

            if (favoriteListener != null) {
                favoriteListener.onFavoritesTransferSuccess(response);
            }

        }
    }

}
