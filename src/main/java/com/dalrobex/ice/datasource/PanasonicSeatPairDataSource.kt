/*
 * Adapts a seat pairing service to a coroutine-based data source. Pairing, unpairing and listener
 * callbacks become SeatPairDataState events on one shared flow, and each emit is launched in
 * externalScope. Favorite add and remove calls are wrapped as suspend functions that return
 * whether the service reported success. The instance registers itself as the pairing listener at
 * construction, so status changes and rejections arrive on the same flow as the results of its own
 * calls. Pulled favorites are not returned to the caller; they arrive later as a
 * SeatFavoritesSynced event.
 */
package com.dalrobex.ice.datasource

import aero.panasonic.inflight.services.seatpairing.SeatPairingV1
import com.dalrobex.ice.state.playlist.playlistMedia
import com.dalrobex.ice.ui.playlist.sync.PayloadBuilder
import com.dalrobex.ice.utils.IFEError
import com.dalrobex.ice.utils.extensions.mapNonNull
import com.dalrobex.panasonicwrapper.services.OnSeatPairingListener
import com.dalrobex.panasonicwrapper.services.UserSeatPairing
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber

@Singleton
class PanasonicSeatPairDataSource @Inject constructor(
    private val userPairingSeat: UserSeatPairing,
    private val externalScope: CoroutineScope
) : SeatPairDataSource, OnSeatPairingListener {

    /**
     * With no replay or buffer, an event emitted while nothing is collecting is dropped, and emit
     * suspends until current subscribers take it, which is why callbacks launch emits instead of
     * calling them directly.
     */
    private val _seatPairFlow = MutableSharedFlow<SeatPairDataState>()
    override val seatPairDataFlow: SharedFlow<SeatPairDataState> = _seatPairFlow.asSharedFlow()

    init {
        // The listener is registered during construction, so onPairStatusChanged and
        // onSeatPairingInitiatePairRejected can fire as soon as the instance exists.
        userPairingSeat.addOnSeatPairingListener(this)
    }

    override fun pairSeatWithCode(code: String) {
        // On success, SeatPaired carries the code passed in here rather than any value returned by
        // the service.
        userPairingSeat.pairWithPasscode(code, "", "", "", {
            externalScope.launch {
                _seatPairFlow.emit(SeatPairDataState.SeatPaired(code))
            }
        }, {
            // Error code "142" is reported as a passcode error
            if (it.code == "142") {
                externalScope.launch {
                    _seatPairFlow.emit(SeatPairDataState.SeatPasscodeError(it.message))
                }
            } else {
                externalScope.launch {
                    _seatPairFlow.emit(SeatPairDataState.SeatPairError(it.message))
                }
            }
        })
    }

    override fun pairSeatWithNumber(seatNumber: String) {
        // Starting pairing by seat number does not emit SeatPaired; in this class only
        // pairSeatWithCode emits that state.
        userPairingSeat.initializeSeatPairingWithSeatNumber(
            seatNumber,
            "",
            "",
            {
                // A successful initialization is reported as SeatPasscodeError with no message.
                externalScope.launch {
                    _seatPairFlow.emit(SeatPairDataState.SeatPasscodeError())
                }
            },
            {
                externalScope.launch {
                    _seatPairFlow.emit(SeatPairDataState.SeatPairError(it.message))
                }
            }
        )
    }

    override fun unpairSeat() {
        // Both callbacks emit SeatUnPaired, so collectors see the unpaired state even when the
        // unpair request fails.
        userPairingSeat.unpair(
            {
                externalScope.launch {
                    _seatPairFlow.emit(SeatPairDataState.SeatUnPaired)
                }
            },
            {
                externalScope.launch {
                    _seatPairFlow.emit(SeatPairDataState.SeatUnPaired)
                }
            }
        )
    }

    /**
     * A failed status request reports 0, so callers cannot tell an error from a status code of 0.
     */
    override fun updatePairStatus(onStatus: (Int) -> Unit) {
        userPairingSeat.getPairStatus(
            onSuccess = { onStatus(it) },
            onError = { onStatus(0) }
        )
    }

    override val pairStatus: PairStatus get() {
        // The status is read synchronously, and seatPairingV1 is not touched until the service is
        // initialized; before that, the result is NOT_PAIRED.
        return if (userPairingSeat.isInitialized()) {
            mapPairStatus(
                userPairingSeat.seatPairingV1.pairStatus
            )
        } else PairStatus.NOT_PAIRED
    }

    private fun mapPairStatus(status: SeatPairingV1.PairStatus) = when (status) {
        SeatPairingV1.PairStatus.PAIRED -> PairStatus.PAIRED
        SeatPairingV1.PairStatus.NOT_PAIRED -> PairStatus.NOT_PAIRED
        SeatPairingV1.PairStatus.PAIR_STATUS_UNKNOWN -> PairStatus.UNKNOWN
    }

    /**
     * suspendCoroutine resumes once, from whichever service callback fires, and a failure yields
     * false rather than an exception. When no seat is paired, the result is true and the service
     * is not called.
     */
    override suspend fun addFavoriteMoviesToSeat(movieUris: List<String>): Boolean =
        suspendCoroutine { continuation ->
            if (userPairingSeat.isPaired) {
                userPairingSeat.addFavoritesToSeat(
                    PayloadBuilder.buildMovies(movieUris), null,
                    { continuation.resume(true) },
                    { continuation.resume(false) }
                )
            } else {
                continuation.resume(true)
            }
        }

    /**
     * Only the innermost lists are kept, and both levels of keys are discarded. For example, {"a":
     * {"1": ["e1", "e2"]}, "b": {"1": ["e3"]}} becomes ["e1", "e2", "e3"].
     */
    override suspend fun addFavoriteEpisodesToSeat(episodes: Map<String, Map<String, List<String>>>): Boolean =
        addFavoriteEpisodesToSeat(episodes.values.flatMap { it.values }.flatten())

    /**
     * seriesId and seasonId are not used; only the episode ids go into the payload.
     */
    override suspend fun addFavoriteEpisodesToSeat(
        episodes: Collection<String>,
        seriesId: String?,
        seasonId: String?
    ): Boolean =
        suspendCoroutine { continuation ->
            if (userPairingSeat.isPaired) {
                userPairingSeat.addFavoritesToSeat(
                    PayloadBuilder.buildEpisodes(episodes), null,
                    { continuation.resume(true) },
                    { continuation.resume(false) }
                )
            } else {
                continuation.resume(true)
            }
        }

    /**
     * Album keys are discarded. For example, {"x": ["t1"], "y": ["t2", "t3"]} becomes ["t1", "t2",
     * "t3"].
     */
    override suspend fun addFavoriteTracksToSeat(tracks: Map<String, List<String>>): Boolean =
        addFavoriteTracksToSeat(tracks.values.flatten())

    /**
     * albumId is not used in the payload.
     */
    override suspend fun addFavoriteTracksToSeat(tracksUris: Collection<String>, albumId: String?): Boolean =
        suspendCoroutine { continuation ->
            if (userPairingSeat.isPaired) {
                userPairingSeat.addFavoritesToSeat(
                    PayloadBuilder.buildTracks(tracksUris), null,
                    { continuation.resume(true) },
                    { continuation.resume(false) }
                )
            } else {
                continuation.resume(true)
            }
        }

    /**
     * This returns as soon as the request is started, without waiting for its result. Success is
     * delivered only through the flow, and an error is only logged, so collectors get no event
     * when the pull fails.
     */
    override suspend fun pullFavoritesFromSeat() {
        userPairingSeat.pullFavoritesFromSeat(
            null,
            { jsonObject: JSONObject? ->
                val playlist = jsonObject
                    ?.optJSONArray("data")
                    ?.mapNonNull { it.playlistMedia }
                    ?: emptyList()
                // A null object or a missing "data" array gives an empty playlist. Entries that
                // playlistMedia maps to null are dropped.
                externalScope.launch {
                    _seatPairFlow.emit(SeatPairDataState.SeatFavoritesSynced(playlist))
                }

            },
            { error: IFEError ->
                Timber.e("There was an error while pulling from seatback", error)
            }
        )
    }

    /**
     * This follows the same paired check and true/false resumption as the add methods.
     */
    override suspend fun removeFavoriteMoviesFromSeat(uris: Collection<String>): Boolean =
        suspendCoroutine { continuation ->
            if (userPairingSeat.isPaired) {
                userPairingSeat.removeFavoritesFromSeat(
                    PayloadBuilder.buildMovies(uris), null,
                    { continuation.resume(true) },
                    { continuation.resume(false) }
                )
            } else {
                continuation.resume(true)
            }

        }

    /**
     * seriesId and seasonId are ignored here as well.
     */
    override suspend fun removeFavoriteEpisodesFromSeat(
        episodes: List<String>,
        seriesId: String?,
        seasonId: String?
    ): Boolean =
        suspendCoroutine { continuation ->
            if (userPairingSeat.isPaired) {
                userPairingSeat.removeFavoritesFromSeat(
                    PayloadBuilder.buildEpisodes(episodes), null,
                    { continuation.resume(true) },
                    { continuation.resume(false) }
                )
            } else {
                continuation.resume(true)
            }
        }

    override suspend fun removeFavoriteTracksFromSeat(uris: Collection<String>, albumId: String?): Boolean =
        suspendCoroutine { continuation ->
            if (userPairingSeat.isPaired) {
                userPairingSeat.removeFavoritesFromSeat(
                    PayloadBuilder.buildTracks(uris), null,
                    { continuation.resume(true) },
                    { continuation.resume(false) }
                )
            } else {
                continuation.resume(true)
            }
        }

    override fun onPairStatusChanged(code: Int) {
        // The service code is forwarded unmapped, unlike the pairStatus property, which converts
        // to PairStatus.
        externalScope.launch {
            _seatPairFlow.emit(SeatPairDataState.SeatPairStateChanged(code))
        }
    }

    override fun onSeatPairingInitiatePairRejected() {
        externalScope.launch {
            _seatPairFlow.emit(SeatPairDataState.SeatPairRejected)
        }
    }

    override fun resumePair(cookie: Any?) {

    }
}
