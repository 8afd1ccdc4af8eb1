/*
 * Loads a passenger's passport information when the view model is created and picks out which of
 * the saved passports passed in through the saved state matches it. The user can then either save
 * a chosen passport or be sent to a personal details link. The init block reads the saved-state
 * extras and runs the load use case on the io scheduler. Results arrive on the main thread in
 * onPassportInformationLoaded or onPassportInformationFailedToLoad, which fill the state flow.
 * onButtonClicked reads personalDetails from that state, so it needs a successful load first;
 * errors, links and navigation back go out as one-shot events.
 */
package com.dalrobex.mytrips.tripdetail.savedpassports.viewmodel

import android.net.Uri
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.mytrips.tripdetail.api.passportinfo.model.PassportInformationModel
import com.dalrobex.mytrips.tripdetail.api.passportinfo.usecase.LoadPassportInformationUseCase
import com.dalrobex.mytrips.tripdetail.api.passportinfo.usecase.UpdatePassportInformationUseCase
import com.dalrobex.mytrips.tripdetail.savedpassports.ButtonState
import com.dalrobex.mytrips.tripdetail.savedpassports.SavedPassportEvent
import com.dalrobex.mytrips.tripdetail.savedpassports.SavedPassportState
import com.dalrobex.network.services.common.servermodel.PassportDetail
import com.dalrobex.network.services.mytrips.servermodel.PersonalDetails
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SavedPassportsViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    private val updatePassportInformationUseCase: UpdatePassportInformationUseCase,
    loadPassportInformationUseCase: LoadPassportInformationUseCase,
    private val translationProvider: TranslationProvider,
    @Named("ioScheduler") private val ioScheduler: Scheduler,
    @Named("mainThreadScheduler") private val mainThread: Scheduler
) : ViewModel() {

    /**
     * Assigned once in init from the saved state; selectedPassportIndex in the state is an index
     * into this array.
     */
    private val passportDetails: Array<PassportDetail>

    private val compositeDisposable = CompositeDisposable()

    /**
     * Until loading ends, the state shows progress and a disabled button, and -1 means no passport
     * is selected.
     */
    private val _state =
        MutableStateFlow(
            SavedPassportState(
                translationProvider.getValueForTridionKey("mytripsRewrite.savedPassports.choose_passport"),
                ButtonState(translationProvider.getValueForTridionKey("olciRewrite.paxlist_continue.button"), false),
                showProgress = true,
                selectedPassportIndex = -1,
            )
        )
    val state: StateFlow<SavedPassportState> = _state.asStateFlow()

    private val _events = OneShotEvents<SavedPassportEvent>()
    val events = _events.receiveOnly()

    init {
        with(savedStateHandle) {
            // Each of these `!!` reads throws if the extra is missing, so the view model cannot be
            // built without all four; passengerId must also parse as an Int.
            passportDetails = get<Array<PassportDetail>>("extra_passport_details")!!
            val lastName = get<String>("extra_last_name")!!
            val bookingRef = get<String>("extra_booking_ref")!!
            val passengerId = get<String>("extra_passenger_id")!!

            val flowable = loadPassportInformationUseCase.load(lastName, bookingRef, passengerId.toInt())
                .subscribeOn(ioScheduler)
                .observeOn(mainThread)

            // Successful results and failures are sent to the two handlers below; the subscription
            // is held so onCleared can stop it.
            compositeDisposable.add(flowable.subscribe(this@SavedPassportsViewModel::onPassportInformationLoaded, this@SavedPassportsViewModel::onPassportInformationFailedToLoad))
        }
    }

    @VisibleForTesting
    fun onPassportInformationLoaded(model: Pair<PassportInformationModel, PersonalDetails>) {
        val passportNumber = model.first.passportNumber
        val countryCode = model.first.nationality?.code
        val passportExpiryCalendar = model.first.passportExpiryDate

        val sdf = SimpleDateFormat(EXPIRY_DATE_FORMAT, Locale.ENGLISH)
        // For example, a calendar set to 5 March 2027 gives "2027-03-05"; a null expiry gives
        // null, which skips matching below.
        val passportExpiry = passportExpiryCalendar?.let { sdf.format(it.timeInMillis) }

        // If no personal details are on record, the button leads the user to add them via the personal details deep link.
        val buttonText = if (!model.second.isDataOnRecord && savedStateHandle.get<String>("extra_dob") == null) {
            translationProvider.getValueForTridionKey("olciRewrite.paxlist_continue.button")
        } else {
            translationProvider.getValueForTridionKey("olciRewrite.passenger.info_save")
        }

        var selectedIndex = -1

        // A match is only searched for when number, nationality code and formatted expiry are all
        // present and non-empty.
        if (!passportNumber.isNullOrEmpty() && !countryCode.isNullOrEmpty() && !passportExpiry.isNullOrEmpty()) {
            // Check if there is a saved passport that matches
            for (i in passportDetails.indices) {
                // startsWith lets a saved expiry with trailing text, such as
                // "2027-03-05T00:00:00", match "2027-03-05"; the first matching passport wins
                // because of the break.
                if (passportDetails[i].passportNumber == passportNumber && passportDetails[i].couIataCode == countryCode &&
                    passportDetails[i].expiryDate.value.startsWith(passportExpiry)
                ) {
                    selectedIndex = i
                    break
                }
            }
        }

        // The button is enabled only when a saved passport matched; -1 keeps it disabled.
        val isButtonEnabled = selectedIndex >= 0
        _state.update {
            // Both halves of the pair are kept in state because onButtonClicked and the deep link
            // builder read personalDetails from it.
            it.copy(buttonState = ButtonState(buttonText, isButtonEnabled), showProgress = false, selectedPassportIndex = selectedIndex, personalDetails = model.second, passportInformation = model.first)
        }
    }

    @VisibleForTesting
    fun onPassportInformationFailedToLoad(throwable: Throwable) {
        _state.update { it.copy(showProgress = false) }
        // Load failures send the error event with true, while save failures in onSave send false.
        _events.send(SavedPassportEvent.ErrorEvent(translateException(throwable), true))
    }

    /**
     * The exception message is used as a translation key; with no message, the exception's
     * toString is shown instead.
     */
    private fun translateException(throwable: Throwable) = throwable.message?.let { translationProvider.getValueForTridionKey(it) } ?: throwable.toString()

    override fun onCleared() {
        super.onCleared()
        // Disposing the subscriptions here stops load or save results from reaching this view
        // model after it is cleared.
        compositeDisposable.clear()
    }

    fun onButtonClicked(passportDetail: PassportDetail) {
        // Convert expiry date
        val sdf = SimpleDateFormat(EXPIRY_DATE_FORMAT, Locale.ENGLISH)
        // parse reads a yyyy-MM-dd date from the start of the value and throws ParseException if
        // the start does not match that pattern.
        val expiryDate = sdf.parse(passportDetail.expiryDate.value)
        val expiryCalendar = Calendar.getInstance()
        expiryCalendar.time = expiryDate
        // Throws if no load has succeeded yet, since personalDetails is only set in
        // onPassportInformationLoaded.
        val personalDetails = state.value.personalDetails!!
        val passportNumber = passportDetail.passportNumber
        val couIataCode = passportDetail.couIataCode

        // This is the same condition that chose the button label on load, so the label and the
        // action agree.
        if (!personalDetails.isDataOnRecord && savedStateHandle.get<String>("extra_dob") == null) {
            _events.send(SavedPassportEvent.OpenLinkEvent(formPersonalDetailsDeeplinkWithQueryParam(passportNumber, expiryCalendar, couIataCode)))
        } else {
            onSave(passportNumber, expiryCalendar, couIataCode)
        }
    }

    private fun formPersonalDetailsDeeplinkWithQueryParam(passportNumber: String, passportExpiryCalendar: Calendar, countryCode: String): String {
        // The link uses a different format from the stored expiry: 5 March 2027 becomes "05Mar27",
        // and the US locale keeps the month abbreviation in English.
        val sdf = SimpleDateFormat("ddMMMyy", Locale.US)
        val passportExpiry = sdf.format(passportExpiryCalendar.timeInMillis)

        val personalDetails = state.value.personalDetails!!
        // The passport query parameters are appended to the deep link taken from the loaded
        // personal details.
        return Uri.parse(personalDetails.deepLink).buildUpon()
            .appendQueryParameter(PASSPORT_NUMBER_QUERY_PARAM, passportNumber)
            .appendQueryParameter(PASSPORT_COUNTRY_QUERY_PARAM, countryCode)
            .appendQueryParameter(PASSPORT_EXPIRY_QUERY_PARAM, passportExpiry)
            .toString()
    }

    private fun onSave(passportNumber: String, passportExpiryCalendar: Calendar, countryCode: String) {
        // On success the progress stays visible until the screen navigates back; only the error
        // path hides it again.
        _state.update { it.copy(showProgress = true) }

        val lastName = savedStateHandle.get<String>("extra_last_name")!!
        val bookingRef = savedStateHandle.get<String>("extra_booking_ref")!!
        // These extras are read again with the same `!!` and toInt rules as in init.
        val passengerId = savedStateHandle.get<String>("extra_passenger_id")!!.toInt()

        // Either extra may be absent, since this branch is also taken when personal data is on
        // record; the use case then falls back to the values stored for the passenger.
        val dob = savedStateHandle.get<String>("extra_dob")
        val gender = savedStateHandle.get<String>("extra_gender")

        val completable = updatePassportInformationUseCase
            .update(
                lastName,
                bookingRef,
                passengerId,
                passportNumber,
                passportExpiryCalendar,
                countryCode,
                dob,
                gender
            )
            .subscribeOn(ioScheduler)
            .observeOn(mainThread)

        compositeDisposable.add(completable.subscribe({
            _events.send(SavedPassportEvent.NavigateBackEvent)
        }, { e ->
            _state.update { it.copy(showProgress = false) }
            _events.send(SavedPassportEvent.ErrorEvent(translateException(e), false))
        }))
    }
}

/**
 * Shared pattern for formatting the loaded expiry and parsing saved passport expiry dates, so the
 * match and the save agree on the format.
 */
private const val EXPIRY_DATE_FORMAT = "yyyy-MM-dd"
/**
 * These names are public and become the query parameter names in the personal details deep link.
 */
const val PASSPORT_COUNTRY_QUERY_PARAM = "passportCountry"
const val PASSPORT_EXPIRY_QUERY_PARAM = "passportExpiry"
const val PASSPORT_NUMBER_QUERY_PARAM = "passportNumber"
