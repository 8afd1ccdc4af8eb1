/*
 * Backs an email-entry form. validateEmailAddress checks each input, updates a StateFlow of
 * loading, error-visibility and done-button flags, and sends DisplayValidationError when the input
 * is rejected. submitEmail reads the booking reference and surname from the SavedStateHandle and
 * runs AddContactDetailsUseCase on the io scheduler, observing on the UI scheduler. onSuccess or
 * onFailure then clears loading and emits Success or ShowFailed. Subscriptions accumulate in a
 * CompositeDisposable until dispose is called.
 */
package com.dalrobex.newmytrips.contactdetails

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.network.common.validation.EmiratesValidator
import com.dalrobex.newmytrips.translation.MyTripsTranslationProvider
import com.dalrobex.newmytrips.usecase.AddContactDetailsUseCase
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class EmailViewViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    @Named("mainThreadScheduler") private val uiScheduler: Scheduler,
    @Named("ioScheduler") private val ioScheduler: Scheduler,
    private val addContactDetailsUseCase: AddContactDetailsUseCase,
) : ViewModel() {

    interface View {
        fun resolveButtonState(emailAddress: String)
        fun onSubmitEmailAddress(emailAddress: String)
        fun onBackPressed()
    }
    data class State(
        val loading: Boolean,
        val hideValidationError: Boolean,
        val doneButtonEnabled: Boolean,
    )

    sealed class Events {
        data class DisplayValidationError(val errorMessageKey: String?) : Events()
        data class ShowFailed(val error: String?) : Events()
        object Success : Events()
    }

    private val compositeDisposable = CompositeDisposable()

    private var emailSubmitted: String? = null
    private val mutableState = MutableStateFlow(
        State(
            loading = false,
            hideValidationError = true,
            doneButtonEnabled = false
        )
    )

    val state: StateFlow<State>
        get() = mutableState

    private val oneShotEvents = OneShotEvents<Events>()
    /**
     * Only the receiving side is exposed, so the view cannot send events itself.
     */
    val events: OneShotEventsReceive<Events> = oneShotEvents.receiveOnly()

    fun validateEmailAddress(emailAddress: String) {
        val inputIsEmpty = emailAddress.isEmpty()
        val isInputValid = inputIsEmpty || EmiratesValidator.isEmailCorrect(emailAddress)
        val doneButtonEnabled = !inputIsEmpty && isInputValid
        if (!isInputValid) {
            oneShotEvents.send(Events.DisplayValidationError("myTrips.sendingbp.invalid_email"))
        }

        mutableState.value = mutableState.value.copy(
            hideValidationError = isInputValid,
            doneButtonEnabled = doneButtonEnabled)
    }

    fun submitEmail(emailAddress: String) {
        emailSubmitted = emailAddress
        mutableState.value = mutableState.value.copy(
            loading = true
        )
        // Both keys must be present in the saved state; the !! operator throws otherwise, after
        // loading has already been set.
        val pnr = savedStateHandle.get<String>("BOOKING_REF")!!
        val lastName = savedStateHandle.get<String>("SURNAME")!!
        val observable =
            addContactDetailsUseCase.addContactDetails(pnr,
                lastName,
                emailAddress)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)

        compositeDisposable.add(
            observable.subscribe(
                { onSuccess() },
                { onFailure(it) }
            )
        )
    }

    private fun onSuccess() {
        oneShotEvents.send(Events.Success)
        mutableState.value = mutableState.value.copy(
            loading = false
        )
    }

    private fun onFailure(throwable: Throwable) {
        // The throwable's message is mapped through the translation provider before being emitted.
        oneShotEvents.send(Events.ShowFailed(MyTripsTranslationProvider.getTridionErrorMessage(throwable.message)))
        mutableState.value = mutableState.value.copy(
            loading = false
        )
    }

    fun dispose() {
        // clear disposes the pending subscriptions but keeps the container usable for later
        // submits.
        compositeDisposable.clear()
    }
}
