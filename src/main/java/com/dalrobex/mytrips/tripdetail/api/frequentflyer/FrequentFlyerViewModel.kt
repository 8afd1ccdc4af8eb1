/*
 * Loads, edits and saves one passenger's frequent flyer programme and membership number for a
 * booking, exposing a replayed State flow and single-delivery events. On creation it fetches the
 * stored details using the last name, PNR and passengerId held in the SavedStateHandle, doing the
 * work on the io scheduler and applying results on the main thread. Picking a programme and typing
 * a number both rebuild the content and recompute whether save is enabled. Saving first checks
 * that a programme and a number are present, then submits them; the outcome becomes a close, error
 * or threat-error event. All subscriptions share one CompositeDisposable that is cleared with the
 * ViewModel.
 */
package com.dalrobex.mytrips.tripdetail.api.frequentflyer

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.base.savedstatehandle.lastName
import com.dalrobex.base.savedstatehandle.pnr
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.internal.data.repository.mytrips.exception.FFPThreatMatrixException
import com.dalrobex.mytrips.tripdetail.api.frequentflyer.usecase.AddFrequentFlyerUseCase
import com.dalrobex.mytrips.tripdetail.api.frequentflyer.usecase.LoadFrequentFlyerUseCase
import com.dalrobex.newmytrips.translation.TridionTripsUtils
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Named

/**
 * Translation keys for the message shown when save is pressed with no programme or no number.
 */
private const val TRIDION_PROGRAM_REQUIRED = "flyer.required"

private const val TRIDION_NUMBER_REQUIRED = "flyerNumber.required"

/**
 * Inclusive length bounds for an EK number; the maximum also caps the input field once EK is
 * selected.
 */
private const val EK_FREQUENT_FLYER_NUMBER_MIN_LENGTH = 9

private const val EK_FREQUENT_FLYER_NUMBER_MAX_LENGTH = 11

/**
 * Input cap used in the initial state and for every non-EK programme.
 */
private const val INPUT_TEXT_MAX_LENGTH = 20

/**
 * Non-EK numbers have only this lower bound; their upper limit comes from the input cap alone.
 */
private const val NON_EK_FREQUENT_FLYER_NUMBER_MIN_LENGTH = 3

class FrequentFlyerViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    private val tridionTripsUtils: TridionTripsUtils,
    private val loadFrequentFlyerlUseCase: LoadFrequentFlyerUseCase,
    private val addFrequentFlyerUseCase: AddFrequentFlyerUseCase,
    @Named("ioScheduler") private val ioScheduler: Scheduler,
    @Named("mainThreadScheduler") private val mainThread: Scheduler,
    private val translationProvider: TranslationProvider,
) : ViewModel() {

    /**
     * Starts with no content and save disabled; load and user input fill it in.
     */
    private val _state: MutableStateFlow<FrequentFlyerContract.State> =
        MutableStateFlow(
            FrequentFlyerContract.State(
                progressShown = false,
                saveButtonEnabled = false,
                inputTextMaxLength = INPUT_TEXT_MAX_LENGTH,
                frequentFlyerContent = null
            )
        )

    private val _event: OneShotEvents<FrequentFlyerContract.Event> = OneShotEvents()
    private val compositeDisposable = CompositeDisposable()
    val state: StateFlow<FrequentFlyerContract.State> = _state
    val events: OneShotEventsReceive<FrequentFlyerContract.Event> = _event.receiveOnly()

    init {
        // Runs during construction, so lastName, pnr and a numeric passengerId must already be in
        // the SavedStateHandle, or the !! and toInt calls throw here.
        loadFrequentFlyer()
    }

    private fun loadFrequentFlyer() {
        _state.value = _state.value.copy(progressShown = true)

        compositeDisposable.add(
            loadFrequentFlyerlUseCase.load(
                savedStateHandle.lastName!!, savedStateHandle.pnr!!, savedStateHandle.get<String>(
                    "passengerId"
                )!!.toInt()
            )
                .subscribeOn(ioScheduler)
                .observeOn(mainThread)
                .subscribe({ apiFrequentFlyerModel ->
                    apiFrequentFlyerModel?.let {
                        val programName = tridionTripsUtils.getFFPProgrammeNameFromProgrammeCode(
                            apiFrequentFlyerModel.programCode
                        )
                        // isNumericOnly is true only when the loaded code is EK, matching the rule
                        // applied on selection.
                        _state.value = _state.value.copy(
                            progressShown = false,
                            frequentFlyerContent = FrequentFlyerContract.FrequentFlyerContent(
                                programName!!, apiFrequentFlyerModel.flyerNumber,
                                apiFrequentFlyerModel.programCode, isEmiratesProgramme(apiFrequentFlyerModel.programCode)
                            )
                        )
                    }
                }, { throwable ->
                    _state.value = _state.value.copy(progressShown = false)
                    // A load failure is only logged; content stays null, so save remains disabled
                    // until a programme is picked.
                    Timber.i(throwable, "Error while loading Frequent Flyer details")
                }, {
                    // A passenger with no programme on file completes with no item.
                    _state.value = _state.value.copy(progressShown = false)
                })
        )
    }

    /**
     * Passes the current programme name, or null when none is set.
     */
    fun onFrequentFlyerProgramListClick() {
        _event.send(
            FrequentFlyerContract.Event.LaunchFrequentFlyerProgrammePicker(
                _state.value.frequentFlyerContent?.programName
            )
        )
    }

    /**
     * The name is mapped back to a code; existing content is copied with the new programme,
     * otherwise new content is built. Because the number becomes null, isMembershipNumberValid
     * returns false, so save is always disabled straight after a selection.
     */
    fun onAirlineNameSelected(airlineName: String) {
        val airlineCode = tridionTripsUtils.getFFPProgrammeCodeFromProgrammeName(airlineName)
        // Selecting a programme clears the stored number, so the save state is checked against no number
        _state.value = _state.value.copy(
            frequentFlyerContent = if (_state.value.frequentFlyerContent != null) _state.value.frequentFlyerContent!!.copy(
                programName = airlineName,
                number = null,
                programCode = airlineCode,
                isNumericOnly = isEmiratesProgramme(airlineCode!!)
            ) else FrequentFlyerContract.FrequentFlyerContent(
                programName = airlineName,
                number = null,
                programCode = airlineCode!!,
                isNumericOnly = isEmiratesProgramme(airlineCode!!)
            ),
            inputTextMaxLength = if (isEmiratesProgramme(airlineCode)) EK_FREQUENT_FLYER_NUMBER_MAX_LENGTH else INPUT_TEXT_MAX_LENGTH,
            saveButtonEnabled = isMembershipNumberValid(
                airlineCode,
                null
            )
        )
    }

    private fun isEmiratesProgramme(programCode: String): Boolean {
        // The comparison ignores case, so "ek" also counts as EK.
        return programCode.equals("EK", true)
    }

    /**
     * Returns false when the code is null or empty or the number is null. For EK, "123456789" (9
     * chars) passes and "123456789012" (12) fails; for others, "AB" fails and "ABC" passes.
     */
    private fun isMembershipNumberValid(airlineCode: String?, number: String?): Boolean {
        var isValid = false
        if (!airlineCode.isNullOrEmpty() && number != null) {
            isValid = if (isEmiratesProgramme(airlineCode)) {
                number.length in EK_FREQUENT_FLYER_NUMBER_MIN_LENGTH until
                        EK_FREQUENT_FLYER_NUMBER_MAX_LENGTH + 1
            } else {
                number.length >= NON_EK_FREQUENT_FLYER_NUMBER_MIN_LENGTH
            }
        }
        return isValid
    }

    /**
     * With no programme chosen the content stays null, so the typed number is dropped and validity
     * is false because the code is null.
     */
    fun onFrequentFlyerNumberEditTextChanged(number: String) {
        _state.value = _state.value.copy(
            frequentFlyerContent = _state.value.frequentFlyerContent?.copy(number = number),
            saveButtonEnabled = isMembershipNumberValid(
                _state.value.frequentFlyerContent?.programCode, number
            )
        )
    }

    /**
     * Guards run in order, so a missing programme is reported before a missing number.
     */
    fun onSaveClick() {
        if (_state.value.frequentFlyerContent == null) {
            sendErrorEvent(translationProvider.getValueForTridionKey(TRIDION_PROGRAM_REQUIRED))
            return
        } else if (_state.value.frequentFlyerContent!!.number == null) {
            sendErrorEvent(translationProvider.getValueForTridionKey(TRIDION_NUMBER_REQUIRED))
            return
        }
        // The add call takes pnr before lastName, the reverse of the load call.
        _state.value = _state.value.copy(progressShown = true)
        compositeDisposable.add(
            addFrequentFlyerUseCase.addFrequentFlyerProgram(
                savedStateHandle.pnr!!,
                savedStateHandle.lastName!!,
                savedStateHandle.get<String>("passengerId")!!.toInt(),
                _state.value.frequentFlyerContent?.programCode!!,
                _state.value.frequentFlyerContent?.number!!
            )
                .subscribeOn(ioScheduler)
                .observeOn(mainThread)
                .subscribe({
                    // Success hides progress and closes the screen.
                    onSuccess()
                }, {
                    onFailure(it)
                })
        )
    }

    private fun onSuccess() {
        _state.value = _state.value.copy(progressShown = false)
        _event.send(FrequentFlyerContract.Event.CloseScreen)
    }

    private fun onFailure(throwable: Throwable) {
        // A threat-matrix failure sends FFPThreatError; any other failure sends ShowError. Both
        // use an empty message when none is available.
        if (throwable is FFPThreatMatrixException) {
            sendErrorAndCloseEvent(throwable.localizedMessage.orEmpty())
        } else {
            sendErrorEvent(throwable.localizedMessage.orEmpty())
        }
    }

    /**
     * Progress is hidden before the event so the screen is not left loading after an error.
     */
    private fun sendErrorEvent(message: String) {
        _state.value = _state.value.copy(progressShown = false)
        _event.send(FrequentFlyerContract.Event.ShowError(message))
    }

    private fun sendErrorAndCloseEvent(message: String) {
        _state.value = _state.value.copy(progressShown = false)
        _event.send(FrequentFlyerContract.Event.FFPThreatError(message))
    }

    override fun onCleared() {
        // Disposes pending load and save subscriptions so their results do not reach state after
        // the ViewModel is cleared.
        compositeDisposable.clear()
    }
}
