/*
 * Turns trip metadata load states into a screen state and one-shot events for the trip details
 * screen. Each metadata result arrives through onTripMetaDataStateChange. Preload and complete
 * results are rendered as a TripInfo state. A complete result whose metadata flags a boarding pass
 * also starts an RxJava boarding pass request on the io scheduler; its outcome is observed on the
 * main thread and copied into the existing TripInfo. Errors that mark the booking reference as
 * blocked raise an alert event, while fragment changes and menu readiness are answered with
 * analytics calls and an eticket status event read from the current state.
 */
package com.dalrobex.newmytrips.tripdetails

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.dalrobex.base.analytics.AnalyticFacade
import com.dalrobex.base.extension.getErrorMessage
import com.dalrobex.base.extension.isPnrBlockedForRetrieval
import com.dalrobex.base.model.Payload
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.base.savedstatehandle.tripPayload
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.usecase.CompleteState
import com.dalrobex.base.usecase.ErrorState
import com.dalrobex.base.usecase.PreloadState
import com.dalrobex.base.utils.IPreCachingUtility
import com.dalrobex.network.services.mytrips.servermodel.TripsMetaData
import com.dalrobex.network.support.dataprovider.CacheableResponse
import com.dalrobex.newmytrips.boardingpass.repository.BoardingPassModel
import com.dalrobex.newmytrips.boardingpass.usecase.RetrieveBoardingPassUseCase
import com.dalrobex.newmytrips.utils.Utility

import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import org.apache.commons.collections4.CollectionUtils

import timber.log.Timber

/**
 * Last name and booking reference come from the saved trip payload when it is a SimplePayload, and
 * from the loaded metadata when it is an EncryptedPayload.
 */
class TripDetailsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val retrieveBoardingPassUseCase: RetrieveBoardingPassUseCase,
    private val analyticFacade: AnalyticFacade,
    private val preCachingUtility: IPreCachingUtility,
    private val translationProvider: TranslationProvider,
    @param:Named("mainThreadScheduler") private val mainThread: Scheduler,
    @param:Named("ioScheduler") private val ioScheduler: Scheduler
) : ViewModel() {
    /**
     * Set on the first render, so food and beverage caching is scheduled once per view model even
     * though preload and complete results both render.
     */
    private var isPreCachingFoodBeverageScheduled = false
    /**
     * Kept from the latest metadata for the trip overview analytics tag, which is skipped while
     * this is null.
     */
    private var nextActiveLeg: String? = null

    /**
     * Sent once each through oneShotEvents; Tag follows every successful render.
     */
    sealed class Event {
        data class ShowAlert(val message: String) : Event()
        data class UpdateEticketStatus(val isEnable: Boolean, val pnr: String, val lastName: String) : Event()
        data object Tag : Event()
    }

    private val oneShotEvents = OneShotEvents<Event>()
    val events: OneShotEventsReceive<Event> = oneShotEvents.receiveOnly()

    /**
     * Loading holds until the first metadata arrives; after that the value is a TripInfo, which
     * boarding pass results update by copy.
     */
    sealed class State {
        object Loading : State()
        // Not a State subtype; it only lives inside TripInfo, where null means no boarding pass
        // result has been applied yet.
        data class BoardingPass(val subtitle: String, val subTitleVisibility: Boolean, val boardingPassVisibility: Boolean)
        data class TripInfo(
            val name: String,
            val pnr: String,
            val lastName: String,
            val image: String?,
            val departTime: String,
            val displayEticket: Boolean,
            val displayChangeBadge: Boolean,
            val boardingPass: BoardingPass?
        ) : State()
    }

    sealed class ActiveFragment {
        object TripOverview : ActiveFragment()
        object TripItinerary : ActiveFragment()
        object TripExtras : ActiveFragment()
    }

    private val mutableState = MutableStateFlow<State>(State.Loading)
    val state = mutableState as StateFlow<State>

    /**
     * PreloadState and CompleteState render the same way, but only CompleteState requests a
     * boarding pass and reports the response's attached error; ErrorState only reports, and other
     * states are ignored.
     */
    fun onTripMetaDataStateChange(state: com.dalrobex.base.usecase.State<CacheableResponse<TripsMetaData>>) {
        when (state) {
            is PreloadState -> handleSuccess(state.data.response)
            is CompleteState -> {
                // Rendering first puts a TripInfo in place, which the boarding pass callbacks cast
                // and copy.
                handleSuccess(state.data.response)
                state.data.response.metaData.let {
                    if (it.isBoardingPassAvailable) {
                        val metaData = state.data.response.metaData
                        val payload = savedStateHandle.tripPayload()
                        // For an encrypted payload, require throws IllegalArgumentException if the
                        // metadata lacks either value.
                        val (lastname, pnr) = when (payload) {
                            is Payload.EncryptedPayload -> {
                                require(metaData.lastName != null) { "lastName is null in EncryptedPayload" }
                                require(metaData.pnr != null) { "pnr is null in EncryptedPayload" }
                                Pair(metaData.lastName!!, metaData.pnr!!)
                            }
                            is Payload.SimplePayload -> Pair(payload.lastName, payload.pnr)
                        }
                        // Added to compositeDisposable so onCleared can cancel a request still in
                        // flight.
                        compositeDisposable.add(requestBoardingPass(metaData, pnr, lastname))
                    }
                }
                // Runs after rendering, so a response carrying both data and an error shows the
                // trip and can still raise the blocked alert.
                handleError(state.data.error)
            }
            is ErrorState -> handleError(state.throwable)
            else -> Unit
        }
    }

    /**
     * A null error, or one not marked as a blocked booking reference, produces nothing; a blocked
     * one sends its translated message, or an empty string when none resolves.
     */
    private fun handleError(error: Throwable?) {
        error?.apply {
            if (isPnrBlockedForRetrieval()) {
                oneShotEvents.send(Event.ShowAlert(getErrorMessage(translationProvider).orEmpty()))
            }
        }
    }

    private fun handleSuccess(tripsMetaData: TripsMetaData) {
        handleTripDetails(tripsMetaData, tripsMetaData)
        oneShotEvents.send(Event.Tag)
    }

    /**
     * On failure the boarding pass entry is still shown, with no subtitle, and the error is
     * logged; on success handleFloatingBoardingPass picks the subtitle.
     */
    private fun requestBoardingPass(data: TripsMetaData.MetaData, pnr: String, lastName: String): Disposable {
        return retrieveBoardingPassUseCase.execute(pnr, lastName)
            .subscribeOn(ioScheduler)
            .observeOn(mainThread)
            .subscribe({ handleFloatingBoardingPass(it) }, {
                mutableState.value = (state.value as State.TripInfo).copy(
                    boardingPass = State.BoardingPass(
                        subtitle = "",
                        subTitleVisibility = false,
                        boardingPassVisibility = true
                    )
                )
                Timber.e(it, "call to boarding pass service failed")
            })
    }

    /**
     * Clears the companion-level disposable container, which cancels a pending boarding pass
     * request.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    /**
     * Maps the screen resolution type to the suffix appended to the trip image path: "SMALL" gives
     * 510x340.jpg, "LARGE" gives 1020x680.jpg, and any other value gives 680x454.jpg.
     */
    private fun getImageUrlResolution(): String {
        val resolutionType = Utility.getScreenResolutionType()
        return when {
            resolutionType == "SMALL" -> "510x340.jpg"
            resolutionType == "LARGE" -> "1020x680.jpg"
            else -> "680x454.jpg"
        }
    }

    /**
     * Builds a fresh TripInfo with boardingPass null, so every render clears any boarding pass
     * result already shown.
     */
    private fun handleTripDetails(data: TripsMetaData, metaData: TripsMetaData) {
        val md = data.metaData

        val payload = savedStateHandle.tripPayload()
        // Same choice as in onTripMetaDataStateChange; the later !! assertions rely on these
        // requires for encrypted payloads.
        val (lastname, pnr) = when (payload) {
            is Payload.EncryptedPayload -> {
                require(md.lastName != null) { "lastName is null in EncryptedPayload" }
                require(md.pnr != null) { "pnr is null in EncryptedPayload" }
                Pair(md.lastName, md.pnr)
            }
            is Payload.SimplePayload -> Pair(payload.lastName, payload.pnr)
        }

        if (!isPreCachingFoodBeverageScheduled) {
            isPreCachingFoodBeverageScheduled = true
            // A missing menuAvailableAt is passed as -1L.
            preCachingUtility.scheduleFoodAndBeverageCaching(md.menuAvailableAt ?: -1L,
                lastname!!,
                pnr!!)
        }
        val nextActiveLeg = md.nextActiveLeg
        // A null tripImage leaves the image null; otherwise the resolution suffix is concatenated
        // directly, with no separator added.
        val image = md.tripImage?.plus(getImageUrlResolution())
        val departTime = md.tripTimeToDeparture
        val displayEticket = md.isViewEticket
        // Either a schedule change or a flight disruption shows the change badge.
        val isChangeBadge = md.isScheduleChange || md.isFlightDisruption
        this.nextActiveLeg = md.nextActiveLeg

        // The name field carries nextActiveLeg.
        mutableState.value = State.TripInfo(
            nextActiveLeg,
            pnr!!,
            lastname!!,
            image,
            departTime,
            displayEticket,
            isChangeBadge,
            null
        )
    }

    /**
     * Checks a flight's passengers only when the flight itself has no error code, and an empty
     * code counts as none. The break leaves only the passenger loop, but the flag stays true.
     * Example: isSuccess is true with two flights, and the second flight's first passenger has
     * code "E1"; the flag becomes true, and two flights select the multiple boarding pass
     * subtitle.
     */
    private fun handleFloatingBoardingPass(boardingPassModel: BoardingPassModel) {
        // Any flight- or passenger-level error code marks the boarding pass as failed
        var boardingPassError = false
        if (!boardingPassModel.isSuccess) {
            boardingPassError = true
        } else {
            for (flightModel in boardingPassModel.flights) {
                if (flightModel.errorCode != null && flightModel.errorCode.isNotEmpty()) {
                    boardingPassError = true
                    break
                } else {
                    for (passengerModel in flightModel.boardingPassPassengers) {
                        if (passengerModel.errorCode != null && passengerModel.errorCode.isNotEmpty()) {
                            boardingPassError = true
                            break
                        }
                    }
                }
            }
        }

        // Without an error the pass is shown with no subtitle; with one, the subtitle is the
        // multiple or single boarding pass message, chosen by flight and passenger counts.
        mutableState.value = (state.value as State.TripInfo).copy(
            boardingPass =
            if (!boardingPassError) {
                State.BoardingPass(
                    subtitle = "",
                    subTitleVisibility = false,
                    boardingPassVisibility = true
                )
            } else if (isMultiFlightORMultiPassenger(boardingPassModel)) {
                State.BoardingPass(
                    subtitle = "myTrips.OLCI.Error.MultipleBoardingPass",
                    subTitleVisibility = true,
                    boardingPassVisibility = true
                )
            } else {
                State.BoardingPass(
                    subtitle = "myTrips.OLCI.Error.SingleBoardingPass",
                    subTitleVisibility = true,
                    boardingPassVisibility = true
                )
            }
        )
    }

    /**
     * True for more than one flight, or for one flight with more than one passenger; an empty
     * flight list gives false, so the single message is used.
     */
    private fun isMultiFlightORMultiPassenger(boardingPassModel: BoardingPassModel): Boolean {
        return !CollectionUtils.isEmpty(boardingPassModel.flights) &&
                (boardingPassModel.flights.size > 1 ||
                        (boardingPassModel.flights[0]).boardingPassPassengers.size > 1)
    }

    /**
     * The overview event carries nextActiveLeg under "Destination" and is dropped entirely while
     * nextActiveLeg is null; other events are tracked with no extra data.
     */
    private fun tagSwrveEvent(eventName: String) {
        if ("my-trips-trip-overview-accessed" == eventName) {
            nextActiveLeg?.let {
                val extraInfo = HashMap<String, String>()
                extraInfo["Destination"] = it
                analyticFacade.trackPushRelatedEvent(eventName, extraInfo)
            }
        } else {
            analyticFacade.trackPushRelatedEvent(eventName)
        }
    }

    companion object {
        private val compositeDisposable = CompositeDisposable()
        private const val DESTINATION_KEY = "Destination"
    }

    /**
     * Maps each tab to its fixed analytics event name.
     */
    fun onTagEvent(fragment: ActiveFragment) {
        when (fragment) {
            is ActiveFragment.TripOverview -> tagSwrveEvent("my-trips-trip-overview-accessed")
            is ActiveFragment.TripItinerary -> tagSwrveEvent("my-trips-trip-itinerary-accessed")
            is ActiveFragment.TripExtras -> tagSwrveEvent("my-trips-trip-add-ons-accessed")
        }
    }

    /**
     * Sends nothing while the state is still Loading, so the eticket menu option is only updated
     * once trip info exists.
     */
    fun onMenuOptionReady() {
        if(state.value is State.TripInfo) {
            with(state.value as State.TripInfo) {
                oneShotEvents.send(Event.UpdateEticketStatus(this.displayEticket, this.pnr, this.lastName))
            }
        }
    }
}
