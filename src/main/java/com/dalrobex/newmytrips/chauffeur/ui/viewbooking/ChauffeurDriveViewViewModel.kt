/*
 * Turns a chauffeur drive booking (pick-up or drop-off, chosen by the saved-state "type" argument)
 * into a single UI state for viewing and cancelling booked cars. The repository's drive state
 * flows into stateFlow, and four more flows hold the dialog, progress, selected card and error
 * alert. All five are combined through createDropOffState into the exposed state, which stays
 * Loading until the first repository value arrives. User actions (card selection, cancel, confirm,
 * add, dismiss) only write those flows or send one-shot events, so the rendered state is always
 * rebuilt from them. Analytics calls read "pnr" from the saved state and throw if it is absent.
 */
package com.dalrobex.newmytrips.chauffeur.ui.viewbooking

import android.text.Html
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrobex.base.analytics.AnalyticsHelper
import com.dalrobex.base.analytics.PnrMetadataProvider
import com.dalrobex.base.analytics.pnr
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.base.translation.LocationsTranslationProvider
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.newmytrips.chauffeur.state.ChauffeurDriveRepository
import com.dalrobex.newmytrips.chauffeur.state.ChauffeurDriveState
import com.dalrobex.newmytrips.chauffeur.state.ExtraChargeInfo
import com.dalrobex.newmytrips.chauffeur.state.pickups.ChauffeurPickupsResponse
import com.dalrobex.newmytrips.chauffeur.state.pickups.getMileageRestriction
import com.dalrobex.newmytrips.chauffeur.ui.navigation.ChauffeurDriveNavigation
import com.dalrobex.newmytrips.chauffeur.ui.navigation.ChauffeurDriveNavigationItem
import com.dalrobex.newmytrips.chauffeur.ui.overview.ChauffeurOverviewViewModel
import com.dalrobex.newmytrips.chauffeur.ui.review.asExtraChargeInfo
import com.dalrobex.newmytrips.chauffeur.utils.TelephoneUtil
import com.dalrobex.translation.ChauffeurTranslationProvider
import com.dalrobex.userinterface.compose.GetInTouchState
import com.dalrobex.userinterface.dialog.AlertDialogState
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Optional
import kotlin.jvm.optionals.getOrNull
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The view model for one booking screen; "type", "pnr", "lastName" and "number" are read from
 * savedStateHandle, and a missing "pnr" makes any analytics call throw IllegalStateException.
 */
@Suppress("TooManyFunctions", "LongParameterList")
class ChauffeurDriveViewViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val repository: ChauffeurDriveRepository,
    private val translationProvider: TranslationProvider,
    private val locationsProvider: LocationsTranslationProvider,
    private val chauffeurTranslationProvider: ChauffeurTranslationProvider,
    private val analyticsHelper: AnalyticsHelper,
) : ViewModel() {

    /**
     * One-shot events for the screen to act on: AddBooking carries a URI built by
     * ChauffeurDriveNavigation.buildUriWithType, and CancelBooking is sent only after
     * repository.cancel returns without throwing.
     */
    sealed interface Events {
        data class AddBooking(val url: String) : Events

        data object CancelBooking : Events
    }

    /**
     * Screen state; every variant exposes toolbarTitle, so the title can be shown before the drive
     * data has loaded.
     */
    sealed interface State {
        val toolbarTitle: String

        data class Loading(
            override val toolbarTitle: String,
        ) : State

        /**
         * Fully built screen; dialog, alert and extraChargeInfo are null when there is nothing to
         * show.
         */
        @Suppress("LongParameterList")
        data class Loaded(
            override val toolbarTitle: String,
            val disclaimer: String?,
            val departure: String,
            val progress: Boolean,
            val destination: String,
            val pickUpDate: String,
            val headline: String,
            val card: Card,
            val getInTouchState: GetInTouchState,
            val addButtonState: ButtonState,
            val cancelButtonState: ButtonState,
            val dialog: Dialog? = null,
            val alert: AlertDialogState? = null,
            val extraChargeInfo: ExtraChargeInfo? = null,
        ) : State {

            /**
             * Cancel confirmation texts, shown while dialogState holds a value.
             */
            data class Dialog(
                val title: String,
                val content: String,
                val negativeButton: String,
                val positiveButton: String,
            )

            /**
             * Booking card: eligibilities are the booked/remaining counts, and sections has one
             * entry per booking, in the order the drive's bookings list gives them.
             */
            data class Card(
                val subtitle: String,
                val eligibilities: List<ChauffeurOverviewViewModel.State.Loaded.Card.Pickup.Eligibility>,
                val isInitiallyExpanded: Boolean,
                val sections: List<Section>,
            ) {
                /**
                 * One booking row; id is the booking's index in drive.bookings, which is also the
                 * value stored in selectedState and used to pick the booking to cancel.
                 */
                data class Section(
                    val id: Int,
                    val title: String,
                    val selection: Selection,
                    val timeTitle: String,
                    val timeValue: String?,
                    val phoneTitle: String,
                    val phoneValue: String?,
                    val numberOfCarsTitle: String,
                    val numberOfCarsValue: String?,
                ) {

                    /**
                     * Gone hides the selector when only one booking exists; otherwise exactly the
                     * selected index is Yes and all others are No.
                     */
                    enum class Selection { Yes, No, Gone }
                }
            }

            /**
             * Button visibility; Gone is used whenever the drive is not enabled.
             */
            sealed interface ButtonState {
                data class Visible(
                    val text: String,
                    val enabled: Boolean,
                ) : ButtonState

                data object Gone : ButtonState
            }
        }
    }

    /**
     * Translated texts are resolved once at construction and reused on every state rebuild.
     */
    private val headline = translationProvider.getValueForTridionKey("mytrips.tripDetails.chauffeur.drive.booking")
    private val cancelButtonTitle = translationProvider.getValueForTridionKey("mytrips.tripDetails.chauffeur.cancel.booking")
    private val getIntouchHeadline =
        translationProvider.getValueForTridionKey("mytrips.tripDetails.chauffeur.booking.get.in.touch")
    private val getIntouchPhonePrefix =
        translationProvider.getValueForTridionKey("myTrips.viewChauffeur.EmiratesLocalOffice")
    private val getIntouchContent =
        translationProvider.getValueForTridionKey("mytrips.tripDetails.chauffeur.booking.disclaimer")
    /**
     * Each of these flows is an input to the combine below, so setting a value rebuilds the whole
     * Loaded state; Optional.empty() means "nothing shown" or "not loaded".
     */
    private val dialogState = MutableStateFlow<Optional<State.Loaded.Dialog>>(Optional.empty())
    private val errorState = MutableStateFlow<Optional<AlertDialogState>>(Optional.empty())
    /**
     * Latest drive state from the repository; internal so same-module code can read or set it.
     */
    internal val stateFlow = MutableStateFlow<Optional<ChauffeurDriveState>>(Optional.empty())
    /**
     * Index of the selected booking in drive.bookings, or empty when no card is selected.
     */
    internal val selectedState = MutableStateFlow<Optional<Int>>(Optional.empty())
    private val progressState = MutableStateFlow(false)
    private val _events = OneShotEvents<Events>()
    val events: OneShotEventsReceive<Events> = _events.receiveOnly()
    /**
     * "DROP-OFF" takes the departure title, "PICK-UP" the arrival title, and any other or missing
     * type gives an empty title.
     */
    private val toolbarTitle: String =
        when (savedStateHandle.get<String>("type") ?: "") {
            "DROP-OFF" -> translationProvider.getValueForTridionKey("myTrips.tripDetails.chauffeur.pickDrop.departureTitle")
            "PICK-UP" -> translationProvider.getValueForTridionKey("myTrips.tripDetails.chauffeur.pickDrop.arrivalTitle")
            else -> ""
        }

    /**
     * Shared initial value, reused whenever no drive state is present yet.
     */
    private val loadingState = State.Loading(toolbarTitle = toolbarTitle)

    /**
     * Re-evaluates whenever any of the five flows emits, so dialog, progress, selection or error
     * changes rebuild the full Loaded state from the latest drive state; WhileSubscribed stops
     * upstream collection when there are no collectors.
     */
    val state: StateFlow<State> =
        combine(
            stateFlow,
            dialogState,
            progressState,
            selectedState,
            errorState,
        ) { optionalState, optionalDialog, progress, optionalSelected, optionalAlert ->
            optionalState.getOrNull()?.let {
                // Only reached once stateFlow holds a value; the dialog is passed as Optional and
                // the others are unwrapped to nullable.
                createDropOffState(
                    driveState = it,
                    dialog = optionalDialog,
                    progress = progress,
                    selected = optionalSelected.getOrNull(),
                    alert = optionalAlert.getOrNull(),
                )
            } ?: loadingState
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), loadingState)

    /**
     * Collects repository emissions for the lifetime of viewModelScope, using the key stored by
     * the navigation layer.
     */
    init {
        viewModelScope.launch {
            val key = ChauffeurDriveNavigation.getKeyFromHandle(savedStateHandle)
            // Each emission replaces stateFlow, and when the drive for this type has bookings the
            // selection is set back to index 0, replacing any earlier user selection.
            repository.getChauffeurDriveState(key).collect { driveState: ChauffeurDriveState ->
                stateFlow.value = Optional.of(driveState)

                // Preselect the first booking whenever bookings are present
                extractDrive(driveState)?.let { drive: ChauffeurPickupsResponse.Drive ->
                    drive.bookings?.let {
                        // With no bookings (null or empty) selectedState is left unchanged.
                        if (it.isNotEmpty()) {
                            selectedState.value = Optional.of(0)
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the Loaded state for either type; all per-drive values come from extractDrive, so an
     * unknown type gives a null drive, no sections, hidden buttons and empty subtitle and date.
     */
    @Suppress("LongParameterList")
    private fun createDropOffState(
        driveState: ChauffeurDriveState,
        dialog: Optional<State.Loaded.Dialog>,
        progress: Boolean,
        selected: Int?,
        alert: AlertDialogState?,
    ): State {
        // Passes the raw "type" string to getMileageRestriction; a null response gives null, and
        // the result is mapped to extraChargeInfo at the end.
        val mileageRestriction: ChauffeurPickupsResponse.Drive.MileageRestriction? =
            driveState.chauffeurResponse?.let { chauffeurResponse ->
                chauffeurResponse.getMileageRestriction(savedStateHandle.get<String>("type"))
            }
        // Same drive that init and the actions use, so section indices line up with selectedState.
        val drive = extractDrive(driveState)
        // Read again here because the type drives the per-section title and value formats.
        val type = savedStateHandle.get<String>("type")
        // Origin and destination fall back to empty strings when the response is missing.
        return State.Loaded(
            toolbarTitle = toolbarTitle,
            disclaimer = createDisclaimerTextOrNull(drive),
            departure = driveState.chauffeurResponse?.origin ?: "",
            headline = headline,
            destination = driveState.chauffeurResponse?.destination ?: "",
            pickUpDate = formatDate(parseDate(drive?.availability?.date)) ?: "",
            card =
                State.Loaded.Card(
                    subtitle = createSubtitle(type, driveState),
                    eligibilities = createEligibilities(drive),
                    isInitiallyExpanded = isInitiallyExpanded(drive),
                    sections =
                        drive?.bookings?.mapIndexed { index, booking ->
                            State.Loaded.Card.Section(
                                id = index,
                                title = booking.title,
                                timeTitle =
                                    if (type == "PICK-UP") {
                                        // Pick-up rows show only a date, so they take the date
                                        // label; drop-off rows take the time label.
                                        translationProvider.getValueForTridionKey("mytrips.tripDetails.chauffeur.time.pickup_date")
                                    } else {
                                        translationProvider.getValueForTridionKey("mytrips.tripDetails.chauffeur.time.pickup_time")
                                    },
                                timeValue =
                                    if (booking.pickupDate != null && booking.pickupTime != null) {
                                        // Both date and time must be present; pick-up shows the
                                        // date alone, drop-off shows the date, a line break, then
                                        // the time.
                                        if (type == "PICK-UP") booking.pickupDate else (booking.pickupDate + "\n" + booking.pickupTime)
                                    } else {
                                        // If either part is missing the value is null rather than
                                        // partly shown.
                                        null
                                    },
                                phoneTitle = translationProvider.getValueForTridionKey("phone_number"),
                                phoneValue = if (booking.phoneNumber.isNullOrBlank()) null else booking.phoneNumber,
                                numberOfCarsTitle =
                                    translationProvider
                                        .getValueForTridionKey("chauffeur.choose.car.title"),
                                numberOfCarsValue = booking.numberOfCars?.toString(),
                                selection =
                                    if (drive.bookings.size == 1) {
                                        // With a single booking there is nothing to choose, so the
                                        // selector is hidden.
                                        State.Loaded.Card.Section.Selection.Gone
                                    } else {
                                        // selected is null when the user cleared the selection,
                                        // giving No for every row.
                                        if (selected != null && index == selected) {
                                            State.Loaded.Card.Section.Selection.Yes
                                        } else {
                                            State.Loaded.Card.Section.Selection.No
                                        }
                                    },
                            )
                        } ?: emptyList(),
                ),
            getInTouchState =
                GetInTouchState(
                    headline = getIntouchHeadline,
                    phoneNumber = getOfficePhone(drive),
                    phoneNumberPrefix = getIntouchPhonePrefix,
                    message = getIntouchContent,
                ),
            dialog = dialog.getOrNull(),
            addButtonState = newAddButtonState(drive),
            cancelButtonState = newCancelButtonState(selected, drive),
            progress = progress,
            alert = alert,
            extraChargeInfo = mileageRestriction.asExtraChargeInfo(),
        )
    }

    /**
     * A maxAllowedCars of exactly 1 gives the singular address text; any other count, or a missing
     * response or drive, gives the plural text.
     */
    private fun createSubtitle(
        type: String?,
        driveState: ChauffeurDriveState,
    ): String =
        when (type) {
            "DROP-OFF" -> {
                if (driveState.chauffeurResponse
                        ?.dropOff
                        ?.maxAllowedCars == 1
                ) {
                    translationProvider.getValueForTridionKey("myTrips.tripDetails.chauffeur.overview.dropOff.address")
                } else {
                    translationProvider.getValueForTridionKey("myTrips.tripDetails.chauffeur.overview.dropOff.addresses")
                }
            }
            "PICK-UP" -> {
                if (driveState.chauffeurResponse
                        ?.pickUp
                        ?.maxAllowedCars == 1
                ) {
                    translationProvider.getValueForTridionKey("myTrips.tripDetails.chauffeur.overview.pickup.address")
                } else {
                    translationProvider.getValueForTridionKey("myTrips.tripDetails.chauffeur.overview.pickup.addresses")
                }
            }
            else -> ""
        }

    /**
     * Expanded only when there is exactly one booking; a null drive or null bookings give false.
     */
    private fun isInitiallyExpanded(drive: ChauffeurPickupsResponse.Drive?): Boolean = drive?.bookings?.size == 1

    /**
     * Shown only when the drive exists and isEnabled is false; a null drive gives no disclaimer.
     */
    private fun createDisclaimerTextOrNull(drive: ChauffeurPickupsResponse.Drive?): String? =
        if (drive?.isEnabled == false) {
            // The {officeNumber} placeholder is filled with the helpline number, or with an empty
            // string if none is found.
            translationProvider
                .getValueForTridionKey("mytrips.tripDetails.chauffeur.nomodification.disclaimer")
                .replace("{officeNumber}", getOfficePhone(drive))
        } else {
            null
        }

    /**
     * Looks up the helpline by the drive's airport code; a null result becomes an empty string, so
     * callers can always insert it.
     */
    private fun getOfficePhone(drive: ChauffeurPickupsResponse.Drive?): String =
        TelephoneUtil
            .getHelpLineNumber(
                airportCode = drive?.airport,
                locationsProvider = locationsProvider,
                chauffeurTranslationProvider = chauffeurTranslationProvider,
            ).orEmpty()

    /**
     * Visible only for enabled drives, and clickable only while a card is selected, since
     * onDialogPositiveClicked needs a selected index.
     */
    private fun newCancelButtonState(
        selected: Int?,
        drive: ChauffeurPickupsResponse.Drive?,
    ): State.Loaded.ButtonState =
        if (drive?.isEnabled == true) {
            State.Loaded.ButtonState.Visible(
                cancelButtonTitle,
                enabled = selected != null,
            )
        } else {
            State.Loaded.ButtonState.Gone
        }

    /**
     * The add button needs the drive to be enabled and to have room for more cars; it is never
     * shown disabled.
     */
    private fun newAddButtonState(drive: ChauffeurPickupsResponse.Drive?): State.Loaded.ButtonState =
        if (drive?.isEnabled == true) {
            val visible = isAddButtonVisible(drive)
            if (visible) {
                State.Loaded.ButtonState.Visible(
                    translationProvider.getValueForTridionKey("mytrips.tripDetails.chauffeur.book.another.car"),
                    enabled = true,
                )
            } else {
                State.Loaded.ButtonState.Gone
            }
        } else {
            State.Loaded.ButtonState.Gone
        }

    /**
     * True only when fewer cars are booked than allowed, e.g. 2 booked of 3 allowed shows it and 3
     * of 3 hides it.
     */
    private fun isAddButtonVisible(drive: ChauffeurPickupsResponse.Drive?): Boolean =
        drive?.let { it.noOfCarsBooked < it.maxAllowedCars } ?: false

    /**
     * Builds up to two chips: green for cars already booked and blue for cars still allowed.
     */
    @Suppress("NestedBlockDepth")
    private fun createEligibilities(
        drive: ChauffeurPickupsResponse.Drive?,
    ): List<ChauffeurOverviewViewModel.State.Loaded.Card.Pickup.Eligibility> =
        drive?.let {
            mutableListOf<ChauffeurOverviewViewModel.State.Loaded.Card.Pickup.Eligibility>().apply {
                // E.g. 1 booked of 4 allowed gives the green "booked singular" text and a blue
                // "plural" text with {COUNT} set to 3.
                if (it.noOfCarsBooked > 0) {
                    val eligibility =
                        when (it.noOfCarsBooked) {
                            // The singular texts take no count; the ".two" and general plural
                            // texts have {COUNT} replaced.
                            1 -> translationProvider.getValueForTridionKey("myTrips.tripDetails.chauffeur.number.cars.booked.singular")
                            2 ->
                                translationProvider
                                    .getValueForTridionKey("myTrips.tripDetails.chauffeur.number.cars.booked.plural.two")
                                    .replace("{COUNT}", it.noOfCarsBooked.toString())
                            else ->
                                translationProvider
                                    .getValueForTridionKey("myTrips.tripDetails.chauffeur.number.cars.booked.plural")
                                    .replace("{COUNT}", it.noOfCarsBooked.toString())
                        }
                    add(
                        ChauffeurOverviewViewModel.State.Loaded.Card.Pickup.Eligibility(
                            eligibility,
                            ChauffeurOverviewViewModel.State.Loaded.Card.Pickup.Eligibility.Color.Green,
                        ),
                    )
                }
                // Skipped when the booked count meets or exceeds the maximum, so a fully booked
                // drive shows only the green chip.
                if (it.maxAllowedCars > it.noOfCarsBooked) {
                    val eligibleCarsCount = it.maxAllowedCars - it.noOfCarsBooked
                    val eligibility =
                        when (eligibleCarsCount) {
                            1 -> translationProvider.getValueForTridionKey("myTrips.tripDetails.chauffeur.number.eligible.car.singular")
                            2 ->
                                translationProvider
                                    .getValueForTridionKey("myTrips.tripDetails.chauffeur.number.eligible.car.plural.two")
                                    .replace("{COUNT}", eligibleCarsCount.toString())
                            else ->
                                translationProvider
                                    .getValueForTridionKey("myTrips.tripDetails.chauffeur.number.eligible.car.plural")
                                    .replace("{COUNT}", eligibleCarsCount.toString())
                        }
                    add(
                        ChauffeurOverviewViewModel.State.Loaded.Card.Pickup.Eligibility(
                            eligibility,
                            ChauffeurOverviewViewModel.State.Loaded.Card.Pickup.Eligibility.Color.Blue,
                        ),
                    )
                }
            }
        } ?: emptyList()

    /**
     * Expects the full date-time form and keeps only the date; an input in any other form throws
     * DateTimeParseException.
     */
    private fun parseDate(input: String?): LocalDate? {
        if (input == null) {
            return null
        }
        val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
        return LocalDate.parse(input, inputFormatter)
    }

    /**
     * Formats as short weekday, unpadded day, short month and two-digit year, using the default
     * locale.
     */
    private fun formatDate(date: LocalDate?): String? {
        if (date == null) {
            return null
        }
        val outputFormatter = DateTimeFormatter.ofPattern("E d MMM yy")
        return date.format(outputFormatter)
    }

    /**
     * Picks the drop-off or pick-up part of the response by "type"; any other value, or a missing
     * response, gives null.
     */
    internal fun extractDrive(driveState: ChauffeurDriveState): ChauffeurPickupsResponse.Drive? =
        when (savedStateHandle.get<String>("type")) {
            "DROP-OFF" -> driveState.chauffeurResponse?.dropOff
            "PICK-UP" -> driveState.chauffeurResponse?.pickUp
            else -> null
        }

    /**
     * Sends the cancel analytics event, then opens the confirmation dialog; the actual
     * cancellation waits for onDialogPositiveClicked.
     */
    fun onCancelBookingClicked(): Job =
        viewModelScope.launch {
            analyticsHelper
                .event("chauffeur-drive-cancel")
                ?.pnr(checkNotNull(savedStateHandle["pnr"]))
                ?.send()
            dialogState.value =
                Optional.of(
                    State.Loaded.Dialog(
                        title = translationProvider.getValueForTridionKey("myTrips.chauffeurBaseVC.cancel_booking"),
                        content = translationProvider.getValueForTridionKey("myTrips.chauffeurBaseVC.cancel_booking_dtl"),
                        negativeButton = translationProvider.getValueForTridionKey("mytrips.tripdetails.chauffeurDetails.cancelButton"),
                        positiveButton = translationProvider.getValueForTridionKey("myTrips.chauffeurBaseVC.yes"),
                    ),
                )
        }

    /**
     * Clears both the confirmation dialog and the error alert, since one dismiss callback serves
     * both.
     */
    fun onDialogDismissed() {
        dialogState.value = Optional.empty()
        errorState.value = Optional.empty()
    }

    /**
     * Cancels the selected booking. If any lookup fails, the coroutine returns early and the
     * dialog stays open, because it is cleared only after all lookups succeed.
     */
    fun onDialogPositiveClicked(): Job =
        viewModelScope.launch {
            try {
                // drive.bookings.get throws for an index outside the list; that exception, like
                // the checkNotNull failures below, falls into the catch and shows an alert.
                val selection = selectedState.value.getOrNull() ?: return@launch
                val state = stateFlow.value.getOrNull() ?: return@launch
                val drive = extractDrive(state) ?: return@launch
                val booking = drive.bookings?.get(selection) ?: return@launch
                val bookingId = booking.id ?: return@launch
                val pnr = checkNotNull(savedStateHandle.get<String>("pnr"))
                val lastName = checkNotNull(savedStateHandle.get<String>("lastName"))
                val number = checkNotNull(savedStateHandle.get<String>("number"))
                // The dialog is closed and progress shown before the network call, so the user
                // sees progress while cancel runs.
                dialogState.value = Optional.empty()
                progressState.value = true
                analyticsHelper.formInteractionEventId("chauffeur-drive-cancel-form-started")?.pnr(pnr)?.send()
                // Suspends until the repository finishes; the completed analytics event and the
                // CancelBooking event are only sent if this returns normally.
                repository.cancel(pnr, lastName, number, bookingId)
                analyticsHelper.formInteractionEventId("chauffeur-drive-cancel-form-completed")?.pnr(pnr)?.send()
                _events.send(Events.CancelBooking)
                progressState.value = false
            } catch (error: Exception) {
                // Any failure shows the exception message, or the general error text if the
                // message is null, and progress is turned off in this branch as well.
                Timber.e(error, "Error cancelling booking")
                errorState.value =
                    Optional.ofNullable(
                        AlertDialogState(
                            message = error.message ?: translationProvider.getValueForTridionKey("error.general"),
                            positiveButtonText = translationProvider.getValueForTridionKey("Ok_Button"),
                        ),
                    )
                progressState.value = false
            }
        }

    /**
     * Toggles the selection: tapping the selected card clears it, and tapping another card selects
     * that one. E.g. selected 1, tap 1 gives empty; tap 2 gives 2.
     */
    fun onCardSelected(selected: Int) {
        val currentlySelected = selectedState.value.getOrNull()
        if (currentlySelected == null || currentlySelected != selected) {
            selectedState.value = Optional.of(selected)
        } else {
            selectedState.value = Optional.empty()
        }
    }

    /**
     * The analytics event is sent even if no drive state has loaded yet; navigation happens only
     * when a drive exists for this type.
     */
    fun addBooking() {
        analyticsHelper
            .event("chauffeur-drive-add-new-car")
            ?.pnr(checkNotNull(savedStateHandle["pnr"]))
            ?.send()
        val state = stateFlow.value.getOrNull() ?: return
        val drive = extractDrive(state) ?: return
        // Drives with isGoogleMapEnabled go to the map screen, and the others go to the plain
        // address entry.
        val destination =
            if (drive.isGoogleMapEnabled) {
                ChauffeurDriveNavigationItem.Map
            } else {
                ChauffeurDriveNavigationItem.AddressWithoutMap
            }
        _events.send(Events.AddBooking(ChauffeurDriveNavigation.buildUriWithType(destination, savedStateHandle)))
    }

    /**
     * Only records analytics; the call itself is started elsewhere.
     */
    fun onHelplineClick() {
        analyticsHelper.event("chauffeur-drive-contact-center-call")?.pnr(checkNotNull(savedStateHandle["pnr"]))?.send()
    }

    /**
     * Sends a screen view only for the two known types; any other type returns before sending
     * anything.
     */
    fun sendScreenEvent() {
        val screenId =
            when (savedStateHandle.get<String>("type")) {
                "PICK-UP" -> "chauffeur-drive-view-booking-pick-up"
                "DROP-OFF" -> "chauffeur-drive-view-booking-drop-off"
                else -> return
            }
        analyticsHelper
            .screenId(screenId)
            ?.pnrMetadata(PnrMetadataProvider.get(checkNotNull(savedStateHandle["pnr"])))
            ?.send()
    }

    /**
     * Forwards the mileage restriction view event with its attributes under fixed keys, tagged
     * with the pnr.
     */
    fun onViewMileRestriction(gaEvent: ChauffeurPickupsResponse.Drive.ViewEvent) {
        val pnr: String = checkNotNull(savedStateHandle["pnr"])
        analyticsHelper
            .event(
                gaEvent.event,
                mapOf(
                    "trigger" to gaEvent.attributes.trigger,
                    "type" to gaEvent.attributes.type,
                    "id" to gaEvent.attributes.id,
                    "title" to gaEvent.attributes.title,
                    "name" to gaEvent.attributes.name,
                ),
            ).pnr(pnr)
            .send()
    }

    /**
     * Same forwarding for the click event, which carries a location attribute instead of trigger
     * and id.
     */
    fun onClickMileRestriction(gaEvent: ChauffeurPickupsResponse.Drive.ClickEvent) {
        val pnr: String = checkNotNull(savedStateHandle["pnr"])
        analyticsHelper
            .event(
                gaEvent.event,
                mapOf(
                    "type" to gaEvent.attributes.type,
                    "title" to gaEvent.attributes.title,
                    "name" to gaEvent.attributes.name,
                    "location" to gaEvent.attributes.location,
                ),
            ).pnr(pnr)
            .send()
    }

    /**
     * The dropdown name is the plain name followed by the HTML name converted to plain text.
     */
    fun onViewMileRestrictionDropdown(gaEvent: ChauffeurPickupsResponse.Drive.ViewDropdownEvent) {
        val pnr: String = checkNotNull(savedStateHandle["pnr"])
        val nameHtml =
            try {
                // Conversion failures or a null result give an empty HTML part instead of failing
                // the analytics call.
                Html.fromHtml(gaEvent.attributes.nameHtml, Html.FROM_HTML_MODE_LEGACY)?.toString() ?: ""
            } catch (ignored: Exception) {
                ""
            }
        // Line breaks, including those that HTML conversion adds for block tags, are removed and
        // the result is cut to 500 characters. E.g. name "A" and HTML "<b>B</b>" give "A B".
        val name = "${gaEvent.attributes.name} $nameHtml".replace("\n", "").take(500)
        analyticsHelper
            .event(
                gaEvent.event,
                mapOf(
                    "trigger" to gaEvent.attributes.trigger,
                    "type" to gaEvent.attributes.type,
                    "id" to gaEvent.attributes.id,
                    "title" to gaEvent.attributes.title,
                    "name" to name,
                ),
            ).pnr(pnr)
            .send()
    }
}
