/*
 * Backs the flight-status alert screen by holding one State in a StateFlow and sending one-shot
 * events that close the screen or show an error dialog. Each input (push toggle, email toggle,
 * email text, connectivity) first writes its field into the state. A single routine then
 * recomputes the email error, the asterisk and whether the accept button is visible. On
 * construction the email may be prefilled from the member profile. Accepting runs the alert
 * subscription on the io scheduler and returns to the main thread to clear progress and emit an
 * event.
 */
package com.dalrobex.flightstatus.alert

import androidx.lifecycle.ViewModel
import com.dalrobex.base.analytics.AnalyticsHelper
import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.flightstatus.searchresults.repository.NewFlightStatusRepository
import com.dalrobex.network.common.validation.EmiratesValidator
import com.dalrobex.network.services.session.ISessionHandler
import com.dalrobex.skywards.usecases.GetSkywardMemberUseCase
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class FlightStatusAlertViewModel @Inject constructor(
    private val analyticsHelper: AnalyticsHelper,
    private val translationProvider: TranslationProvider,
    private val sessionHandler: ISessionHandler,
    private val getSkywardMemberUseCase: GetSkywardMemberUseCase,
    private val flightStatusRepository: NewFlightStatusRepository,
    @Named("ioScheduler") private val ioScheduler: Scheduler,
    @Named("mainThreadScheduler") private val mainThread: Scheduler,
    devFeatureToggleManager: DevFeatureToggleManager,
) : ViewModel() {

    /**
     * Push switch visibility is read from the feature toggle only here and is never changed
     * afterwards.
     */
    private val mutableState = MutableStateFlow(
        FlightStatusAlertContract.State(
            isPushSwitchVisible = devFeatureToggleManager.isPushNotificationsEnabled(),
            isPushChecked = false,
            isEmailChecked = false,
            email = "",
            emailValidationError = null,
            emailAsteriskVisible = false,
            isAcceptButtonVisible = false,
            isProgressVisible = false,
            isOffline = false,
        )
    )
    private val oneShotEvents = OneShotEvents<FlightStatusAlertContract.Event>()

    val state: StateFlow<FlightStatusAlertContract.State> = mutableState
    val events: OneShotEventsReceive<FlightStatusAlertContract.Event> = oneShotEvents.receiveOnly()
    private val compositeDisposable = CompositeDisposable()

    init {
        // When a member email is found, it goes through onEmailUpdated, so the error and button
        // fields are computed at once; otherwise they keep their initial values until the first
        // input.
        loadPersonalContactDetails()
    }

    fun onAcceptButtonClicked(flightId: String) {
        // Progress is shown before the request and cleared only by one of the two callbacks.
        mutableState.value = state.value.copy(isProgressVisible = true)
        if (state.value.isEmailChecked) {
            analyticsHelper.event(FLIGHT_STATUS_EMAIL_CTA_EVENT_ID)?.send()
        }
        if (state.value.isPushChecked) {
            analyticsHelper.event(FLIGHT_STATUS_PUSH_NOTIFICATION_CTA_EVENT_ID)?.send()
        }
        // The current email is sent whatever the email checkbox says, along with the push flag,
        // and the subscription is tracked so onCleared can dispose it.
        compositeDisposable.add(
            flightStatusRepository.subscribeToFlightStatusAlerts(
                flightId,
                state.value.email,
                state.value.isPushChecked
            )
                .subscribeOn(ioScheduler)
                .observeOn(mainThread)
                .subscribe(
                    ::subscribeToFsAlertSuccessful,
                    ::subscribeToFsAlertsFailed
                )
        )
    }

    fun onPushChecked(checked: Boolean) {
        mutableState.value = mutableState.value.copy(isPushChecked = checked)
        updateAcceptButton()
    }

    fun onEmailChecked(checked: Boolean) {
        mutableState.value = mutableState.value.copy(isEmailChecked = checked)
        updateAcceptButton()
    }

    fun onEmailUpdated(email: String) {
        mutableState.value = mutableState.value.copy(email = email)
        updateAcceptButton()
    }

    /**
     * Each input handler writes its own field first and then calls this, so the derived fields
     * always reflect the latest input.
     */
    private fun updateAcceptButton() {
        val (emailValidationError: String?, isEmailEmpty: Boolean) = getEmailValidationPair()
        val currentState = mutableState.value
        // Offline always hides the button. For example, with the push switch shown, push checked,
        // email unchecked and email empty, the error text is set, yet the button shows through the
        // push-only branch. With push unchecked and email checked, it shows only when the error is
        // null.
        val isButtonVisible = !currentState.isOffline && if (currentState.isPushSwitchVisible) {
            //push and email validated, or push checked with email unchecked, or email validated
            isPushAndEmailValidated(currentState, emailValidationError)
                    || isPushAndEmailNotChecked(currentState)
                    || isEmailValidated(currentState, emailValidationError)
        } else {
            //push switch hidden: only the email option counts
            isEmailValidated(currentState, emailValidationError)
        }
        // The error text is stored even while the email option is unchecked; the asterisk tracks
        // only emptiness.
        mutableState.value = currentState.copy(
            emailValidationError = emailValidationError,
            emailAsteriskVisible = isEmailEmpty,
            isAcceptButtonVisible = isButtonVisible
        )
    }

    /**
     * Pairs the error text (null when valid) with whether the email is empty; an empty email
     * yields the mandatory-field message instead of a format check.
     */
    private fun getEmailValidationPair(): Pair<String?, Boolean> {
        val emailText = mutableState.value.email
        val isNotEmpty = emailText.isNotEmpty()
        return Pair(
            first = if (isNotEmpty) {
                getEmailValidationError()
            } else {
                translationProvider.getValueForTridionKey("myAccount.contactDetail.mandatoryFieldErrorMessage")
            },
            second = !isNotEmpty
        )
    }

    private fun getEmailValidationError(): String? {
        val isEmailCorrect = EmiratesValidator.isEmailCorrect(mutableState.value.email)
        return if (isEmailCorrect) {
            null
        } else {
            translationProvider.getValueForTridionKey("flightstatusRewrite.flightStatus.invalidEmail")
        }
    }

    private fun isPushAndEmailValidated(
        currentState: FlightStatusAlertContract.State,
        emailValidationError: String?
    ): Boolean = currentState.isPushChecked && isEmailValidated(currentState, emailValidationError)

    /**
     * True for a push-only selection, which needs no valid email.
     */
    private fun isPushAndEmailNotChecked(currentState: FlightStatusAlertContract.State) =
        currentState.isPushChecked && !currentState.isEmailChecked

    private fun isEmailValidated(
        currentState: FlightStatusAlertContract.State,
        emailValidationError: String?
    ) = currentState.isEmailChecked && emailValidationError == null

    private fun loadPersonalContactDetails() {
        // Only Skywards members are looked up; a null anywhere along the profile chain leaves the
        // email empty.
        if (sessionHandler.isSkywardMember()) {
            getSkywardMemberUseCase.execute()?.skywardsProfile?.member?.emailAddress?.let { email ->
                onEmailUpdated(email)
            }
        }
    }

    private fun subscribeToFsAlertSuccessful() {
        mutableState.value = state.value.copy(isProgressVisible = false)
        oneShotEvents.send(FlightStatusAlertContract.Event.CloseScreen)
    }

    private fun subscribeToFsAlertsFailed(throwable: Throwable) {
        // A throwable without a message gives an empty dialog message.
        val errorText = throwable.message.orEmpty()
        mutableState.value = state.value.copy(isProgressVisible = false)
        oneShotEvents.send(
            FlightStatusAlertContract.Event.ShowErrorDialog(
                errorText,
                translationProvider.getValueForTridionKey("flightstatusRewrite.flightStatus.ctaOK")
            )
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes pending requests so their callbacks do not update state after the ViewModel is
        // cleared.
        compositeDisposable.clear()
    }

    fun onOfflineStatusChanged(isOffline: Boolean) {
        // Connectivity changes recompute the button because offline overrides every other
        // condition.
        mutableState.value = state.value.copy(isOffline = isOffline)
        updateAcceptButton()
    }

    companion object {
        /**
         * Analytics event ids sent when accept is pressed with the matching option checked.
         */
        private const val FLIGHT_STATUS_EMAIL_CTA_EVENT_ID = "flight-status-email"
        private const val FLIGHT_STATUS_PUSH_NOTIFICATION_CTA_EVENT_ID =
            "flight-status-push-notification"
    }
}
