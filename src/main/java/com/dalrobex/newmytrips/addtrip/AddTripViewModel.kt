/*
 * Backs an add-trip form: it checks the last name and booking reference as each is entered or
 * cleared, and publishes the resulting form state as a StateFlow. Both values, both validity flags
 * and the state are kept in step by the input handlers, and the submit button is enabled only when
 * both flags are true. submit sends the request only when both values are set. The request runs on
 * the io scheduler, and its result comes back on the main thread as a state change plus a one-shot
 * TripAdded or Error event.
 */
package com.dalrobex.newmytrips.addtrip

import androidx.lifecycle.ViewModel
import com.dalrobex.base.analytics.AnalyticFacade
import com.dalrobex.base.analytics.AnalyticsHelper
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.publisher.UpdatePublisher
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.dialogs.bottomsheet.consent.ConsentUseCase
import com.dalrobex.network.ErrorResponseException
import com.dalrobex.newmytrips.validator.MyTripsValidator
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

private const val RETRIEVE_BOOKING_SUCCESS_EVENT_ID = "retrieve-booking-successful"

class AddTripViewModel @Inject constructor(
    @Named("mainThreadScheduler") private val mainThread: Scheduler,
    @Named("ioScheduler") private val ioScheduler: Scheduler,
    private val addTripUseCase: AddTripUseCase,
    private val translationProvider: TranslationProvider,
    private val updatePublisher: UpdatePublisher,
    private val analyticFacade: AnalyticFacade,
    private val analyticsHelper: AnalyticsHelper,
    private val consentUseCase: ConsentUseCase,
) : ViewModel() {

    /**
     * Set by the entry and clear handlers and combined by isSubmitButtonEnabled, so both must be
     * true for the button to enable.
     */
    private var isPnrValid = false
    private var isLastNameValid = false

    private var pnr: String? = null

    private var lastName: String? = null

    private val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        compositeDisposable.clear()
    }

    /**
     * Both flags are still false when this runs, so the first state always has the button disabled
     * and no messages.
     */
    private val _state: MutableStateFlow<AddTripState> = MutableStateFlow<AddTripState>(AddTripState(isSubmitButtonEnabled = isSubmitButtonEnabled(), pnrValidationMessage = null, lastNameValidationMessage = null))
    val state = _state.asStateFlow()

    private val _events = OneShotEvents<AddTripEvent>()
    val events = _events.receiveOnly()


    fun onLastNameEntered(lastName: String) {
        this.lastName = lastName
        // The validator result carries isError and errorMsg. On error the button is disabled
        // whatever the other field holds. On success it is enabled only if the booking reference
        // is also valid, e.g. a valid last name plus an invalid reference still gives false.
        val isError = MyTripsValidator.lastNameLengthCorrect(lastName)
        this.isLastNameValid = !isError.isError()
        if (isError.isError()) {
            _state.value = _state.value.copy(lastNameValidationMessage = isError.errorMsg, isSubmitButtonEnabled = false)
        } else {
            _state.value = _state.value.copy(isSubmitButtonEnabled = isSubmitButtonEnabled(), lastNameValidationMessage = null)
        }
    }

    /**
     * Mirrors onLastNameEntered for the booking reference: it stores the value, updates isPnrValid
     * and clears or sets pnrValidationMessage.
     */
    fun onPnrEntered(pnr: String) {
        this.pnr = pnr
        val isError = MyTripsValidator.bookingReferenceLengthCorrect(pnr)
        this.isPnrValid = !isError.isError()
        if (isError.isError()) {
            _state.value = _state.value.copy(pnrValidationMessage = isError.errorMsg, isSubmitButtonEnabled = false)
        } else {
            _state.value = _state.value.copy(isSubmitButtonEnabled = isSubmitButtonEnabled(), pnrValidationMessage = null)
        }
    }

    /**
     * The validity flag is reset. The button stays disabled until a valid last name is entered
     * again.
     */
    fun onLastNameCleared() {
        this.lastName = null
        this.isLastNameValid = false
        _state.value = _state.value.copy(isSubmitButtonEnabled = false, lastNameValidationMessage = null)
    }

    /**
     * Clearing drops the stored value, so a later submit sends no request until a reference is
     * entered again.
     */
    fun onPnrCleared() {
        this.pnr = null
        this.isPnrValid = false
        _state.value = _state.value.copy(isSubmitButtonEnabled = false, pnrValidationMessage = null)
    }

    fun submit() {
        // The button stays disabled until the success or error callback restores it.
        _state.value = _state.value.copy(isLoading = true, isSubmitButtonEnabled = false)
        lastName?.let { lastName ->
            pnr?.let { pnr ->
                val trimmedLastName = lastName.trim()
                // Adding the subscription here lets onCleared drop it when the ViewModel is
                // cleared.
                compositeDisposable.add(
                    addTripUseCase.addTrip(trimmedLastName, pnr, true).subscribeOn(
                        ioScheduler
                    ).observeOn(
                        mainThread
                    ).subscribe({
                        // On success it sends analytics and the consent trigger, then publishes
                        // the trip list update, and only then re-enables the form and emits
                        // TripAdded.
                        analyticsHelper.event(RETRIEVE_BOOKING_SUCCESS_EVENT_ID)?.send()
                        analyticFacade.trackPushRelatedEvent("my-trips-trips-list-add-booking-success")

                        consentUseCase.notificationConsentEnableTrigger()

                        notifyUpdate()
                        _state.value = _state.value.copy(isLoading = false, isSubmitButtonEnabled = true)
                        _events.send(AddTripEvent.TripAdded(lastName = trimmedLastName, pnr = pnr))
                    }, {
                        // On failure the button is re-enabled so the user can submit again, and
                        // the Error event carries a readable message.
                        _state.value = _state.value.copy(isLoading = false, isSubmitButtonEnabled = true)
                        _events.send(AddTripEvent.Error(it.translateError()))
                    })
                )
            }
        }
    }

    /**
     * Uses the server's error message when the throwable is an ErrorResponseException with a
     * non-null message. Otherwise it falls back to the translation stored under key "001.detail".
     */
    private fun Throwable.translateError(): String {
        return if (this is ErrorResponseException) {
            this.errorResponse?.errorMessage
        } else {
            null
        } ?: translationProvider.getValueForTridionKey("001.detail")
    }

    private fun notifyUpdate() {
        updatePublisher.update("TRIP_LIST_MODIFIED")
    }

    private fun isSubmitButtonEnabled() = isPnrValid && isLastNameValid


    /**
     * The validation messages have no defaults, so every copy keeps them unless changed, and null
     * means no message is shown.
     */
    data class AddTripState(
        val isLoading: Boolean = false,
        val isSubmitButtonEnabled: Boolean = false,
        val pnrValidationMessage: String?,
        val lastNameValidationMessage: String?,
    )

    /**
     * Sent through OneShotEvents rather than kept in state.
     */
    sealed class AddTripEvent {

        data class TripAdded(val lastName: String, val pnr: String) : AddTripEvent()

        data class Error(val message: String) : AddTripEvent()
    }
}
