/*
 * Drives the phone-number step of a chauffeur drive flow. It loads the country list once, mirrors
 * the stored drive state from the repository into private flows, and combines them into one screen
 * State that the UI observes. User actions (picking a code, typing a number, continuing, choosing
 * a car count) update those flows. Continuing or choosing cars saves the input back to the
 * repository and then either sends a MoveToReview event or opens the car bottom sheet. The
 * saved-state "type" argument must be "PICK-UP" or "DROP-OFF" for the state and the saves to be
 * built, and "pnr" must be present for analytics.
 */
package com.dalrobex.newmytrips.chauffeur.ui.phone

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrobex.base.analytics.AnalyticsHelper
import com.dalrobex.base.analytics.PnrMetadataProvider
import com.dalrobex.base.analytics.pnr
import com.dalrobex.base.common.PhoneNumberValidator
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.newmytrips.chauffeur.state.ChauffeurDriveRepository
import com.dalrobex.newmytrips.chauffeur.state.ChauffeurDriveState
import com.dalrobex.newmytrips.chauffeur.state.ChauffeurUserInputState
import com.dalrobex.newmytrips.chauffeur.state.PhoneNumberState
import com.dalrobex.newmytrips.chauffeur.state.getPickupTimeLabel
import com.dalrobex.newmytrips.chauffeur.state.pickups.ChauffeurPickupsResponse
import com.dalrobex.newmytrips.chauffeur.state.pickups.formattedDate
import com.dalrobex.newmytrips.chauffeur.ui.common.ChauffeurDrive
import com.dalrobex.newmytrips.chauffeur.ui.navigation.ChauffeurDriveNavigation
import com.dalrobex.newmytrips.chauffeur.ui.navigation.ChauffeurDriveNavigationItem
import com.dalrobex.picker.country.model.CountryInfo
import com.dalrobex.picker.country.usecase.GetCountryWithPhoneUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Optional
import javax.inject.Inject
import kotlin.jvm.optionals.getOrNull
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * The country use case is used only once, in init, so it is not kept as a field.
 */
@HiltViewModel
class ChauffeurDrivePhoneViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val translationProvider: TranslationProvider,
    countryPickerUseCaseFactory: GetCountryWithPhoneUseCase,
    private val chauffeurDriveRepository: ChauffeurDriveRepository,
    private val phoneNumberValidator: PhoneNumberValidator,
    private val analyticsHelper: AnalyticsHelper,
) : ViewModel() {
    /**
     * Stays empty until a stored code or a picker choice arrives, and while it is empty the
     * continue button stays disabled.
     */
    private val selectedCodeState = MutableStateFlow<Optional<String>>(Optional.empty())
    /**
     * The Optional lets the combined state tell "not loaded" apart from an empty list, although
     * init fills it before any collector runs.
     */
    private val countriesState = MutableStateFlow<Optional<List<CountryInfo>>>(Optional.empty())

    /**
     * Starts unverified with no error; each repository emission replaces it with the stored number
     * marked as verified.
     */
    private val selectedNumberState =
        MutableStateFlow(SelectedPhoneNumberState("", false, null))

    /**
     * Local car picker state: hidden, with one car selected by default.
     */
    private val bottomSheetState = MutableStateFlow(
        BottomSheetState(
            show = false,
            selectedNumberOfCars = 1
        )
    )

    /**
     * Read once at construction, so the Loading and Loaded states show the same title.
     */
    private val toolbarTitle = translationProvider.getValueForTridionKey(KEY_TOOLBAR_TITLE)

    /**
     * Latest stored drive state, read by both the combined state and the save paths, so saves copy
     * onto the stored input instead of starting from a blank one.
     */
    private val previousInputState = MutableStateFlow<Optional<ChauffeurDriveState>>(Optional.empty())

    // A failed validation is shown as the phone number error
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        selectedNumberState.update {
            // Only the verification flag and error change, and the typed number is kept so the
            // user can edit it.
            it.copy(isVerified = false, error = exception.message)
        }
    }

    /**
     * The country list is loaded synchronously before collection starts. Each repository emission
     * overwrites the local code, number and car count, so a value typed but not saved is replaced
     * if the repository emits again.
     */
    init {
        countriesState.value = Optional.of(countryPickerUseCaseFactory.load())
        viewModelScope.launch {
            // Collection runs in viewModelScope for as long as the ViewModel lives.
            chauffeurDriveRepository.getChauffeurDriveState(ChauffeurDriveNavigation.getKeyFromHandle(savedStateHandle)).collect { input ->
                previousInputState.value = Optional.ofNullable(input)
                selectedCodeState.value = Optional.ofNullable(input.chauffeurUserInputState?.phoneNumberState?.countryCode)
                // A stored number counts as already verified, so continuing skips revalidation. A
                // missing number becomes "", which still keeps the button disabled because
                // isValidPhone rejects it.
                selectedNumberState.value = SelectedPhoneNumberState(input.chauffeurUserInputState?.phoneNumberState?.number ?: "", true, null)
                bottomSheetState.update {
                    it.copy(
                        selectedNumberOfCars = input.chauffeurUserInputState?.selectedNumberOfCars ?: 1
                    )
                }
            }
        }
    }

    /**
     * One-shot navigation events for the UI; MoveToReview is the only kind.
     */
    private val _events = OneShotEvents<Event>()
    val events: OneShotEventsReceive<Event> = _events.receiveOnly()

    /**
     * The combine recomputes whenever any of the five flows emits. stateIn with WhileSubscribed
     * runs it only while the UI collects, and shows Loading until the first result. A missing or
     * unknown "type" throws inside the combine.
     */
    @Suppress("LongMethod")
    val state: StateFlow<State> = combine(
        selectedCodeState,
        selectedNumberState,
        countriesState,
        bottomSheetState,
        previousInputState
    ) { selectedCode, selectedNumber, countries, bottomSheetState, googleMapsInputState ->
        val countryInfo = countries.getOrNull()?.let {
            // A null code or a code with no matching country gives null, so the card falls back to
            // the translated country-code label.
            getCountryInfo(it, selectedCode.getOrNull())
        }
        val time = googleMapsInputState.getOrNull()?.chauffeurUserInputState?.pickupTimeState
        // The leg matching "type" is used only for the bottom sheet's car limits.
        val drive = when (savedStateHandle.get<String>("type")) {
            "PICK-UP" -> googleMapsInputState.getOrNull()?.chauffeurResponse?.pickUp
            "DROP-OFF" -> googleMapsInputState.getOrNull()?.chauffeurResponse?.dropOff
            else -> throw IllegalStateException("chauffeur Drive Type is required")
        }
        val chauffeurData = googleMapsInputState.getOrNull()
        // Any type other than "DROP-OFF", including "PICK-UP", takes the else heading.
        val locationSection = when (savedStateHandle.get<String>("type")) {
            "DROP-OFF" -> translationProvider.getValueForTridionKey("mytrips.tripDetails.chauffeur.time.pickup_location")
            else -> translationProvider.getValueForTridionKey("mytrips.tripDetails.review.dropoff.details")
        }
        // Chosen by the same type rule as the location heading.
        val pickupTimeSection = when (savedStateHandle.get<String>("type")) {
            "DROP-OFF" -> translationProvider.getValueForTridionKey("mytrips.tripDetails.chauffeur.pickuptime.header")
            else -> translationProvider.getValueForTridionKey("mytrips.tripDetails.chauffeur.drive.arrival.airport")
        }
        // Example for buttonEnabled: code "31" selected and number "612" gives true; "61" (too
        // short) or "6-12" (not all digits) gives false.
        State.Loaded(
            title = toolbarTitle,
            headline = pickupTimeSection,
            flightInfo = ChauffeurDrive.FlightInfo(
                chauffeurData?.chauffeurResponse?.origin.orEmpty(),
                chauffeurData?.chauffeurResponse?.destination.orEmpty(),
                chauffeurData?.chauffeurResponse?.formattedDate(savedStateHandle.get<String>("type")).orEmpty()
            ),
            addressInfo = ChauffeurDrive.SectionInfo(
                locationSection,
                chauffeurData?.chauffeurUserInputState?.addressState?.fullAddress.orEmpty()
            ),
            pickupTimeInfo = time?.let {
                // This section appears only when a pickup time is stored. The "type" value cannot
                // be null here, because the drive lookup above has already thrown for a null type.
                ChauffeurDrive.SectionInfo(
                    translationProvider.getValueForTridionKey("mytrips.tripDetails.chauffeur.time.pickup_time"),
                    chauffeurData?.getPickupTimeLabel(
                        savedStateHandle.get<String>("type")!!,
                        translationProvider.getValueForTridionKey(
                            "mytrips.tripDetails.chauffeur.time.dialog.option_postfix"
                        )
                    ).orEmpty()
                )
            },
            buttonTitle = translationProvider.getValueForTridionKey(KEY_BUTTON_CONTINUE),
            buttonEnabled = selectedCode.getOrNull() != null && isValidPhone(selectedNumber.phoneNumber),
            pickUpDate = chauffeurData?.chauffeurResponse?.formattedDate(savedStateHandle.get<String>("type")) ?: "",
            navigationLink = ChauffeurDriveNavigation.buildUriWithType(
                ChauffeurDriveNavigationItem.Review,
                savedStateHandle
            ),
            phoneSelectCard = State.Loaded.PhoneCard(
                title = translationProvider.getValueForTridionKey(KEY_PHONE_TITLE),
                code = countryInfo?.text ?: translationProvider.getValueForTridionKey(KEY_COUNTRY_CODE),
                number = selectedNumber.phoneNumber,
                placeholder = translationProvider.getValueForTridionKey(KEY_NUMBER_PLACE),
                isNumberVerified = selectedNumber.isVerified,
                error = selectedNumber.error
            ),
            bottomSheetState = getBottomSheetState(drive, bottomSheetState)
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        State.Loading(title = toolbarTitle)
    )

    /**
     * Example: maxAllowedCars 3 and noOfCarsBooked 1 give 2 as the "{NUMBER}" value in the
     * eligibility text and as maxCount, while minCount stays fixed at 1.
     */
    private fun getBottomSheetState(
        drive: ChauffeurPickupsResponse.Drive?,
        bottomSheetState: BottomSheetState
    ) = State.Loaded.BottomSheetState(
        title = translationProvider.getValueForTridionKey(KEY_BOTTOM_SHEET_TITLE),
        headline = translationProvider.getValueForTridionKey(KEY_BOTTOM_SHEET_HEADING),
        carTitle = translationProvider.getValueForTridionKey(KEY_BOTTOM_SHEET_CAR_TITLE),
        eligibilityText = translationProvider.getValueForTridionKey(KEY_BOTTOM_SHEET_SUBTITLE)
            .replace("{NUMBER}", getMaxCarCount(drive).toString()),
        closeButtonText = translationProvider.getValueForTridionKey(KEY_BUTTON_CONFIRM),
        selectedNumberOfCars = bottomSheetState.selectedNumberOfCars,
        minCount = 1,
        maxCount = getMaxCarCount(drive),
        show = bottomSheetState.show
    )

    /**
     * A null drive gives 0. Otherwise the result is the number of cars still bookable, with no
     * clamping.
     */
    private fun getMaxCarCount(maybeDrive: ChauffeurPickupsResponse.Drive?): Int =
        if (maybeDrive == null) 0 else maybeDrive.maxAllowedCars - maybeDrive.noOfCarsBooked

    /**
     * Requires digits only and at least three characters. An empty string passes the all check
     * vacuously but fails the length check. isDigit also accepts non-ASCII Unicode digits.
     */
    private fun isValidPhone(phoneNumber: String): Boolean {
        return phoneNumber.all { char -> char.isDigit() } && phoneNumber.length > 2
    }

    /**
     * A null code returns null without a search, and the first country with an equal code wins.
     */
    private fun getCountryInfo(countries: List<CountryInfo>, code: String?) =
        code?.let { countries.find { it.code == code } }

    /**
     * Changes only the code. The number's verification flag keeps its current value.
     */
    fun onPickerPicked(code: String) {
        selectedCodeState.value = Optional.of(code)
    }

    /**
     * Routes every edit through validatePhoneNumber, so the flag and error are always reset before
     * the next continue.
     */
    fun onNumberChanged(phoneNumber: String) {
        validatePhoneNumber(phoneNumber)
    }

    /**
     * Any edit clears verification and the error, so the next continue runs the validator again.
     */
    private fun validatePhoneNumber(phoneNumber: String) {
        selectedNumberState.update {
            it.copy(phoneNumber = phoneNumber, isVerified = false, error = null)
        }
    }

    /**
     * Hides the sheet but keeps the selected car count.
     */
    fun onDismissBottomSheet() {
        bottomSheetState.update { it.copy(show = false) }
    }

    /**
     * Returns the Job so callers can wait for it. Any exception from validate or updateState goes
     * to exceptionHandler, and the verified update below runs only if validate returns normally.
     */
    fun onContinueClicked(): Job = viewModelScope.launch(exceptionHandler) {
        if (selectedNumberState.value.isVerified) {
            updateState()
            return@launch
        }

        // A missing country code is passed as "".
        phoneNumberValidator.validate(
            countryCode = selectedCodeState.value.getOrNull() ?: "",
            phoneNumber = selectedNumberState.value.phoneNumber
        )
        selectedNumberState.update { it.copy(isVerified = true, error = null) }
        updateState()
    }

    @Suppress("VariableMaxLength")
    private suspend fun updateState() {
        // Same type rule as the combined state. An unknown type throws, and when called from
        // onContinueClicked that error appears as the phone number error.
        val drive = when (savedStateHandle.get<String>("type")) {
            "PICK-UP" -> previousInputState.value.getOrNull()?.chauffeurResponse?.pickUp
            "DROP-OFF" -> previousInputState.value.getOrNull()?.chauffeurResponse?.dropOff
            else -> throw IllegalStateException("chauffeur Drive Type is required")
        }
        // Falls back to a default input when nothing is stored yet.
        val userInputState =
            previousInputState.value.getOrNull()?.chauffeurUserInputState ?: ChauffeurUserInputState()
        // Writes the code, number and current car count on top of the stored input, keeping its
        // other fields. The save finishes before the event is sent or the sheet is opened.
        chauffeurDriveRepository.saveUserInput(
            key = ChauffeurDriveNavigation.getKeyFromHandle(savedStateHandle),
            chauffeurUserInputState = userInputState.copy(
                phoneNumberState = PhoneNumberState(
                    countryCode = selectedCodeState.value.getOrNull() ?: "",
                    number = selectedNumberState.value.phoneNumber
                ),
                selectedNumberOfCars = bottomSheetState.value.selectedNumberOfCars
            )
        )
        // Example: maxAllowedCars 2 and booked 1 leave 1, so the flow goes straight to review.
        // With 3 and 1 it leaves 2, so the sheet opens. A null drive leaves 1 - 0 = 1 and also
        // skips.
        if (shouldSkipCarSelection(drive)) {
            _events.send(
                Event.MoveToReview(
                    uri = ChauffeurDriveNavigation.buildUriWithType(
                        ChauffeurDriveNavigationItem.Review,
                        savedStateHandle
                    )
                )
            )
        } else {
            bottomSheetState.update { it.copy(show = true) }
        }

        // Analytics run after the save and the navigation step. A null builder skips sending, and
        // "pnr" must be present in the saved state.
        val eventBuilder =
            analyticsHelper.formInteractionEventId("chauffeur-drive-phone-number-form-started")
        eventBuilder?.pnr(savedStateHandle.get<String>("pnr")!!)?.send()
    }

    // With exactly one car left to book there is nothing to pick
    private fun shouldSkipCarSelection(drive: ChauffeurPickupsResponse.Drive?): Boolean {
        // The defaults for a null drive make the count exactly 1.
        val maxAllowedCars: Int = drive?.maxAllowedCars ?: 1
        val bookedCars: Int = drive?.noOfCarsBooked ?: 0
        val count = maxAllowedCars - bookedCars
        return count == 1
    }

    /**
     * Hides the sheet and records the choice before saving, so the value read back below equals
     * selectedCars. Only the car count is copied onto the stored input; the phone fields come from
     * what is already stored.
     */
    fun onCarPickerSheetSelected(selectedCars: Int): Job = viewModelScope.launch {
        bottomSheetState.update { it.copy(show = false, selectedNumberOfCars = selectedCars) }
        val userInputState =
            previousInputState.value.getOrNull()?.chauffeurUserInputState ?: ChauffeurUserInputState()
        chauffeurDriveRepository.saveUserInput(
            key = ChauffeurDriveNavigation.getKeyFromHandle(savedStateHandle),
            chauffeurUserInputState = userInputState.copy(
                selectedNumberOfCars = bottomSheetState.value.selectedNumberOfCars
            )
        )
        // Navigation always follows a car choice, with no second check.
        _events.send(
            Event.MoveToReview(
                uri = ChauffeurDriveNavigation.buildUriWithType(
                    ChauffeurDriveNavigationItem.Review,
                    savedStateHandle
                )
            )
        )
    }

    /**
     * Local number input; error holds the validator's exception message.
     */
    private data class SelectedPhoneNumberState(
        val phoneNumber: String,
        val isVerified: Boolean,
        val error: String?
    )

    /**
     * Local sheet visibility and chosen count, separate from the translated sheet state sent to
     * the UI.
     */
    private data class BottomSheetState(
        val show: Boolean,
        val selectedNumberOfCars: Int
    )

    /**
     * The screen stays Loading only until the combine produces its first Loaded value.
     */
    sealed interface State {
        data class Loading(
            val title: String
        ) : State

        data class Loaded(
            val title: String,
            val headline: String,
            val flightInfo: ChauffeurDrive.FlightInfo,
            val addressInfo: ChauffeurDrive.SectionInfo,
            val pickupTimeInfo: ChauffeurDrive.SectionInfo?,
            val buttonTitle: String,
            val buttonEnabled: Boolean,
            val pickUpDate: String,
            val navigationLink: String,
            val phoneSelectCard: PhoneCard,
            val bottomSheetState: BottomSheetState
        ) : State {
            /**
             * Built from the local number state, so number is never null as built here.
             */
            data class PhoneCard(
                val title: String,
                val code: String,
                val number: String?,
                val placeholder: String,
                val isNumberVerified: Boolean,
                val error: String?
            )

            /**
             * minCount and maxCount bound the car picker; show comes from the local sheet state.
             */
            data class BottomSheetState(
                val title: String,
                val headline: String,
                val carTitle: String,
                val eligibilityText: String,
                val closeButtonText: String,
                val selectedNumberOfCars: Int,
                val minCount: Int,
                val maxCount: Int,
                val show: Boolean
            )
        }
    }

    /**
     * Sent through the one-shot channel, so each navigation is delivered once.
     */
    sealed interface Event {
        data class MoveToReview(val uri: String) : Event
    }

    /**
     * Requires "pnr" in the saved state. A null builder at any step skips the remaining calls and
     * the send.
     */
    fun setScreenName() {
        analyticsHelper.screenId("chauffeur-drive-phoneNumber")
            ?.screenClass("ChauffeurDrivePhoneComposable")
            ?.pnrMetadata(
                PnrMetadataProvider.get(savedStateHandle.get<String>("pnr")!!)
            )
            ?.send()
    }

    /**
     * Translation keys looked up through the translation provider.
     */
    companion object {
        const val KEY_TOOLBAR_TITLE = "mytrips.tripDetails.chauffeur.pickup.phone.title"
        const val KEY_PHONE_TITLE = "mytrips.tripDetails.chauffeur.pickup.phone.title"
        const val KEY_BUTTON_CONTINUE = "mytrips.tripDetails.chauffeur.address.save"
        const val KEY_COUNTRY_CODE = "FL_BookingContact.CountryCode.Text"
        const val KEY_NUMBER_PLACE = "mytrips.tripDetails.chauffeur.pickup.phone.placeholder"
        const val KEY_BUTTON_CONFIRM = "mytrips.tripDetails.chauffeur.confirm.button"
        const val KEY_BOTTOM_SHEET_TITLE = "mytrips.tripDetails.chauffeur.cars.title"
        const val KEY_BOTTOM_SHEET_HEADING = "mytrips.tripDetails.chauffeur.cars.headline"
        const val KEY_BOTTOM_SHEET_CAR_TITLE = "mytrips.tripDetails.chauffeur.cars.pickerTitle"
        const val KEY_BOTTOM_SHEET_SUBTITLE =
            "mytrips.tripDetails.chauffeur.cars.pickerSubtitle"
    }
}
