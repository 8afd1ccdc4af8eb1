/*
 * Wraps the in-flight seat pairing service so callers pair a device with a seat, unpair it and
 * sync favorites through plain success and error callbacks. initializeService must finish first:
 * its callback stores the service in seatPairingV1, registers this object for status and rejection
 * events, builds FavoriteSync and sets up the remote. Every public operation except isPaired first
 * checks isInitialized and reports pairingServiceNotInitializedError otherwise. Status changes
 * flow from the service into iceRemoteService and then, as an integer code, to the one registered
 * OnSeatPairingListener.
 */
package com.dalrobex.panasonicwrapper.services

import aero.panasonic.inflight.services.IInFlightCallback
import aero.panasonic.inflight.services.InFlight
import aero.panasonic.inflight.services.seatpairing.SeatPairingV1
import aero.panasonic.inflight.services.seatpairing.SeatPairingV1.Error
import aero.panasonic.inflight.services.seatpairing.SeatPairingV1.PairStatus
import aero.panasonic.inflight.services.seatpairing.SeatPairingV1.PairingMode
import aero.panasonic.inflight.services.seatpairing.SeatPairingV1.SeatInitiatePairingCompleteListener
import aero.panasonic.inflight.services.seatpairing.SeatPairingV1.SeatPairingCompleteListener
import android.content.Context
import com.dalrobex.ice.utils.IFEError
import com.dalrobex.ice.utils.panasonic.utils.ErrorFactory
import com.dalrobex.ice.utils.panasonic.utils.ErrorFactory.incorrectPasscode
import com.dalrobex.ice.utils.panasonic.utils.ErrorFactory.incorrectSeatNumber
import com.dalrobex.ice.utils.panasonic.utils.ErrorFactory.pairingServiceNotInitializedError
import com.dalrobex.ice.utils.panasonic.utils.ErrorFactory.seatIsNotPaired
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

@Suppress("EXPERIMENTAL_API_USAGE")
class UserSeatPairing(val iceRemoteService: IceRemoteService) :
        SeatPairingV1.SeatPairingStatusChangedListener,
        SeatPairingV1.SeatPairingInitiatePairRejectedListener {

    /**
     * Assigned only in onInitServiceComplete, so reading it earlier throws
     * UninitializedPropertyAccessException; isPaired reads it without the isInitialized guard the
     * other members use.
     */
    lateinit var seatPairingV1: SeatPairingV1
    /**
     * Built from the service's favoritesTransfer right after seatPairingV1 is assigned, so the
     * isInitialized checks also guard this field.
     */
    internal lateinit var favoriteSync: FavoriteSync

    /**
     * Holds at most one listener, and addOnSeatPairingListener replaces any earlier one; while it
     * is null, status and rejection events are dropped.
     */
    private var seatPairListener: OnSeatPairingListener? = null

    val isPaired: Boolean
        get() = seatPairingV1.pairStatus === PairStatus.PAIRED

    /**
     * The paired session is handed to iceRemoteService before connectionStatusChange so the remote
     * sees it on refresh; the listener then receives the code from getPairStatus, for example 2
     * for PAIRED.
     */
    override fun onSeatPairingStatusChange() {
        Timber.d("On pair status changed")
        // refresh remote connection status
        if (seatPairingV1.pairStatus === PairStatus.PAIRED) {
            // keep reference for seatPairing session
            iceRemoteService.setSeatPairingSession(seatPairingV1)
        }
        iceRemoteService.connectionStatusChange()
        // refresh onSeatPairListener
        getPairStatus(onSuccess = {
            seatPairListener?.onPairStatusChanged(it)
        }, onError = {})
    }

    /**
     * The rejection message is not forwarded; the listener only learns that a rejection happened.
     */
    override fun onSeatPairingInitiatePairRejected(message: String?) {
        seatPairListener?.onSeatPairingInitiatePairRejected()
    }

    /**
     * Returns success at once when the service is already stored, so a repeat call neither
     * restarts the service nor re-registers listeners.
     */
    fun initializeService(applicationContext: Context?, inFlight: InFlight, onSuccess: () -> Unit, onError: (error: IFEError) -> Unit) {
        Timber.d("===== initializeService =====")
        Timber.d("Start pairing service... isInitialize: ${isInitialized()}")
        if(isInitialized()){
            Timber.d("Pairing service is already initialized: ${isInitialized()}")
            onSuccess()
            return
        }

        Timber.d("initializing service...")
        SeatPairingV1.initService(applicationContext, object : IInFlightCallback {
            override fun onInitServiceFailed(serviceName: String?, error: InFlight.Error?) {
                Timber.d("initializing service failed")
                // The library error is turned into readable text before it is wrapped as an
                // IFEError.
                onError(ErrorFactory.serviceCouldNotStartError(InFlight.Error.getErrorMessage(error)))
            }

            override fun onInitServiceComplete(service: Any, serviceName: String?) {
                Timber.d("initializing service success")

                // Unsubscribe from any existing favorite sync listener
                unsubscribeFavoriteSyncListener()

                // Registration must follow this assignment, because the listeners and FavoriteSync
                // all depend on the stored service.
                seatPairingV1 = service as SeatPairingV1
                seatPairingV1.setSeatPairingStatusChangedListener(this@UserSeatPairing)
                seatPairingV1.setSeatPairingInitiatePairRejectedListener(this@UserSeatPairing)
                favoriteSync = FavoriteSync(seatPairingV1.favoritesTransfer)
                // The context is force-unwrapped, so a null applicationContext throws here, after
                // the service has already been stored.
                iceRemoteService.setUpRemote(context = applicationContext!!)
                onSuccess()
            }

        }, inFlight)
    }

    /**
     * Passes null for all three handlers; because setFavoriteSyncListener checks isInitialized,
     * this has no effect until seatPairingV1 is set.
     */
    internal fun unsubscribeFavoriteSyncListener() {
        setFavoriteSyncListener(null, null, null)
    }

    fun initializeSeatPairingWithSeatNumber(seatNumber: String?, deviceName: String?, deviceMessage: String?, onSuccess: () -> Unit, onError: (error: IFEError) -> Unit) {
        Timber.d("===== initializeSeatPairingWithSeatNumber =====")
        if (!isInitialized()) {
            // onError returns Unit, so returning its result ends the method after reporting the
            // error.
            return onError(pairingServiceNotInitializedError)
        }

        // Null, empty or whitespace-only seat numbers go straight to incorrectSeatNumber without
        // calling the service.
        seatNumber?.takeIf { it.isNotBlank() }?.let {
            seatPairingV1.initiatePairingWithSeatNumber(seatNumber, deviceName, deviceMessage,
                    object : SeatInitiatePairingCompleteListener {
                        // Both completion overloads report plain success, and any list of pairing
                        // modes is discarded.
                        override fun onSeatInitiatePairingComplete(list: MutableList<PairingMode>?) {
                            onSuccess()
                        }

                        override fun onSeatPairingError(error: Error?) {
                            onError(ErrorFactory.initializationPairingError(error))
                        }

                        override fun onSeatInitiatePairingComplete() {
                            onSuccess()
                        }

                    })
        } ?: run {
            onError(incorrectSeatNumber)
        }
    }

    fun pairWithPasscode(passcode: String?, seatNumber: String?, deviceName: String?, deviceMessage: String?, onSuccess: () -> Unit, onError: (error: IFEError) -> Unit) {
        Timber.d("===== pairWithPasscode =====")
        if (!isInitialized()) {
            return onError(pairingServiceNotInitializedError)
        }
        // Only the passcode is validated here; seatNumber, deviceName and deviceMessage go to the
        // service unchecked.
        passcode?.takeIf { it.isNotBlank() }?.let {
            seatPairingV1.pairWithPasscode(passcode, seatNumber, deviceName, deviceMessage,
                    object : SeatPairingCompleteListener {
                        override fun onSeatPairingComplete() {
                            Timber.d("onSeatPairingComplete")
                            onSuccess()
                        }

                        override fun onSeatPairingError(error: Error?) {
                            Timber.d("onSeatPairingError")
                            onError(ErrorFactory.pairingError(error))
                        }

                    }
            )
        } ?: run {
            onError(incorrectPasscode)
        }
    }

    fun unpair(onSuccess: () -> Unit, onError: (error: IFEError) -> Unit) {
        Timber.d("===== unpair =====")
        if (!isInitialized()) {
            return onError(pairingServiceNotInitializedError)
        }
        // Anything other than PAIRED, including a null status, is rejected with seatIsNotPaired
        // before the service is asked to unpair.
        if (seatPairingV1.pairStatus != PairStatus.PAIRED) {
            return onError(seatIsNotPaired)
        }
        seatPairingV1.unpairFromSeat(object : SeatPairingV1.SeatUnPairingCompleteListener {

            override fun onSeatUnpairError(error: Error?) {
                Timber.d("onSeatUnpairError")
                onError(ErrorFactory.unpairingError(error))
            }

            override fun onSeatUnPairingComplete() {
                Timber.d("onSeatUnPairingComplete")
                onSuccess()
            }
        })
    }

    fun addFavoritesToSeat(jsonFavoritesArray: JSONArray, extras: JSONObject?, onSuccess: () -> Unit, onError: (error: IFEError) -> Unit) {
        if (!isInitialized()) {
            return onError(pairingServiceNotInitializedError)
        }
        // The isInitialized check above is what keeps this lateinit favoriteSync access from
        // throwing.
        favoriteSync.addFavoritesToSeat(jsonFavoritesArray, extras, onSuccess, onError)
    }

    fun removeFavoritesFromSeat(jsonFavoritesArray: JSONArray, extras: JSONObject?, onSuccess: () -> Unit, onError: (error: IFEError) -> Unit) {
        if (!isInitialized()) {
            return onError(pairingServiceNotInitializedError)
        }
        favoriteSync.removeFavoritesFromSeat(jsonFavoritesArray, extras, onSuccess, onError)
    }

    fun pullFavoritesFromSeat(extras: JSONObject?, onSuccess: (result: JSONObject?) -> Unit, onError: (error: IFEError) -> Unit) {
        if (!isInitialized()) {
            return onError(pairingServiceNotInitializedError)
        }
        favoriteSync.pullFavoritesFromSeat(extras, onSuccess, onError)
    }

    /**
     * Unlike the other operations, this reports nothing when the service is not initialized; the
     * handlers are silently not set.
     */
    fun setFavoriteSyncListener(seatFavoritesRequestToAddFavorites: ((favorites: JSONArray?) -> Unit)?, seatFavoritesRequestToFetchFavorites: ((command: JSONObject?) -> Unit)?, seatFavoritesRequestToRemoveFavorites: ((favorites: JSONArray?) -> Unit)?) {
        if (isInitialized()) {
            favoriteSync.setFavoriteSyncListener(seatFavoritesRequestToAddFavorites, seatFavoritesRequestToFetchFavorites, seatFavoritesRequestToRemoveFavorites)
        }
    }

    /**
     * Answers synchronously from the cached status: PAIRED gives 2, NOT_PAIRED gives 1, and any
     * other or null status gives 0.
     */
    fun getPairStatus(onSuccess: ((pairStatus: Int) -> Unit)?, onError: (error: IFEError) -> Unit) {
        Timber.d("===== getPairStatus =====")
        if (!isInitialized()) {
            return onError(pairingServiceNotInitializedError)
        }
        Timber.d("seatPairingV1.pairStatus is null: ${seatPairingV1.pairStatus == null}")
        Timber.d("getPairStatus: ${seatPairingV1.pairStatus?.getCode()}")
        onSuccess?.invoke(seatPairingV1.pairStatus?.getCode() ?: 0)
    }

    fun addOnSeatPairingListener(listener: OnSeatPairingListener) {
        this.seatPairListener = listener
    }

    /**
     * Uses the property reference to test the lateinit backing field without reading it.
     */
    fun isInitialized(): Boolean = ::seatPairingV1.isInitialized

}
