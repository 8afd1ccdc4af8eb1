/*
 * Holds the passport form's state and rules. On creation it loads the passenger's passport record
 * and personal details once. Each user action then updates the selected nationality, expiry date
 * or number, recomputes the hint, the warning flag and the validation error, and publishes a new
 * State. Save is enabled only when all three selections are present and valid and at least one
 * differs from the loaded values. Continue either saves through the update use case, or, when
 * personal details are missing, sends a deep link carrying the passport fields. The first edit
 * blanks the values shown from the record.
 */
package com.dalrobex.mytrips.tripdetail.api.passportinfo

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dalrobex.base.analytics.AnalyticsHelper
import com.dalrobex.base.configurations.repository.ConfigurationsRepository
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.base.savedstatehandle.lastName
import com.dalrobex.base.savedstatehandle.pnr
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.utils.falseIfNull
import com.dalrobex.mytrips.tripdetail.api.passportinfo.model.PassportInformationModel
import com.dalrobex.mytrips.tripdetail.api.passportinfo.usecase.LoadPassportInformationUseCase
import com.dalrobex.mytrips.tripdetail.api.passportinfo.usecase.UpdatePassportInformationUseCase
import com.dalrobex.network.services.mytrips.servermodel.PersonalDetails
import com.dalrobex.newmytrips.common.PassengerType
import com.dalrobex.userinterface.common.pickers.country.PickerData
import com.google.internal.OlciNextOfKinFragment_MembersInjector
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

const val TRACK_PASS_PORT_EXPIRY_WARNING_MESSAGE = "passport-expiry-warning-message"

const val PASSPORT_NUMBER_QUERY_PARAM = "passportNumber"
const val PASSPORT_COUNTRY_QUERY_PARAM = "passportCountry"
const val PASSPORT_EXPIRY_QUERY_PARAM = "passportExpiry"

class NewPassportInformationViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    private val updatePassportInformationUseCase: UpdatePassportInformationUseCase,
    loadPassportInformationUseCase: LoadPassportInformationUseCase,
    private val translationProvider: TranslationProvider,
    private val passportNumberHelper: PassportNumberHelper,
    private val passportExpirationDateFormatter: PassportExpirationDateFormatter,
    private val nationalitySpannableFactory: NationalitySpannableFactory,
    private val passportExpirationDateHelper: PassportExpirationDateHelper,
    @Named("ioScheduler") private val ioScheduler: Scheduler,
    @Named("mainThreadScheduler") private val mainThread: Scheduler,
    private val configurationsRepository: ConfigurationsRepository,
    private val analyticsHelper: AnalyticsHelper
) : ViewModel() {

    /**
     * Required arguments: a missing last name, PNR or passenger id throws at construction.
     * passengerId is stored as a String and parsed, so a non-numeric value throws
     * NumberFormatException.
     */
    private val lastName: String = savedStateHandle.lastName!!
    private val pnr: String = savedStateHandle.pnr!!
    private val passengerId: Int = savedStateHandle.get<String>(KEY_PASSENGER_ID)!!.toInt()
    /**
     * dob and gender are optional. A present dob also counts as personal details filled, both for
     * the button text and for the continue path.
     */
    private val dob: String? = savedStateHandle[KEY_DOB]
    private val gender: String? = savedStateHandle[KEY_GENDER]

    /**
     * Starts in loading: progress shown, content hidden and save disabled, until the load succeeds
     * or fails.
     */
    private val mutableState = MutableStateFlow(
        NewPassportInformationContract.State(
            progress = true,
            contentVisible = false,
            flagAndCountryName = "",
            expiryDate = "",
            expiryDateHint = "",
            passportNumber = "",
            passportNumberError = null,
            saveButtonEnabled = false,
            uiBlocked = false,
            buttonText = "",
            showPassportExpiringWarningMessage = false
        )
    )
    val state: StateFlow<NewPassportInformationContract.State> = mutableState

    private val oneShotEvents = OneShotEvents<NewPassportInformationContract.Event>()
    val events: OneShotEventsReceive<NewPassportInformationContract.Event> = oneShotEvents.receiveOnly()

    /**
     * The initial* fields hold the loaded values and the selected* fields hold the user's choices,
     * and updateSaveButton compares the two. The selected* fields start null, so nothing counts as
     * chosen until the user acts, even when the record has values.
     */
    private var initialNationality: PickerData? = null
    private var selectedNationality: PickerData? = null
    private var initialExpirationDate: Calendar? = null
    private var selectedExpirationDate: Calendar? = null
    private var selectedPassportNumber: String? = null
    private var initialPassportNumber: String? = null
    private lateinit var personalDetails: PersonalDetails

    private var isOnRecord: Boolean = false

    /**
     * Set only by onPassportInformationLoaded, so they must not be read before a successful load.
     */
    private lateinit var lastDestinationCode: String
    private lateinit var passengerType: PassengerType
    private lateinit var tripArrivalDate: Calendar
    /**
     * Set only in onExpirationDateSelected. updateSaveButton reads it only after a date has been
     * selected, because its null check on selectedExpirationDate short-circuits first.
     */
    private lateinit var minimumDatePickerDate: Calendar

    private val compositeDisposable = CompositeDisposable()

    /**
     * Only the first emission of the load stream is used. If the stream completes empty,
     * firstOrError sends NoSuchElementException to the failure handler. Loading runs on
     * ioScheduler, and results arrive on mainThread.
     */
    init {
        compositeDisposable.add(
            loadPassportInformationUseCase.load(lastName, pnr, passengerId)
                .subscribeOn(ioScheduler)
                .observeOn(mainThread)
                .firstOrError()
                .subscribe(::onPassportInformationLoaded, ::onPassportInformationFailedToLoad)
        )
    }

    private fun onPassportInformationLoaded(model: Pair<PassportInformationModel, PersonalDetails>) {
        val (passportInformationModel, personalDetails) = model
        initialNationality = passportInformationModel.nationality
        initialExpirationDate = passportInformationModel.passportExpiryDate
        initialPassportNumber = passportInformationModel.passportNumber
        lastDestinationCode = passportInformationModel.lastDestinationCode
        passengerType = passportInformationModel.passengerType
        tripArrivalDate = passportInformationModel.tripArrivalDate

        // The hint uses the record's nationality code, which may be null, together with the last
        // destination.
        val expirationHint =
            passportExpirationDateHelper.getExpirationHint(passportInformationModel.nationality?.code, lastDestinationCode)
        val spannableNationality =
            passportInformationModel.nationality?.let { nationalitySpannableFactory.createSpannable(it) }
                ?: ""

        isOnRecord = passportInformationModel.onRecord

        // Expiry text is the formatted record date if there is one; otherwise the on-file label
        // when the record is on file; otherwise empty. For example, no date with onRecord true
        // shows the translated on-file text.
        val expiryDate =
            passportInformationModel.passportExpiryDate?.let { passportExpirationDateFormatter.formateExpirationDate(it) }
                ?: translationProvider.getValueForTridionKey(TRANSLATION_APD_ONFILE_RECORD)
                    .takeIf { isOnRecord } ?: ""

        val number = passportInformationModel.passportNumber ?: ""
        this.personalDetails = personalDetails

        // Details count as filled when the record says so or a dob came in the arguments; this
        // chooses the save text over the continue text.
        val isDobFilled = personalDetails.isDataOnRecord || dob != null
        val buttonText = getButtonText(isDobFilled)

        // For the warning, takeIf yields null when the configuration flag is off, before
        // falseIfNull is applied.
        mutableState.value = mutableState.value.copy(
            progress = false,
            contentVisible = true,
            flagAndCountryName = spannableNationality,
            expiryDate = expiryDate,
            expiryDateHint = expirationHint,
            passportNumber = number,
            buttonText = buttonText,
            showPassportExpiringWarningMessage = OlciNextOfKinFragment_MembersInjector.isBeforeSixMonthsAfter(
                passportInformationModel.passportExpiryDate,
                passportInformationModel.tripArrivalDate
            ).takeIf { configurationsRepository.isPassportExpiryWarningEnabled }.falseIfNull()
        )
    }

    private fun getButtonText(isDobFilled: Boolean): String =
        if (isDobFilled) {
            translationProvider.getValueForTridionKey(TRANSLATION_PASSENGER_INFO_SAVE)
        } else translationProvider.getValueForTridionKey(TRANSLATION_PASXLIST_CONTINUE)

    /**
     * Progress is hidden but the content stays hidden, and the error sent here closes the screen
     * when its OK is pressed.
     */
    private fun onPassportInformationFailedToLoad(throwable: Throwable) {
        mutableState.value = mutableState.value.copy(
            progress = false
        )

        oneShotEvents.send(
            event = NewPassportInformationContract.Event.ShowError(
                errorMessage = throwable.translateException(),
                closeAfter = true
            )
        )
    }

    /**
     * The exception message is used as a translation key; a throwable with no message shows its
     * toString instead.
     */
    private fun Throwable.translateException(): String =
        message?.let { translationProvider.getValueForTridionKey(it) } ?: toString()

    /**
     * Disposes pending load and save subscriptions, so their callbacks no longer update state or
     * send events.
     */
    override fun onCleared() {
        compositeDisposable.clear()
    }

    /**
     * On the first edit to a record on file, all displayed fields are blanked once. The number is
     * then stored and validated: a FailureValidationResult puts its message in
     * passportNumberError, and any other result clears it. For example, with "****1234" on record,
     * typing "X" blanks nationality, expiry and number, then sets the number to "X".
     */
    fun onPassportNumberUpdate(passportNumber: String) {
        if (isOnRecord) {
            clearOnRecordField()
            // the field has been cleared. It is safe to reset the flag early.
            isOnRecord = false
        }
        selectedPassportNumber = passportNumber
        when (val passportCheckSumValidationResult = passportNumberHelper.validatePassportNumber(passportNumber)) {
            is PassportNumberHelper.FailureValidationResult -> {
                mutableState.value = mutableState.value.copy(
                    passportNumber = passportNumber,
                    passportNumberError = passportCheckSumValidationResult.errorMessage
                )
            }

            else -> {
                mutableState.value = mutableState.value.copy(
                    passportNumber = passportNumber,
                    passportNumberError = null
                )
            }
        }
        if (isOnRecord) {
            clearOnRecordField()
            // the field has been cleared. It is safe to reset the flag.
            isOnRecord = false
        }
        updateSaveButton()
    }

    /**
     * A new nationality drops the chosen expiry date, because the hint and minimum date depend on
     * the nationality. Save stays off until a date is picked again.
     */
    fun onCountrySelected(country: PickerData) {
        if (isOnRecord) {
            clearOnRecordField()
            // the field has been cleared. It is safe to reset the flag.
            isOnRecord = false
        }
        selectedNationality = country
        selectedExpirationDate = null
        mutableState.value = mutableState.value.copy(
            flagAndCountryName = nationalitySpannableFactory.createSpannable(country),
            expiryDateHint = passportExpirationDateHelper.getExpirationHint(country.code, lastDestinationCode),
            expiryDate = "" // Remove old expiry date which does not match the new passport and nationality
        )
        updateSaveButton()
    }

    /**
     * The start date comes from the helper, using tomorrow, the selected nationality (null if none
     * has been chosen) and the last destination. The end date depends only on passenger type. The
     * picker preselects the user's date, or else the record's date.
     */
    fun onExpirationPickerClicked() {
        val startDate = passportExpirationDateHelper.getStartDate(
            tripDepartureDate = getNextDay(),
            passengerCountryCode = selectedNationality?.code,
            lastDestinationCode = lastDestinationCode
        )
        val endDate = passportExpirationDateHelper.getEndDate(passengerType)

        oneShotEvents.send(
            event = NewPassportInformationContract.Event.ShowExpirationDatePicker(
                expiryMinimumDate = startDate,
                expiryMaximumDate = endDate,
                preselectedDate = selectedExpirationDate ?: initialExpirationDate
            )
        )
    }

    /**
     * The default minimum is tomorrow, the same value the activity passes. It is stored for the
     * save-button validity check, and the warning is recomputed against the trip arrival date.
     */
    fun onExpirationDateSelected(expirationDate: Calendar, minimumExpiryDate: Calendar = getNextDay()) {
        if (isOnRecord) {
            clearOnRecordField()
            // the field has been cleared. It is safe to reset the flag.
            isOnRecord = false
        }
        minimumDatePickerDate = minimumExpiryDate
        selectedExpirationDate = expirationDate
        mutableState.value = mutableState.value.copy(
            expiryDate = passportExpirationDateFormatter.formateExpirationDate(expirationDate),
            showPassportExpiringWarningMessage = OlciNextOfKinFragment_MembersInjector.isBeforeSixMonthsAfter(
                expirationDate,
                tripArrivalDate
            ).takeIf { configurationsRepository.isPassportExpiryWarningEnabled }.falseIfNull()
        )
        updateSaveButton()
    }

    fun onButtonClicked() {
        // Without the personal details on record the user is sent to complete them first
        if (::personalDetails.isInitialized && (personalDetails.isDataOnRecord || dob != null)) {
            onSave()
        } else {
            oneShotEvents.send(NewPassportInformationContract.Event.OpenDeepLink(formPersonalDetailsDeeplinkWithQueryParam()))
        }
    }

    /**
     * Blanks the three displayed fields together; the selected and initial values are left as they
     * are.
     */
    private fun clearOnRecordField() {
        mutableState.value =
            mutableState.value.copy(flagAndCountryName = "", expiryDate = "", passportNumber = "")
    }

    /**
     * The expiry is formatted as ddMMMyy in the US locale, so 5 March 2030 becomes 05Mar30. The
     * number, the nationality code and the expiry are appended as query parameters to
     * personalDetails.deepLink.
     */
    private fun formPersonalDetailsDeeplinkWithQueryParam(): String {
        val passportExpiry =
            SimpleDateFormat("ddMMMyy", Locale.US).format(selectedExpirationDate!!.timeInMillis)
        return Uri.parse(personalDetails.deepLink).buildUpon()
            .appendQueryParameter("passportNumber", selectedPassportNumber)
            .appendQueryParameter("passportCountry", selectedNationality!!.code)
            .appendQueryParameter("passportExpiry", passportExpiry)
            .toString()
    }

    /**
     * Shows progress and blocks the UI while saving. Success navigates back; failure restores the
     * controls and shows an error that leaves the screen open. The selected values are read with
     * !!, and the button only enables once all three are set.
     */
    private fun onSave() {

        mutableState.value =
            mutableState.value.copy(progress = true, saveButtonEnabled = false, uiBlocked = true)

        compositeDisposable.add(
            updatePassportInformationUseCase
                .update(
                    lastName = lastName,
                    pnr = pnr,
                    passengerId = passengerId,
                    passportNumber = selectedPassportNumber!!,
                    passportExpiryDate = selectedExpirationDate!!,
                    nationalityCountryCode = selectedNationality!!.code,
                    dob = dob,
                    gender = gender
                )
                .subscribeOn(ioScheduler)
                .observeOn(mainThread)
                .subscribe({
                    oneShotEvents.send(NewPassportInformationContract.Event.NavigateBack)
                }, {
                    mutableState.value =
                        mutableState.value.copy(progress = false, saveButtonEnabled = true, uiBlocked = false)
                    oneShotEvents.send(NewPassportInformationContract.Event.ShowError(it.translateException(), false))
                })
        )
    }

    /**
     * The picker preselects the user's choice, or else the record's nationality.
     */
    fun onNationalityClicked() {
        oneShotEvents.send(NewPassportInformationContract.Event.ShowNationalityPicker(selectedNationality ?: initialNationality))
    }

    /**
     * Validates against the minimum stored when the date was chosen, normally tomorrow at that
     * moment.
     */
    private fun isSelectedExpirationDateValid(passportExpirationDate: Calendar): Boolean {
        return passportExpirationDateHelper.isValidMinimumDate(
            tripDepartureDate = minimumDatePickerDate,
            passengerCountryCode = selectedNationality?.code,
            lastDestinationCode = lastDestinationCode,
            dateToCheck = passportExpirationDate
        )
    }

    /**
     * Returns false if any of expiry, number or nationality is missing or invalid. Otherwise it
     * returns true only if at least one differs from the loaded value. For example, a number that
     * fails validation keeps save disabled whatever else changed.
     */
    private fun updateSaveButton() {
        fun hasChangedValueAndIsValid(): Boolean {
            return if (selectedExpirationDate == null
                || !isSelectedExpirationDateValid(selectedExpirationDate!!)
                || selectedPassportNumber == null
                || passportNumberHelper.validatePassportNumber(selectedPassportNumber!!) !is PassportNumberHelper.SuccessValidationResult
                || selectedNationality == null
            ) {
                false
            } else if (selectedExpirationDate != initialExpirationDate
                || selectedPassportNumber != initialPassportNumber
                || selectedNationality != initialNationality
            ) {
                true
            } else {
                false
            }
        }
        mutableState.value =
            mutableState.value.copy(saveButtonEnabled = hasChangedValueAndIsValid())
    }

    /**
     * Current time plus one day in the default time zone; the time of day is kept.
     */
    private fun getNextDay(): Calendar {
        return Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }
    }

    /**
     * Sends the event only when the warning is shown; if analyticsHelper returns null, nothing is
     * sent.
     */
    fun sendPassportExpiryWarningAnalytics(showPassportExpiryWarning: Boolean) {
        if (showPassportExpiryWarning) {
            analyticsHelper.event(PASSPORT_EXPIRY_WARNING_ANALYTICS_KEY)
                ?.send()
        }
    }

    companion object {
        private const val KEY_PASSENGER_ID = "passengerId"
        private const val KEY_DOB = "dob"
        private const val KEY_GENDER = "gender"
        private const val TRANSLATION_APD_ONFILE_RECORD = "olciRewrite.apd_onfile_record"
        private const val TRANSLATION_PASSENGER_INFO_SAVE = "olciRewrite.passenger.info_save"
        private const val TRANSLATION_PASXLIST_CONTINUE = "olciRewrite.paxlist_continue.button"
        private const val PASSPORT_EXPIRY_WARNING_ANALYTICS_KEY = "passport-expiry-warning-message"
    }
}
