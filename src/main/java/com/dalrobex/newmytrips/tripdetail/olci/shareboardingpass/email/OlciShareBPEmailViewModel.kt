/*
 * Drives the screen that emails a boarding pass. It checks the typed address and stores an error
 * key in state. On share it turns progress on and calls the share use case with the booking
 * identifiers held in the SavedStateHandle. It reports the result as a one-shot event. State is a
 * StateFlow of progress and email error, while results that should fire once go through
 * oneShotEvents. Each state change is a compare-and-set retry loop, and the RxJava subscription
 * stays in compositeDisposable until onCleared.
 */
package com.dalrobex.newmytrips.tripdetail.olci.shareboardingpass.email

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.network.common.validation.EmiratesValidator
import com.dalrobex.newmytrips.boardingpass.share.usecase.ShareBoardingPassViaEmailUseCase

import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class OlciShareBPEmailViewModel @Inject constructor(
    private val shareElectronicBoardingPassUseCase: ShareBoardingPassViaEmailUseCase,
    @Named("ioScheduler") private val ioScheduler: Scheduler,
    @Named("mainThreadScheduler") private val mainThread: Scheduler,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    /**
     * setEmailError holds a translation key rather than display text; null means no error is
     * shown.
     */
    data class OlciShareBPEmailState(val enableProgress: Boolean, val setEmailError: String?)

    private val mutableState = MutableStateFlow(OlciShareBPEmailState(enableProgress = false, setEmailError = null))

    val state: StateFlow<OlciShareBPEmailState> = mutableState.asStateFlow()

    /**
     * Events are delivered once through oneShotEvents, so a success or error is not replayed the
     * way the latest StateFlow value is to each new collector.
     */
    sealed class Events {
        data class ShowShareOnError(val errorMsg: String?) : Events()
        object SetShareOnSuccessResult : Events()
    }

    private val oneShotEvents =
        OneShotEvents<Events>()
    val events: OneShotEventsReceive<Events> = oneShotEvents.receiveOnly()

    fun validateEmailAddress(email: String) {
        if (EmiratesValidator.isEmailCorrect(email)) {
            // Each loop rereads the current state and retries compareAndSet until no other writer
            // has changed it in between. Only setEmailError is replaced and enableProgress is
            // kept.
            while (true) {
                val value = mutableState.value
                if (mutableState.compareAndSet(value, value.copy(setEmailError = null))) break
            }
        } else {
            while (true) {
                val value = mutableState.value
                if (mutableState.compareAndSet(value, value.copy(setEmailError = "myTrips.sendingbp.invalid_email"))) break
            }
        }
    }

    fun onShareButtonClicked(isNavigationFromEbpIntermediateScreen: Boolean, emailAddress: String) {
        while (true) {
            val value = mutableState.value
            if (mutableState.compareAndSet(value, value.copy(enableProgress = true))) break
        }
        // checkNotNull throws IllegalStateException if "pnr", "lastName" or "flightNo" is absent
        // from the SavedStateHandle.
        val disposable = shareElectronicBoardingPassUseCase.shareEmailBoardingPass(
            checkNotNull(savedStateHandle["pnr"]),
            checkNotNull(savedStateHandle["lastName"]),
            emailAddress,
            getBoardingPassType(isNavigationFromEbpIntermediateScreen),
            checkNotNull(savedStateHandle["flightNo"])

        )
            .subscribeOn(ioScheduler)
            .observeOn(mainThread)
            .subscribe(
                {
                    while (true) {
                        val value = mutableState.value
                        if (mutableState.compareAndSet(value, value.copy(enableProgress = false))) break
                    }
                    oneShotEvents.send(Events.SetShareOnSuccessResult)
                },
                { throwable ->
                    while (true) {
                        val value = mutableState.value
                        if (mutableState.compareAndSet(value, value.copy(enableProgress = false))) break
                    }
                    // throwable.message may be null, so ShowShareOnError can carry a null message.
                    oneShotEvents.send(Events.ShowShareOnError(throwable.message))
                }
            )
        compositeDisposable.add(disposable)
    }

    /**
     * @param isNavigationFromEbpIntermediateScreen - true if navigation is from ebp intermediate screen.
     * if true pass "BP" for type parameter else pass "MBPE".
     */
    private fun getBoardingPassType(isNavigationFromEbpIntermediateScreen: Boolean) = run {
        if (isNavigationFromEbpIntermediateScreen) {
            "BP"
        } else {
            "MBPE"
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels an in-flight share, so neither callback touches state or sends events
        // after the view model is cleared.
        compositeDisposable.dispose()
    }
}
