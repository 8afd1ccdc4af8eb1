/*
 * Connects a FavoritesTransferV1 instance in two directions. Outgoing calls add favorites to the
 * seat, remove them from the seat, or pull all of them from it. Incoming requests from the seat
 * are relayed to app callbacks. Constructing the object registers it as the library's
 * request-from-seat listener, so the three received overrides can fire at once. They forward to
 * whichever lambdas setFavoriteSyncListener last stored. Each outgoing method wraps its caller's
 * lambdas in a one-off FavoritesTransferListener and turns library errors into IFEError through
 * ErrorFactory.favoriteSyncError.
 */
package com.dalrobex.panasonicwrapper.services

import aero.panasonic.inflight.services.seatpairing.Error
import aero.panasonic.inflight.services.seatpairing.FavoritesTransferV1
import aero.panasonic.inflight.services.seatpairing.FavoritesTransferV1.FavoritesTransferListener
import aero.panasonic.inflight.services.seatpairing.FavoritesTransferV1.FavoritesTransferRequestFromSeatListener
import com.dalrobex.ice.utils.IFEError
import com.dalrobex.ice.utils.panasonic.utils.ErrorFactory
import org.json.JSONArray
import org.json.JSONObject

class FavoriteSync(private val favoritesTransferV1: FavoritesTransferV1) : FavoritesTransferRequestFromSeatListener {

    /**
     * Handlers for requests that come from the seat. Each stays null until setFavoriteSyncListener
     * supplies it, and while it is null the matching override does nothing.
     */
    private var seatFavoritesRequestToFetchFavorites: ((favoritesKeysArray: JSONObject?) -> Unit)? = null
    private var seatFavoritesRequestToAddFavorites: ((favoritesAddArray: JSONArray?) -> Unit)? = null
    private var seatFavoritesRequestToRemoveFavorites: ((favoritesRemoveArray: JSONArray?) -> Unit)? = null

    init {
        // Registration happens during construction, so seat requests reach this object from then
        // on. Any request that arrives before setFavoriteSyncListener runs is dropped.
        favoritesTransferV1.setFavoritesTransferRequestFromSeatListener(this)
    }

    override fun onFavoritesTransferRequestFetchAllReceived(favoritesKeysArray: JSONObject?) {
        seatFavoritesRequestToFetchFavorites?.invoke(favoritesKeysArray)
    }

    override fun onFavoritesTransferRequestAddItemReceived(favoritesAddArray: JSONArray?) {
        seatFavoritesRequestToAddFavorites?.invoke(favoritesAddArray)
    }

    override fun onFavoritesTransferRequestRemoveItemReceived(favoritesRemoveArray: JSONArray?) {
        seatFavoritesRequestToRemoveFavorites?.invoke(favoritesRemoveArray)
    }

    fun addFavoritesToSeat(
            jsonFavoritesArray: JSONArray,
            extras: JSONObject?,
            onSuccess: () -> Unit,
            onError: (IFEError) -> Unit
    ) {
        // On success the transfer's returnObject is ignored, so callers learn only that the add
        // finished. removeFavoritesFromSeat does the same.
        favoritesTransferV1.requestAddItemsToSeat(jsonFavoritesArray, extras, object : FavoritesTransferListener {
            override fun onFavoritesTransferSuccess(returnObject: JSONObject?) {
                onSuccess.invoke()
            }

            override fun onFavoritesTransferError(error: Error) {
                onError.invoke(ErrorFactory.favoriteSyncError(error))
            }
        })
    }

    fun removeFavoritesFromSeat(
            jsonFavoritesArray: JSONArray,
            extras: JSONObject?,
            onSuccess: () -> Unit,
            onError: (IFEError) -> Unit
    ) {
        favoritesTransferV1.requestRemoveItemsFromSeat(jsonFavoritesArray, extras, object : FavoritesTransferListener {
            override fun onFavoritesTransferSuccess(returnObject: JSONObject?) {
                onSuccess.invoke()
            }

            override fun onFavoritesTransferError(error: Error) {
                onError.invoke(ErrorFactory.favoriteSyncError(error))
            }
        })
    }

    fun pullFavoritesFromSeat(
            extras: JSONObject?,
            onSuccess:  (JSONObject?) -> Unit,
            onError: (IFEError) -> Unit
    ) {
        // Unlike add and remove, this passes the success payload on unchanged, and that payload
        // may be null.
        favoritesTransferV1.requestAllItemsFromSeat(extras, object : FavoritesTransferListener {
            override fun onFavoritesTransferSuccess(returnObject: JSONObject?) {
                onSuccess.invoke(returnObject)
            }

            override fun onFavoritesTransferError(error: Error) {
                onError.invoke(ErrorFactory.favoriteSyncError(error))
            }
        })
    }

    /**
     * Replaces all three handlers at once, and passing null for one stops forwarding that kind of
     * request. The parameter order is add, fetch, remove, which differs from the field order
     * above, so named arguments avoid mixing them up.
     */
    fun setFavoriteSyncListener(
        seatFavoritesRequestToAddFavorites: ((favoritesAddArray: JSONArray?) -> Unit)?,
        seatFavoritesRequestToFetchFavorites: ((favoritesKeysArray: JSONObject?) -> Unit)?,
        seatFavoritesRequestToRemoveFavorites: ((favoritesRemoveArray: JSONArray?) -> Unit)?
    ) {
        this.seatFavoritesRequestToAddFavorites = seatFavoritesRequestToAddFavorites
        this.seatFavoritesRequestToFetchFavorites = seatFavoritesRequestToFetchFavorites
        this.seatFavoritesRequestToRemoveFavorites = seatFavoritesRequestToRemoveFavorites
    }
}
