/*
 * Connects a seat-pairing session to the rest of the app. ServiceInitCallback receives the
 * SeatPairingV1 object when the in-flight service starts. It registers this module as that
 * object's status and rejection listener, wraps its favoritesTransfer in a
 * removeUnavailableTvShow, and builds a SeatRemoteControlV1 on seatPairContext. Until then
 * seatPairing is uninitialized, so Aircraft, deserialize and serialize report the
 * DurationCompanion error instead of acting. The nested listeners turn pairing, initiate and
 * unpairing outcomes into either onComplete or an IFEError.
 */
package com.google.internal

import aero.panasonic.inflight.services.IInFlightCallback
import aero.panasonic.inflight.services.InFlight
import aero.panasonic.inflight.services.seatpairing.SeatPairingV1
import aero.panasonic.inflight.services.seatpairing.SeatRemoteControlV1
import android.content.Context
import com.dalrobex.ice.utils.IFEError
import org.json.JSONArray

class IceNativeRemoteModule(private val seatPairContext: seatPair): SeatPairingV1.SeatPairingStatusChangedListener, SeatPairingV1.SeatPairingInitiatePairRejectedListener  {

    /**
     * Assigned only in onInitServiceComplete. Every method here except onSeatPairingStatusChange
     * checks isInitialized first; that listener is registered only after the assignment.
     */
    lateinit var seatPairing: SeatPairingV1
    /**
     * Assigned right after seatPairing, so an initialized seatPairing is taken to mean this is set
     * too.
     */
    lateinit var tvShowRemover: removeUnavailableTvShow
    /**
     * While this is null, calls through it are skipped.
     */
    var channelCallback: PlaylistViewModel_HiltModulesBindsModule? = null

    companion object {
        fun deserialize(module: IceNativeRemoteModule, tvShowRemover: removeUnavailableTvShow) {
            module.tvShowRemover = tvShowRemover
        }

        /**
         * Used as the onStatus callback in onSeatPairingStatusChange, so buttonId carries the
         * 0/1/2 pair status code.
         */
        fun deserialize(module: IceNativeRemoteModule, buttonId: Int) {
            module.channelCallback?.getChannelName(buttonId)
        }

        fun clearRemover(module: IceNativeRemoteModule) {
            // seatPairing stands in for tvShowRemover, since both are assigned together. On the
            // first initialization this does nothing; later it clears the old remover's three
            // fields before a new one replaces it.
            if (module::seatPairing.isInitialized) {
                val remover = module.tvShowRemover
                remover.signAndEncode = null
                remover.JwtMacConfig = null
                remover.verifyMacAndDecode = null
            }
        }
    }

    override fun onSeatPairingStatusChange() {

        retrieveFoodBeverageFlights.d("On pair status changed")
        // once paired, hand the pairing session over to the remote control
        if (seatPairing.pairStatus == SeatPairingV1.PairStatus.PAIRED) {
            seatPairContext.expectAudience = seatPairing
            seatPairContext.expectIssuer?.setSeatPairingSessionObject(seatPairing)
        }
        // Runs on every status change, paired or not.
        seatPairContext.Aircraft()
        // Errors are dropped here. seatPairing is already initialized at this point, so serialize
        // takes its status branch.
        serialize(
            { deserialize(this, it) }, {}
        )
    }

    override fun onSeatPairingInitiatePairRejected(message: String?) {
        // The rejection message is not used.
        channelCallback?.MenuOptionsFragment()
    }

    fun Aircraft(
        array: JSONArray,
        brandAnnotations: () -> Unit,
        allowance: (IFEError) -> Unit
    ) {
        // Aircraft and deserialize share this guard and pass null as the second argument to the
        // remover.
        if (::seatPairing.isInitialized) {
            tvShowRemover.getDescriptor(
                array, null, brandAnnotations, allowance
            )
        } else {
            allowance(onAuthCodeReceivedlambda2.DurationCompanion())
        }
    }

    fun deserialize(
        array: JSONArray,
        brandannotations: () -> Unit,
        allowance: (IFEError) -> Unit
    ) {
        if (::seatPairing.isInitialized) {
            tvShowRemover.deserialize(
                array, null, brandannotations, allowance
            )
        } else {
            allowance(onAuthCodeReceivedlambda2.DurationCompanion())
        }
    }

    /**
     * This converts pair status to a number:
     * 0 - any other status, set by default
     * 1 - not paired
     * 2 - paired
     */
    fun serialize(onStatus: (Int) -> Unit, onError: (IFEError) -> Unit) {
        retrieveFoodBeverageFlights.d("===== getPairStatus =====")
        // Stays 0 for a null status or any status other than NOT_PAIRED or PAIRED; for example,
        // PAIRED gives 2.
        var resultCode = 0

        if (::seatPairing.isInitialized) {
            retrieveFoodBeverageFlights.d("seatPairingV1.pairStatus is null: ${seatPairing.pairStatus == null}")
            retrieveFoodBeverageFlights.d("getPairStatus: ${
                when(seatPairing.pairStatus) {
                    null -> null
                    SeatPairingV1.PairStatus.NOT_PAIRED -> 1
                    SeatPairingV1.PairStatus.PAIRED -> 2
                    else -> 0
                }.toString()
            }")
            // This repeats the mapping from the log line above. The only difference is that a null
            // status is logged as "null" but reported as 0.
            when(seatPairing.pairStatus) {
                SeatPairingV1.PairStatus.NOT_PAIRED -> resultCode = 1
                SeatPairingV1.PairStatus.PAIRED -> resultCode = 2
                else -> {}
            }
            // Each call invokes exactly one of onStatus or onError, once.
            onStatus(resultCode)
        } else {
            onError(onAuthCodeReceivedlambda2.DurationCompanion())
        }
    }

    class ServiceInitCallback(private val onError: (IFEError) -> Unit, private val module: IceNativeRemoteModule, private val context: Context?, private val onComplete: () -> Unit): IInFlightCallback {
        override fun onInitServiceFailed(s: String?, error: InFlight.Error?) {
            retrieveFoodBeverageFlights.d("initializing service failed")

            // The first String argument is ignored; only the error's message reaches the IFEError.
            onError(onAuthCodeReceivedlambda2.uploadFileContent(InFlight.Error.getErrorMessage(error)))
        }

        override fun onInitServiceComplete(response: Any, s: String?) {
            retrieveFoodBeverageFlights.d("initializing service success")

            // clear callbacks of the previous remover
            clearRemover(module)

            // set seat-media pairing
            module.seatPairing = response as SeatPairingV1
            // The listeners are attached after seatPairing is assigned, so status callbacks never
            // see it uninitialized.
            module.seatPairing.setSeatPairingStatusChangedListener(module)
            module.seatPairing.setSeatPairingInitiatePairRejectedListener(module)
            val remover = module.seatPairing.favoritesTransfer
            // Runs after clearRemover has cleared the previous remover.
            deserialize(module, removeUnavailableTvShow(remover))

            // create remote control
            val seatPairContext = module.seatPairContext
            // Requires a non-null context; a null one throws NullPointerException here.
            val remoteControl = SeatRemoteControlV1(context!!)
            seatPairContext.expectIssuer = remoteControl
            remoteControl.setSeatRemoteControllerInfoChangedListener(removeUnavailableAlbum(seatPairContext))
            // Each controller change is forwarded to seatPair.deserialize with the same
            // seatPairContext.
            seatPairContext.expectIssuer?.setSeatMediaRemoteControllerChangedListener {
                seatPair.deserialize(seatPairContext, it)
            }
            seatPairContext.SelectPassengersViewModel()

            // Called only after every step of the setup above has finished.
            onComplete()
        }

    }

    class InitiatePairingListener(private val onComplete: () -> Unit, private val onError: (IFEError) -> Unit): SeatPairingV1.SeatInitiatePairingCompleteListener {
        /**
         * Both overloads report success the same way; the pairing-mode list is ignored.
         */
        override fun onSeatInitiatePairingComplete(list: MutableList<SeatPairingV1.PairingMode>?) {
            onComplete()
        }

        override fun onSeatInitiatePairingComplete() {
            onComplete()
        }

        override fun onSeatPairingError(p0: SeatPairingV1.Error?) {
            // Initiate, pairing and unpairing errors each go through a different converter:
            // Aircraftserializer, Aircraft and childSerializers.
            onError(onAuthCodeReceivedlambda2.Aircraftserializer(p0))
        }

    }

    class PairingListener(private val onComplete: () -> Unit, private val onError: (IFEError) -> Unit): SeatPairingV1.SeatPairingCompleteListener {
        override fun onSeatPairingComplete() {
            retrieveFoodBeverageFlights.d("onSeatPairingComplete")
            onComplete()
        }

        override fun onSeatPairingError(p0: SeatPairingV1.Error?) {
            retrieveFoodBeverageFlights.d("onSeatPairingError")
            onError(onAuthCodeReceivedlambda2.Aircraft(p0))
        }
    }

    class UnpairingListener(private val onError: (IFEError) -> Unit, private val onComplete: () -> Unit): SeatPairingV1.SeatUnPairingCompleteListener {
        override fun onSeatUnPairingComplete() {
            retrieveFoodBeverageFlights.d("onSeatUnPairingComplete")
            onComplete()
        }

        override fun onSeatUnpairError(p0: SeatPairingV1.Error?) {
            retrieveFoodBeverageFlights.d("onSeatUnpairError")
            onError(onAuthCodeReceivedlambda2.childSerializers(p0))
        }

    }
}
