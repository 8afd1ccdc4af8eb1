/*
 * Turns a chauffeur drive state, loaded from the repository, into a review screen and then submits
 * it as a booking request. load() must run first. Until the repository emits, state stays Loading.
 * After that, each change to the loaded drive, the progress flag or the error message rebuilds a
 * Loaded screen. addChauffeurDrive() reads the same loaded state to build an
 * AddChauffeurDriveRequest and saves it. On success it emits a one-shot event that points to the
 * confirmation route. The "type" route argument ("PICK-UP" or "DROP-OFF") chooses which drive is
 * used and swaps which side shows the user's address and which shows the airport. The remaining
 * public methods forward analytics events tagged with the "pnr" route argument.
 */
package com.dalrobex.newmytrips.chauffeur.ui.review

import android.net.Uri
import android.text.Html
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrobex.base.analytics.AnalyticsHelper
import com.dalrobex.base.analytics.PnrMetadataProvider
import com.dalrobex.base.analytics.pnr
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.utils.AppUtility
import com.dalrobex.base.utils.UriBuilder
import com.dalrobex.newmytrips.chauffeur.state.AddChauffeurDriveRequest
import com.dalrobex.newmytrips.chauffeur.state.ChauffeurDriveRepository
import com.dalrobex.newmytrips.chauffeur.state.ChauffeurDriveState
import com.dalrobex.newmytrips.chauffeur.state.ExtraChargeInfo
import com.dalrobex.newmytrips.chauffeur.state.getPickupTimeLabel
import com.dalrobex.newmytrips.chauffeur.state.pickups.ChauffeurPickupsResponse
import com.dalrobex.newmytrips.chauffeur.state.pickups.formattedDate
import com.dalrobex.newmytrips.chauffeur.state.pickups.getMileageRestriction
import com.dalrobex.newmytrips.chauffeur.ui.common.ChauffeurDrive
import com.dalrobex.newmytrips.chauffeur.ui.common.PrivacyPolicyUtil
import com.dalrobex.newmytrips.chauffeur.ui.navigation.ChauffeurDriveNavigation
import com.dalrobex.newmytrips.chauffeur.ui.navigation.ChauffeurDriveNavigationItem
import com.dalrobex.newmytrips.chauffeur.utils.TelephoneUtil
import com.dalrobex.newmytrips.chauffeur.utils.functions.formatDuration
import com.dalrobex.newmytrips.chauffeur.utils.functions.parseDuration
import com.dalrobex.newmytrips.translation.TridionTripsUtils
import com.dalrobex.userinterface.dialog.AlertDialogState
import java.util.Optional
import kotlin.jvm.optionals.getOrNull
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import com.dalrobex.newmytrips.chauffeur.state.ChauffeurInfoDescription

/**
 * Route arguments "type", "pnr", "lastName" and "number" are read from savedStateHandle whenever
 * they are needed. Nothing caches them, so every section reads the current handle value.
 */
class ChauffeurReviewViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val chauffeurDriveRepository: ChauffeurDriveRepository,
    private val translationProvider: TranslationProvider,
    private val tridionTripsUtils: TridionTripsUtils,
    private val appUtility: AppUtility,
    private val uriBuilder: UriBuilder,
    private val privacyPolicyUtil: PrivacyPolicyUtil,
    private val analyticsHelper: AnalyticsHelper,
    private val telephoneUtil: TelephoneUtil,
) : ViewModel() {

    /**
     * This stays empty until load() collects a value. A null emission also resets it to empty,
     * which sends state back to Loading.
     */
    private val previousStateState = MutableStateFlow<Optional<ChauffeurDriveState>>(Optional.empty())
    /**
     * Set to true as soon as a submission starts. It is cleared on success or by exceptionHandler.
     */
    private val showProgressState = MutableStateFlow(false)
    /**
     * A non-null value becomes the error dialog in Loaded. dismissDialog() clears it.
     */
    private val errorState = MutableStateFlow<String?>(null)

    /**
     * Looked up once at construction and shared by Loading and Loaded, so the title is the same in
     * both states.
     */
    private val title = translationProvider.getValueForTridionKey(KEY_TITLE)
    private val loadingState = State.Loading(title = title)

    /**
     * Only the receive side is exposed, so the UI cannot send events itself.
     */
    private val _events = OneShotEvents<ChauffeurDriveAddedEvent>()
    val events: OneShotEventsReceive<ChauffeurDriveAddedEvent> = _events.receiveOnly()

    /**
     * combine recomputes on each change to any of the three flows. With WhileSubscribed the
     * upstream runs only while the UI collects. The Loading value covers the time before the first
     * emission.
     */
    val state: StateFlow<State> =
        combine(previousStateState, showProgressState, errorState) { previousState, showProgress, errorMessage ->
                val previousStateUnwrap = previousState.getOrNull() ?: return@combine loadingState

                // This is null when "type" is neither "PICK-UP" nor "DROP-OFF". In that case the
                // airport text and the edit link both become empty.
                val drive = getDrive(previousStateUnwrap.chauffeurResponse)
                State.Loaded(
                    title = title,
                    heading = if (savedStateHandle.get<String>("type") == "DROP-OFF") {
                        translationProvider.getValueForTridionKey("mytrips.tripDetails.chauffeur.pickuptime.header")
                    } else {
                        translationProvider.getValueForTridionKey("mytrips.tripDetails.chauffeur.drive.arrival.airport")
                    },
                    departure = previousStateUnwrap.chauffeurResponse?.origin ?: "",
                    arrival = previousStateUnwrap.chauffeurResponse?.destination ?: "",
                    date = previousStateUnwrap.chauffeurResponse?.let {
                        // The date formatting is passed the type, so the response can pick which
                        // leg's date to show.
                        it.formattedDate(
                            savedStateHandle.get<String>("type"),
                        )
                    } ?: "",
                    footerDisclaimer = privacyPolicyUtil.getDisclaimer(
                        translationProvider = translationProvider,
                        uriBuilder = uriBuilder,
                        privacyPolicyURL = getPrivacyPolicyURL()
                    ),

                    sections = listOfNotNull(
                        ChauffeurDrive.SectionInfo(
                            title = translationProvider.getValueForTridionKey("mytrips.tripDetails.chauffeur.time.pickup_location"),
                            description = if (savedStateHandle.get<String>("type") == "DROP-OFF") {
                                previousStateUnwrap.chauffeurUserInputState?.addressState?.fullAddress ?: ""
                            } else {
                                getFormattedAirportName(drive)
                            }
                        ),
                        createPickupTimeSection(previousStateUnwrap),
                        ChauffeurDrive.SectionInfo(
                            title = translationProvider.getValueForTridionKey("mytrips.tripDetails.review.dropoff.details"),
                            description = if (savedStateHandle.get<String>("type") == "DROP-OFF") {
                                getFormattedAirportName(drive)
                            } else {
                                previousStateUnwrap.chauffeurUserInputState?.addressState?.fullAddress ?: ""
                            }
                        ),
                        createPhoneNumberSection(previousStateUnwrap),
                        numberOfCarsSection(previousStateUnwrap),
                    ),
                    changeButtonText = translationProvider.getValueForTridionKey(KEY_CHANGE_DETAILS),
                    confirmButtonText = translationProvider.getValueForTridionKey(KEY_CONFIRM),
                    editNavigationLink = createEditNavigationLink(drive),
                    showProgress = showProgress,
                    errorMessage = errorMessage?.let {
                        // Only the OK button text is set, and the message comes straight from the
                        // exception.
                        AlertDialogState(
                            message = it,
                            positiveButtonText = translationProvider.getValueForTridionKey("Ok_Button"),
                        )
                    },
                    extraChargeInfo = previousStateUnwrap.chauffeurResponse?.getMileageRestriction(savedStateHandle.get<String>("type"))
                    ?.asExtraChargeInfo(),
                )
            }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = loadingState,
            )

    /**
     * Catches any exception thrown inside the addChauffeurDrive coroutine, including the
     * checkNotNull and !! failures there. It shows the message and stops the spinner. If the
     * exception has no message, errorState becomes null and no dialog appears.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        errorState.value = exception.message
        showProgressState.value = false
    }

    /**
     * Returns an empty link when there is no drive. Otherwise it points the edit action at the map
     * screen or the plain address screen, depending on isGoogleMapEnabled. Both routes carry the
     * current handle's type.
     */
    private fun createEditNavigationLink(drive: ChauffeurPickupsResponse.Drive?): String {
        return if (drive == null) {
            ""
        } else {
            if (drive.isGoogleMapEnabled) {
                ChauffeurDriveNavigation.buildUriWithType(
                    ChauffeurDriveNavigationItem.Map,
                    savedStateHandle
                )
            } else {
                ChauffeurDriveNavigation.buildUriWithType(
                    ChauffeurDriveNavigationItem.AddressWithoutMap,
                    savedStateHandle
                )
            }
        }
    }

    /**
     * A missing phone number state is passed as null to formatNumber. orEmpty turns a null result
     * into an empty description.
     */
    private fun createPhoneNumberSection(uiState: ChauffeurDriveState) = ChauffeurDrive.SectionInfo(
        title = translationProvider.getValueForTridionKey("mytrips.tripDetails.chauffeur.pickup.phone.title"),
        description = telephoneUtil.formatNumber(uiState.chauffeurUserInputState?.phoneNumberState?.formattedNumber).orEmpty()
    )

    private fun numberOfCarsSection(uiState: ChauffeurDriveState) = ChauffeurDrive.SectionInfo(
        title = translationProvider.getValueForTridionKey("mytrips.tripDetails.chauffeur.no.of.cars"),
        description = uiState.chauffeurUserInputState?.selectedNumberOfCars.toString()
    )

    /**
     * Returns null for any type other than DROP-OFF, and listOfNotNull then drops it. So a
     * drop-off review shows five sections and a pick-up review shows four.
     */
    private fun createPickupTimeSection(uiState: ChauffeurDriveState) =
        if (savedStateHandle.get<String>("type") == "DROP-OFF") {
            ChauffeurDrive.SectionInfo(
                title = translationProvider.getValueForTridionKey("mytrips.tripDetails.chauffeur.time.pickup_time"),
                description = uiState.getPickupTimeLabel(
                    type = "DROP-OFF",
                    pickupTimePostfix = translationProvider.getValueForTridionKey("mytrips.tripDetails.chauffeur.time.dialog.option_postfix")
                ) ?: ""
            )
        } else {
            null
        }


    /**
     * A missing drive gives an empty name. For example, airport "DXB" with
     * terminal "3" gives "<airport name> (DXB)\n3". A blank terminal is dropped rather than
     * leaving an empty line.
     */
    private fun getFormattedAirportName(drive: ChauffeurPickupsResponse.Drive?) = listOfNotNull(
        drive?.airport?.let { tridionTripsUtils.getAirportName(it) + " (" + it + ")" },
        drive?.terminal,
    )
        .filter { it.isNotBlank() }
        .joinToString("\n")

    /**
     * The drive is chosen by exact string match on "type". Any other value, including a missing
     * argument, gives null.
     */
    private fun getDrive(previousStateUnwrap: ChauffeurPickupsResponse?): ChauffeurPickupsResponse.Drive? {
        return if (savedStateHandle.get<String>("type") == "PICK-UP") {
            previousStateUnwrap?.pickUp
        } else if (savedStateHandle.get<String>("type") == "DROP-OFF") {
            previousStateUnwrap?.dropOff
        } else {
            null
        }
    }

    /**
     * The collector lives as long as viewModelScope. Each repository emission replaces the loaded
     * state, so later edits to the drive state show up without calling load() again.
     */
    fun load() = viewModelScope.launch {
        val fetchKey = ChauffeurDriveNavigation.getKeyFromHandle(savedStateHandle)
        chauffeurDriveRepository.getChauffeurDriveState(fetchKey).collect {
            previousStateState.value = Optional.ofNullable(it)
        }
    }

    /**
     * Clearing the message removes the dialog from the next Loaded emission; progress is left
     * unchanged.
     */
    fun dismissDialog() {
        errorState.value = null
    }


    /**
     * Progress turns on before the coroutine starts. If nothing has been loaded yet, the coroutine
     * returns at once and nothing is sent.
     */
    fun addChauffeurDrive() {
        showProgressState.value = true
        viewModelScope.launch(exceptionHandler) {
            val state = previousStateState.value.getOrNull() ?: return@launch

            // City uses the map's city first, then the typed area, then an empty string. The
            // coordinate is set only when a map state exists, and latitude and longitude are sent
            // as their string forms.
            val address = AddChauffeurDriveRequest.Address(
                name = state.chauffeurUserInputState?.addressState?.building ?: "",
                flatNo = state.chauffeurUserInputState?.addressState?.flatNumber ?: "",
                address = state.chauffeurUserInputState?.addressState?.street ?: "",
                city = state.chauffeurUserInputState?.mapState?.city
                    ?: (state.chauffeurUserInputState?.addressState?.area ?: ""),
                country = state.chauffeurUserInputState?.mapState?.country ?: "",
                coordinate = state.chauffeurUserInputState?.mapState?.let {
                    AddChauffeurDriveRequest.Address.Coordinate(
                        latitude = "${it.latitude}",
                        longitude = "${it.longitude}",
                    )
                },
            )
            // countryCode, phone number, flight number and number of cars are required. A missing
            // value throws here, before any analytics event or save call, and exceptionHandler
            // turns it into the error dialog.
            val addData = AddChauffeurDriveRequest(
                address = address,
                isDropOff = savedStateHandle.get<String>("type") == "DROP-OFF",
                pickupTime = parseDuration(state.chauffeurUserInputState?.pickupTimeState?.selectedTime).formatDuration() ?: "",
                countryCode = checkNotNull(state.chauffeurUserInputState?.phoneNumberState?.countryCode),
                phoneNumber = state.chauffeurUserInputState!!.phoneNumberState!!.number,
                flightNo = getFlightNumber(),
                numberOfCars = state.chauffeurUserInputState!!.selectedNumberOfCars,
            )

            analyticsHelper.event("chauffeur-drive-review-add")?.pnr(checkNotNull(savedStateHandle.get<String>("pnr")))?.send()
            analyticsHelper.formInteractionEventId("chauffeur-drive-review-add-form-started")?.pnr(checkNotNull(savedStateHandle.get<String>("pnr")))?.send()
            chauffeurDriveRepository.saveChauffeur(
                pnr = checkNotNull(savedStateHandle.get<String>("pnr")),
                lastName = checkNotNull(savedStateHandle.get<String>("lastName")),
                flights = checkNotNull(savedStateHandle.get<String>("number")),
                addChauffeurDriveRequest = addData,
            )
            analyticsHelper.formInteractionEventId("chauffeur-drive-review-add-form-completed")?.pnr(checkNotNull(savedStateHandle.get<String>("pnr")))?.send()

            // Progress is cleared before the event is sent, so the spinner is already off when the
            // UI navigates.
            showProgressState.value = false
            // next is the confirmation route built with the current type. clear carries the pickup
            // route pattern as written, with its placeholders.
            _events.send(
                ChauffeurDriveAddedEvent(
                    next = ChauffeurDriveNavigation.buildUriWithType(ChauffeurDriveNavigationItem.Confirm, savedStateHandle),
                    clear = ChauffeurDriveNavigation.Pickup.ROUTE_WITH_PLACEHOLDERS,
                ),
            )
        }
    }

    /**
     * The flight number comes from the leg that matches "type", with PICK-UP as the default for
     * any other value. Optional.get() throws if nothing was loaded; addChauffeurDrive calls this
     * only after its own empty check.
     */
    private fun getFlightNumber() = checkNotNull(
        if (savedStateHandle.get<String>("type") == "DROP-OFF") {
            previousStateState.value.get().chauffeurResponse?.dropOff?.flightNo
        } else {
            previousStateState.value.get().chauffeurResponse?.pickUp?.flightNo
        }
    )

    /**
     * A missing "pnr" throws here. The screen class name is sent as a fixed string.
     */
    fun setScreenName() {
        val pnr = checkNotNull(savedStateHandle.get<String>("pnr"))
        analyticsHelper
            .screenId("chauffeur-drive-review")
            ?.pnrMetadata(PnrMetadataProvider.get(pnr))
            ?.screenClass("ChauffeurReviewComposable")
            ?.send()
    }

    /**
     * Forwards the five attributes supplied by the response's view event unchanged.
     */
    fun onViewMileRestriction(gaEvent: ChauffeurPickupsResponse.Drive.ViewEvent) {
        analyticsHelper.event(
            name = gaEvent.event,
            attributes = mapOf(
                "trigger" to gaEvent.attributes.trigger,
                "type" to gaEvent.attributes.type,
                "id" to gaEvent.attributes.id,
                "title" to gaEvent.attributes.title,
                "name" to gaEvent.attributes.name,
            )
        ).pnr(checkNotNull(savedStateHandle.get<String>("pnr"))).send()
    }

    /**
     * Unlike the view event, this sends location instead of trigger and id.
     */
    fun onClickMileRestriction(gaEvent: ChauffeurPickupsResponse.Drive.ClickEvent) {
        analyticsHelper.event(
            name = gaEvent.event,
            attributes = mapOf(
                "type" to gaEvent.attributes.type,
                "title" to gaEvent.attributes.title,
                "name" to gaEvent.attributes.name,
                "location" to gaEvent.attributes.location,
            )
        ).pnr(checkNotNull(savedStateHandle.get<String>("pnr"))).send()
    }

    fun onViewMileRestrictionDropdown(gaEvent: ChauffeurPickupsResponse.Drive.ViewDropdownEvent) {
        // The HTML name is sent with its markup stripped, appended to the plain name
        val name = try {
            // Flags value 0 selects the legacy HTML mode. Any parsing exception, or a null result,
            // gives an empty suffix.
            Html.fromHtml(gaEvent.attributes.nameHtml, 0)?.toString() ?: ""
        } catch (e: Exception) {
            ""
        }
        // The name is the plain name, a space, then the stripped HTML text, with newlines removed
        // and the result cut to 500 characters. For example, name "Mileage" with nameHtml
        // "<b>Limit</b>\n" becomes "Mileage Limit".
        analyticsHelper.event(
            name = gaEvent.event,
            attributes = mapOf(
                "trigger" to gaEvent.attributes.trigger,
                "type" to gaEvent.attributes.type,
                "id" to gaEvent.attributes.id,
                "title" to gaEvent.attributes.title,
                "name" to ("${gaEvent.attributes.name} $name").replace("\n", "").take(500),
            )
        ).pnr(checkNotNull(savedStateHandle.get<String>("pnr"))).send()
    }

    /**
     * Analytics only; the click is not handled here.
     */
    fun onPrivacyLinkClicked() {
        analyticsHelper.event("chauffeur-drive-privacy-link-click")?.pnr(checkNotNull(savedStateHandle.get<String>("pnr")))?.send()
    }

    fun onChangeBookingClicked() {
        analyticsHelper.event("chauffeur-drive-change-details")?.pnr(checkNotNull(savedStateHandle.get<String>("pnr")))?.send()
    }

    /**
     * The URL template is filled with the app's locale language code and name, and the result
     * feeds the footer disclaimer.
     */
    private fun getPrivacyPolicyURL(): String {
        return translationProvider.getFormattedValueForTridionKey(
            tridionKey = "ek.com.privacyPolicy.url",
            appUtility.getAppLocaleLanguageCodeAndName(),
        )
    }


    /**
     * Both variants expose title, so the UI can show a header while still loading.
     */
    sealed interface State {
        val title: String

        data class Loading(override val title: String) : State

        data class Loaded(
            override val title: String,
            val heading: String,
            val departure: String,
            val arrival: String,
            val date: String,
            val footerDisclaimer: List<Pair<String, Uri?>>,
            val changeButtonText: String,
            val confirmButtonText: String,
            val sections: List<ChauffeurDrive.SectionInfo>,
            val editNavigationLink: String,
            val showProgress: Boolean,
            val errorMessage: AlertDialogState?,
            val extraChargeInfo: ExtraChargeInfo? = null,
        ) : State
    }

    /**
     * Sent once after a successful save; the UI reads next and clear from it.
     */
    data class ChauffeurDriveAddedEvent(
        val next: String,
        val clear: String,
    )

    /**
     * Tridion translation keys for the fixed texts on the review screen.
     */
    companion object {
        const val KEY_TITLE = "mytrips.tripDetails.review.title"
        const val KEY_CHANGE_DETAILS = "mytrips.tripDetails.review.change.details"
        const val KEY_CONFIRM = "mytrips.tripDetails.review.confirm"
    }
}

/**
 * A null restriction gives null, which leaves extraChargeInfo out of Loaded.
 */
fun ChauffeurPickupsResponse.Drive.MileageRestriction?.asExtraChargeInfo(): ExtraChargeInfo? = this?.let {
    // The HTML payload may arrive wrapped in escaped quotes
    val pdfLink = it.htmlText.trim('\\', '\"')
    // The subtitle is followed by a blank line and the notes title by a newline, then comes the
    // HTML text. trim strips every leading and trailing backslash and double quote, so a payload
    // of \"<p>Terms</p>\" becomes <p>Terms</p>.
    ExtraChargeInfo(
        title = it.title,
        descriptions = listOf(
            ChauffeurInfoDescription.Paragraph(it.subtitle + "\n\n"),
            ChauffeurInfoDescription.Heading(it.notesTitle + "\n"),
            ChauffeurInfoDescription.HtmlFormattedText(pdfLink)
        ),
        it.viewEvent,
        it.clickEvent,
        it.viewDropdownEvent
    )
}
