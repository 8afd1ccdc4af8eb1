/*
 * Holds the rename screen's state and runs the rename. The PNR, last name and flow flag come from
 * SavedStateHandle. Init turns the flag into the toolbar and submit-button text, and each name
 * edit is validated into an error message and the button's enabled flag. Submit shows the loader,
 * calls RenameTripUseCase on the io scheduler and handles the outcome on the main-thread
 * scheduler. Results reach the activity either through the state flow or as one-shot events, and a
 * successful rename publishes a trip-list update before the exit event.
 */
package com.dalrobex.newmytrips.rename

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.base.publisher.UpdatePublisher
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.newmytrips.rename.usecase.RenameTripUseCase
import com.dalrobex.newmytrips.validator.MyTripsValidator
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class RenameTripViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val renameTripUseCase: RenameTripUseCase,
    @Named("ioScheduler") private val ioScheduler: Scheduler,
    @Named("mainThreadScheduler") private val mainThreadScheduler: Scheduler,
    private val translationProvider: TranslationProvider,
    private val updatePublisher: UpdatePublisher
) : ViewModel() {

    /**
     * Holds the pending rename subscription so onCleared can dispose of it.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * The initial state has no skip menu, no loader and no error. Its submit button has no text
     * and stays disabled until a valid name arrives.
     */
    private val mutableState = MutableStateFlow(
        RenameTripState(
            setUpToolbarSkipMenu = false,
            showLoader = false,
            validationErrorMsg = "",
            submitButtonState = SubmitButtonState()
        )
    )

    val state = mutableState.asStateFlow()

    private val oneShotEvents = OneShotEvents<Events>()
    val events: OneShotEventsReceive<Events> = oneShotEvents.receiveOnly()

    init {
        // A missing flag counts as false, which gives the layout without the skip action and with
        // the confirmation text.
        val showRetrievePnrFlow = savedStateHandle.get<Boolean>("EXTRA_RETRIEVE_PNR_FLOW") ?: false
        setupToolbar(showRetrievePnrFlow)
    }

    fun onClearClicked(tripName: String) {
        validateTripName(tripName)
    }

    fun onCloseClicked() {
        oneShotEvents.send(Events.OnClose)
    }

    /**
     * Runs only from init and is the only place that can set setUpToolbarSkipMenu to true. Every
     * later update writes false, and the activity keeps a menu it has already inflated.
     */
    private fun setupToolbar(showRetrievePnrFlow: Boolean) {
        if (showRetrievePnrFlow) {
            mutableState.update {
                it.copy(
                    setUpToolbarSkipMenu = true,
                    submitButtonState = it.submitButtonState.copy(
                        text = translationProvider.getValueForTridionKey("mytripsRewrite.triplist.renameTripSubmit_title")
                    )
                )
            }
        } else {
            mutableState.update {
                it.copy(
                    setUpToolbarSkipMenu = false,
                    submitButtonState = it.submitButtonState.copy(
                        text = translationProvider.getValueForTridionKey("mytripsRewrite.triplist.rename_trip_confirmation")
                    )
                )
            }
        }
    }

    fun onSubmitClicked(tripName: String) {
        // Disables the button and hides the keyboard before the request starts.
        showLoading()
        // Both extras must be present; a missing one throws here before any request is made.
        val pnr = savedStateHandle.get<String>("pnr")!!
        val lastName = savedStateHandle.get<String>("lastName")!!
        compositeDisposable.add(
            renameTripUseCase.renameTrip(
                pnr = pnr,
                lastName = lastName,
                tripName = tripName
            )
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(
                    {
                        // The trip-list update is published before the screen is asked to exit.
                        notifyTripRenameUpdate()
                        hideLoading()
                        // The reference is the same PNR, read again from the saved state.
                        oneShotEvents.send(Events.ExitOnRenameSuccess(tripName, savedStateHandle.get<String>("pnr")!!))
                    },
                    { e ->
                        hideLoading()
                        // An error without a message only hides the loader and shows no dialog.
                        // Either way hideLoading re-enables the button, so the user can submit
                        // again.
                        e.message?.let { oneShotEvents.send(Events.ShowErrorDialog(it)) }
                    }
                )
        )
    }

    fun onTripNameChanged(tripName: String) {
        validateTripName(tripName)
    }

    /**
     * Works out the error message and the enabled flag. An empty name gives no message and a
     * disabled button, and a name the validator rejects gives its errorMsg and a disabled button.
     * Any other name enables the button only if the trimmed name passes the length check. For
     * example, clearing the field yields message "" and enabled false, which the activity draws as
     * no error and a disabled button.
     */
    private fun validateTripName(tripName: String) {
        var isValid = false
        var validationMessage = ""
        if (tripName.isNotEmpty()) {
            val result = MyTripsValidator.isTripNameCorrect(tripName)
            if (result.isError) {
                validationMessage = result.errorMsg
            } else {
                isValid = !MyTripsValidator.tripNameLengthCorrect(tripName.trim()).isError
            }
        }
        mutableState.update {
            it.copy(
                setUpToolbarSkipMenu = false,
                validationErrorMsg = validationMessage,
                submitButtonState = it.submitButtonState.copy(
                    enabled = isValid
                )
            )
        }
    }

    private fun showLoading() {
        mutableState.update {
            it.copy(
                setUpToolbarSkipMenu = false,
                showLoader = true,
                submitButtonState = it.submitButtonState.copy(
                    enabled = false
                )
            )
        }
        oneShotEvents.send(Events.HideKeyboard)
    }

    /**
     * Re-enables the button whatever the last validation said, since it runs only after a request
     * finishes.
     */
    private fun hideLoading() {
        mutableState.update {
            it.copy(
                setUpToolbarSkipMenu = false,
                showLoader = false,
                submitButtonState = it.submitButtonState.copy(
                    enabled = true
                )
            )
        }

    }

    /**
     * Publishes the fixed TRIP_LIST_MODIFIED key through UpdatePublisher.
     */
    private fun notifyTripRenameUpdate() {
        updatePublisher.update("TRIP_LIST_MODIFIED")
    }

    /**
     * Each event is sent through oneShotEvents and handled by the activity's onEvent.
     */
    interface Events {
        data class ExitOnRenameSuccess(val tripName: String, val tripReference: String): Events
        data object OnClose : Events
        data object HideKeyboard : Events
        data class ShowErrorDialog(val message: String): Events
    }

    data class RenameTripState(
        val setUpToolbarSkipMenu: Boolean,
        val showLoader: Boolean,
        val validationErrorMsg: String,
        val submitButtonState: SubmitButtonState
    )

    /**
     * text stays null only until setupToolbar in init fills it.
     */
    data class SubmitButtonState(
        val text: String? = null,
        val enabled: Boolean = false
    )

    /**
     * Clearing disposes of a rename still in flight, so its callbacks cannot update state or send
     * events after the view model is gone.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }
}
