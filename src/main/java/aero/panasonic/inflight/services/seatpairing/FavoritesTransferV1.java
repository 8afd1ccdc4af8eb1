package aero.panasonic.inflight.services.seatpairing;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 *  FavoritesTransfer v1
 */
public class FavoritesTransferV1 {

    /**
     * Every request method forwards to this one implementation.
     */
    private FavoritesTransferHandler favoritesTransfer;
    /**
     * Package-private, so only code in this package can create the facade.
     */
    FavoritesTransferV1(SeatPairingV1 seatPairing) {
        favoritesTransfer = new FavoritesTransferHandler(seatPairing);
    }
    /**
     * Listener interface is used by the caller to handle data or error returned
     * by the service.
     */
    public interface FavoritesTransferListener {
        /**
         * This callback is fired when the asynchronous call succeeds.
         *
         * @param successData API call data of any type
         */
        void onFavoritesTransferSuccess(JSONObject successData);

        /**
         * Called if an error has occurred.
         *
         * @param error Error code
         */
        void onFavoritesTransferError(Error error);
    }

    /**
     * Listener interface to handle requests received from the Seat for FavoritesTransfer.
     *
     * @see FavoritesTransferV1#setFavoritesTransferRequestFromSeatListener(FavoritesTransferV1.FavoritesTransferRequestFromSeatListener)
     */
    public interface FavoritesTransferRequestFromSeatListener {

        /**
         * Called when an AddItems request is received from the Seat.
         *
         * @param itemsToAdd items to add
         */
        void onFavoritesTransferRequestAddItemReceived(JSONArray itemsToAdd);

        /**
         * Called when a RemoveItems request is received from the Seat.
         *
         * @param itemsToRemove items to remove
         */
        void onFavoritesTransferRequestRemoveItemReceived(JSONArray itemsToRemove);

        /**
         * Called when a FetchAll request is received from the Seat.
         *
         * @param items request data
         */
        void onFavoritesTransferRequestFetchAllReceived(JSONObject items);
    }

    /**
     * Send a request to an external device to add IFE items to their FavoritesTransfer list.
     *
     * @see FavoritesTransferListener#onFavoritesTransferSuccess(JSONObject)
     * @see FavoritesTransferListener#onFavoritesTransferError(Error)
     *
     * @param itemsToRequest items to add
     * @param mediaCategoryKey media category key
     * @param listener callback that will be fired when the data or error is received
     */
    public void requestAddItemsToSeat(JSONArray itemsToRequest, JSONObject mediaCategoryKey, FavoritesTransferListener listener){
        // Items, category key and listener are passed through unchanged. The result is reported
        // through onFavoritesTransferSuccess or onFavoritesTransferError.
        this.favoritesTransfer.requestAddItemsToSeat(itemsToRequest,mediaCategoryKey,listener);
    }

    /**
     * Send a request to an external device to load IFE items to their FavoritesTransfer list.
     *
     * @see FavoritesTransferListener#onFavoritesTransferSuccess(JSONObject)
     * @see FavoritesTransferListener#onFavoritesTransferError(Error)
     *
     * @param itemsToRequest items to load
     * @param mediaCategoryKey media category key
     * @param listener callback that will be fired when the data or error is received
     */
    public void requestLoadItemsToSeat(JSONArray itemsToRequest, JSONObject mediaCategoryKey, FavoritesTransferListener listener){
        // Same arguments and forwarding as the add request. Only the implementation method
        // differs.
        this.favoritesTransfer.requestLoadItemsToSeat(itemsToRequest,mediaCategoryKey,listener);
    }

    /**
     * Send a request to an external device to fetch all items from their FavoritesTransfer list.
     *
     * @see FavoritesTransferListener#onFavoritesTransferSuccess(JSONObject)
     * @see FavoritesTransferListener#onFavoritesTransferError(Error)
     *
     * @param mediaCategoryKey media category key
     * @param listener callback that will be fired when the data or error is received
     */
    public void requestAllItemsFromSeat(JSONObject mediaCategoryKey, FavoritesTransferListener listener){
        // There is no item list, so the fetch covers the category named by mediaCategoryKey.
        this.favoritesTransfer.requestAllItemsFromSeat(mediaCategoryKey,listener);
    }

    /**
     * Send a request to an external device to remove IFE items from their FavoritesTransfer list.
     *
     * @see FavoritesTransferListener#onFavoritesTransferSuccess(JSONObject)
     * @see FavoritesTransferListener#onFavoritesTransferError(Error)
     *
     * @param itemsToRequest items to remove
     * @param mediaCategoryKey media category key
     * @param listener callback that will be fired when the data or error is received
     */
    public void requestRemoveItemsFromSeat(JSONArray itemsToRequest, JSONObject mediaCategoryKey, FavoritesTransferListener listener){
        // Mirrors the add request with the items to remove. The listener gets the same two
        // callbacks.
        this.favoritesTransfer.requestRemoveItemsFromSeat(itemsToRequest,mediaCategoryKey,listener);
    }

    /**
     * Send a request to an external device to clear all items from their FavoritesTransfer list.
     *
     * @see FavoritesTransferListener#onFavoritesTransferSuccess(JSONObject)
     * @see FavoritesTransferListener#onFavoritesTransferError(Error)
     *
     * @param mediaCategoryKey media category key
     * @param listener callback that will be fired when the data or error is received
     */
    public void requestClearItemsFromSeat(JSONObject mediaCategoryKey, FavoritesTransferListener listener){
        // There is no item list, so the clear covers the category named by mediaCategoryKey.
        this.favoritesTransfer.requestClearItemsFromSeat(mediaCategoryKey,listener);
    }

    /**
     * This handler is for requests that start on the seat side, such as AddItems, RemoveItems and
     * FetchAll. It is separate from the per-call listeners above.
     */
    public void setFavoritesTransferRequestFromSeatListener(FavoritesTransferRequestFromSeatListener listener){
        this.favoritesTransfer.setFavoritesTransferRequestFromSeatListener(listener);
    }
}
