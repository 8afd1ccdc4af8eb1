/*
 * Loads one trip's itinerary and gives it to the UI as state flows, along with one-shot navigation
 * events. Loading starts only when the trip metadata reaches a complete state. The use case stream
 * runs on the IO scheduler and is observed on the main-thread scheduler. Each emission can update
 * the itinerary state, pass an error to handleError and offer an alert dialog. Errors become
 * translated messages that sit beside any itinerary data already shown, rather than replacing it.
 * Alert and wayfinder clicks send analytics and deep-link events.
 */
package com.dalrobex.newmytrips.tripdetails.itinerary

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dalrobex.base.analytics.AnalyticsHelper
import com.dalrobex.base.model.Cta
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.savedstatehandle.tripPayload
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.usecase.CompleteState
import com.dalrobex.base.usecase.ErrorState
import com.dalrobex.base.usecase.State
import com.dalrobex.network.ErrorResponseException
import com.dalrobex.network.services.common.servermodel.ErrorResponse
import com.dalrobex.network.services.mytrips.servermodel.Alert
import com.dalrobex.network.services.mytrips.servermodel.AlertDialog
import com.dalrobex.network.services.mytrips.servermodel.TripItinerary
import com.dalrobex.network.services.mytrips.servermodel.TripsMetaData
import com.dalrobex.network.services.mytrips.servermodel.WayFinder
import com.dalrobex.network.support.dataprovider.CacheableResponse
import com.dalrobex.newmytrips.translation.MyTripsTranslationProvider
import com.dalrobex.newmytrips.tripdetails.OnAlertClickedListener
import com.dalrobex.newmytrips.tripdetails.itinerary.usecase.LoadTripItineraryUseCase
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class TripItineraryViewModel @Inject constructor(
        private val loadTripItineraryUseCase: LoadTripItineraryUseCase,
        @Named("ioScheduler") private val ioScheduler: Scheduler,
        @Named("mainThreadScheduler") private val uiScheduler: Scheduler,
        private val savedStateHandle: SavedStateHandle,
        private val translationProvider: TranslationProvider,
        private val analyticsHelper: AnalyticsHelper
) : ViewModel(), OnAlertClickedListener {

    /**
     * Navigation requests are sent through oneShotEvents rather than kept in a state flow.
     */
    sealed class Event {
        data class OpenDeepLink(val actionUri: String) : Event()

        data class OpenSecureDeepLink(val actionUri: String, val webviewPayload: String?) : Event()

        data class OpenWayfinderSingleAirport(val actionUri: String) : Event()

        data class OpenWayFinder(val items: ArrayList<Cta>) : Event()
    }

    /**
     * A dialog can open only from Default, and nothing sets Default again. So after the first
     * dialog opens or is dismissed, later alert dialogs are not shown by this ViewModel.
     */
    sealed interface DialogState {
        object Default : DialogState

        data class OpenDialog(val alertDialog: AlertDialog) : DialogState

        object Dismissed : DialogState
    }

    sealed class TripItineraryState {
        object Loading : TripItineraryState()

        /**
         * Both fields null never happens. Null data with a message means the first load failed;
         * data with a message means a later failure kept the data already shown.
         */
        data class Itinerary(
                val itineraryData: TripItinerary?,
                val errorMessage: String?
        ) : TripItineraryState()
    }

    /**
     * Holds every loading subscription; each call to performLoading, including each retry, adds
     * one more.
     */
    private val compositeDisposable = CompositeDisposable()
    private val mutableTripItineraryState: MutableStateFlow<TripItineraryState> =
            MutableStateFlow(TripItineraryState.Loading)
    val tripItineraryState: StateFlow<TripItineraryState> =
            mutableTripItineraryState

    private val mutableDialogState: MutableStateFlow<DialogState> =
            MutableStateFlow(DialogState.Default)
    val dialogState: StateFlow<DialogState> = mutableDialogState

    private val oneShotEvents = OneShotEvents<Event>()
    val events = oneShotEvents.receiveOnly()

    fun onAlertDialogClicked() {
        mutableDialogState.value = DialogState.Dismissed
    }

    override fun onAlertCtaClicked(cta: Cta) {
        // The event is sent only if the helper returns one for this id. The deep link is sent
        // either way.
        analyticsHelper.event(TRIP_ITINERARY_CHOOSE_ANOTHER_FLIGHT_CTA_EVENT_ID)?.send()
        oneShotEvents.send(
                Event.OpenSecureDeepLink(
                        cta.actionURI, cta.webViewPayload
                )
        )
    }

    override fun onSecondaryAlertClicked(alert: Alert) {
        analyticsHelper.event(TRIP_ITINERARY_CONTACT_US_CTA_EVENT_ID)?.send()
        // With no contact-us URI, only the analytics event goes out.
        alert.contactUs?.actionURI?.let { contactUsDeepLink ->
            oneShotEvents.send(
                    Event.OpenDeepLink(contactUsDeepLink)
            )
        }
    }

    fun retry() {
        // Precondition: the state must already be Itinerary. If this is called while the state is
        // still Loading, the cast throws.
        val currentState = (tripItineraryState.value as TripItineraryState.Itinerary)
        // Clearing the message first hides the error while the existing itinerary data stays
        // visible during the reload.
        mutableTripItineraryState.value = currentState.copy(errorMessage = null)
        performLoading()
    }

    fun onWayFinderListCtaClick(items: List<WayFinder>) {
        // One item opens its deep link directly. Two or more open a chooser, and an empty list
        // sends nothing. For example, three wayfinders give OpenWayFinder with three Ctas labelled
        // by airport name.
        if (items.size == 1) {
            val deepLink = items[0].deepLink
            oneShotEvents.send(Event.OpenWayfinderSingleAirport(deepLink))
        }
        if (items.size > 1) {
            val list = ArrayList(items.map { wayFinder ->
                Cta(MyTripsTranslationProvider.getAirportNameFromCode(wayFinder.airportCode), wayFinder.deepLink)
            })
            oneShotEvents.send(Event.OpenWayFinder(list))
        }
    }

    private fun showAlertDialog(alertDialog: AlertDialog) {
        // Keeps a second alertDialog from a later emission from overwriting an open or dismissed
        // dialog.
        if (mutableDialogState.value == DialogState.Default) {
            mutableDialogState.value = DialogState.OpenDialog(alertDialog)
        }
    }

    private fun performLoading() {
        val disposable =
            loadTripItineraryUseCase.load(savedStateHandle.tripPayload())
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(
                    {
                        // An emission marked isUpdatePending leaves the state as it is. Its error
                        // and alert dialog are still handled below.
                        if (!it.isUpdatePending) {
                            mutableTripItineraryState.value =
                                TripItineraryState.Itinerary(it.response, null)
                        }
                        it.error?.let { error ->
                            handleError(error)
                        }
                        // Reads response with no null check, so the use case is expected to always
                        // supply one.
                        it.response.alertDialog?.let(::showAlertDialog)
                    },
                    {
                        handleError(it)
                    }
                )
        compositeDisposable.add(disposable)
    }

    private fun handleError(throwable: Throwable) {
        val currentState = tripItineraryState.value
        // From Loading, this creates an Itinerary with no data. From Itinerary, it keeps the data
        // and replaces only the message.
        if (currentState == TripItineraryState.Loading) {
            mutableTripItineraryState.value = TripItineraryState.Itinerary(
                null, translateError(
                    throwable
                )
            )
        } else if (currentState is TripItineraryState.Itinerary) {
            val data = tripItineraryState.value as TripItineraryState.Itinerary
            mutableTripItineraryState.value = data.copy(errorMessage = translateError(throwable))
        }
    }

    private fun translateError(throwable: Throwable): String {
        val errorMessage : String
        // An ErrorResponseException's message is treated as a translation key. Any other throwable
        // uses the generic key, and both are resolved through getValueForTridionKey.
        if (throwable is ErrorResponseException){
            errorMessage = throwable.localizedMessage ?: throwable.toString()
        } else {
         errorMessage="001.detail"
        }
        return translationProvider.getValueForTridionKey(errorMessage)
    }

    override fun onCleared() {
        // Disposing the subscriptions stops callbacks from writing state after the ViewModel is
        // cleared.
        compositeDisposable.clear()
        super.onCleared()
    }

    fun onTripMetaDataStateChange(state: State<CacheableResponse<TripsMetaData>>) {
        // States other than complete and error are ignored, so the itinerary stays Loading until
        // one of them arrives.
        if (state is CompleteState) {
            performLoading()
        } else if (state is ErrorState) {
            val errorMessageFromKey =
                "mytripsRewrite.triplist.addtripBookingInvalidReference_label"
            // Wraps the invalid-reference key as the exception message, so translateError resolves
            // it to that label.
            handleError(
                ErrorResponseException(
                    errorMessageFromKey,
                    ErrorResponse()
                )
            )
        }
    }

    /**
     * Ids passed to analyticsHelper.event when the alert's two CTAs are clicked.
     */
    companion object {
        private const val TRIP_ITINERARY_CHOOSE_ANOTHER_FLIGHT_CTA_EVENT_ID =
            "trip-itinerary-choose-another-flight"
        private const val TRIP_ITINERARY_CONTACT_US_CTA_EVENT_ID =
            "trip-itinerary-contact-us"
    }

}
