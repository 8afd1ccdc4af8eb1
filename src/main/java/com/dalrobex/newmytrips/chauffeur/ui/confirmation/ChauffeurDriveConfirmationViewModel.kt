/*
 * Builds the chauffeur drive confirmation screen's state and sends its analytics events. On
 * creation it reads a drive key from the saved state, collects the repository's drive state for
 * that key, and on each emission rebuilds a Loaded state from the pickups response and the user's
 * inputs. The saved "type" argument picks the pick-up or drop-off drive and sets which rows appear
 * and in what order. Each emission overwrites a stored helpline number that onLinkClicked later
 * reads. Every analytics method needs a "pnr" entry in the saved state.
 */
package com.dalrobex.newmytrips.chauffeur.ui.confirmation

import android.text.Html
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrobex.base.analytics.AnalyticsHelper
import com.dalrobex.base.analytics.PnrMetadataProvider
import com.dalrobex.base.analytics.pnr
import com.dalrobex.base.translation.LocationsTranslationProvider
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.newmytrips.chauffeur.state.ChauffeurDriveRepository
import com.dalrobex.newmytrips.chauffeur.state.ChauffeurDriveState
import com.dalrobex.newmytrips.chauffeur.state.ExtraChargeInfo
import com.dalrobex.newmytrips.chauffeur.state.getPickupTimeLabel
import com.dalrobex.newmytrips.chauffeur.state.pickups.ChauffeurPickupsResponse
import com.dalrobex.newmytrips.chauffeur.state.pickups.formattedDate
import com.dalrobex.newmytrips.chauffeur.state.pickups.getMileageRestriction
import com.dalrobex.newmytrips.chauffeur.ui.common.ChauffeurDrive
import com.dalrobex.newmytrips.chauffeur.ui.navigation.ChauffeurDriveNavigation
import com.dalrobex.newmytrips.chauffeur.ui.review.asExtraChargeInfo
import com.dalrobex.newmytrips.chauffeur.utils.TelephoneUtil
import com.dalrobex.newmytrips.translation.TridionTripsUtils
import com.dalrobex.translation.ChauffeurTranslationProvider
import com.dalrobex.userinterface.compose.GetInTouchState
import com.dalrobex.userinterface.compose.ext.toLTRText
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The saved state handle supplies the navigation arguments this class reads: "type", "pnr" and the
 * drive key.
 */
@HiltViewModel
class ChauffeurDriveConfirmationViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val chauffeurDriveRepository: ChauffeurDriveRepository,
    private val translationProvider: TranslationProvider,
    private val locationsProvider: LocationsTranslationProvider,
    private val tridionTripsUtils: TridionTripsUtils,
    private val chauffeurTranslationProvider: ChauffeurTranslationProvider,
    private val analyticsHelper: AnalyticsHelper
) : ViewModel() {
    /**
     * Both texts are read once when the ViewModel is created, not again on each emission.
     */
    private val status = translationProvider.getValueForTridionKey("FL_booking.confirmation.title.text")
    private val getIntouchContent = translationProvider.getValueForTridionKey("mytrips.tripDetails.chauffeur.booking.disclaimer")
    /**
     * Stays empty until the first emission and is overwritten on every later one; it is also empty
     * when no helpline is found.
     */
    private var helplineNumber = ""

    /**
     * Starts as Loading and is only ever replaced by a new Loaded value.
     */
    private val _state = MutableStateFlow<State>(State.Loading)
    val state = _state.asStateFlow()

    init {
        // The collection runs in viewModelScope, so it ends when the ViewModel is cleared; each
        // emission replaces the whole state.
        viewModelScope.launch {
            val key = ChauffeurDriveNavigation.getKeyFromHandle(savedStateHandle)
            chauffeurDriveRepository.getChauffeurDriveState(key).collect { form ->
                val drive = getDrive(form.chauffeurResponse)
                // The helpline follows the chosen drive's airport; with no drive a null airport is
                // passed in.
                helplineNumber = TelephoneUtil.getHelpLineNumber(
                    drive?.airport,
                    locationsProvider,
                    chauffeurTranslationProvider
                ).orEmpty()

                // For a drop-off the user's address is the pickup point and the airport the destination
                val location = when (savedStateHandle.get<String>("type")) {
                    "DROP-OFF" -> {
                        form.chauffeurUserInputState?.addressState?.fullAddress.orEmpty()
                    }

                    else -> {
                        getFormattedAirportName(drive)
                    }
                }

                // Mirrors location: for "DROP-OFF" the destination is the airport, for any other
                // type it is the user's address, so for "PICK-UP" the airport is the pickup point.
                val address = when (savedStateHandle.get<String>("type")) {
                    "DROP-OFF" -> {
                        getFormattedAirportName(drive)
                    }

                    else -> {
                        form.chauffeurUserInputState?.addressState?.fullAddress.orEmpty()
                    }
                }

                // Chosen by the same type; with no response this is null and extraChargeInfo stays
                // null.
                val mileageRestriction = form.chauffeurResponse?.getMileageRestriction(
                    savedStateHandle.get<String>("type")
                )

                // Rows in order: pickup location, pickup time (drop-off only; a null row is
                // removed by listOfNotNull), drop-off details, phone number, number of cars. The
                // get-in-touch message is the disclaimer, then a space, then the helpline number.
                _state.value = State.Loaded(
                    status,
                    translationProvider.getValueForTridionKey(KEY_CHAUFFEUR_CONFIRMATION_MESSAGE),
                    ChauffeurDrive.FlightInfo(
                        form.chauffeurResponse?.origin ?: "",
                        form.chauffeurResponse?.destination ?: "",
                        form.chauffeurResponse?.formattedDate(
                            savedStateHandle.get<String>("type")
                        ).orEmpty()
                    ),
                    listOfNotNull(
                        ChauffeurDrive.SectionInfo(
                            translationProvider.getValueForTridionKey("mytrips.tripDetails.chauffeur.time.pickup_location"),
                            location
                        ),
                        createPickupTimeSection(form),
                        ChauffeurDrive.SectionInfo(
                            translationProvider.getValueForTridionKey("mytrips.tripDetails.review.dropoff.details"),
                            address
                        ),
                        createPhoneNumberSection(form),
                        numberOfCarsSection(form)
                    ),
                    GetInTouchState(
                        headline = translationProvider.getValueForTridionKey("mytrips.tripDetails.chauffeur.booking.get.in.touch"),
                        phoneNumber = helplineNumber,
                        phoneNumberPrefix = translationProvider.getValueForTridionKey("myTrips.viewChauffeur.EmiratesLocalOffice"),
                        message = "$getIntouchContent $helplineNumber"
                    ),
                    translationProvider.getValueForTridionKey(KEY_BACK_TO_CHAUFFEUR_DRIVE_BUTTON_TEXT),
                    extraChargeInfo = mileageRestriction?.asExtraChargeInfo()
                )
            }
        }
    }

    /**
     * Returns the part of the response that matches the "type" argument. Any other or missing
     * type, or a missing response, gives null, which leaves the airport name empty.
     */
    private fun getDrive(chauffeurResponse: ChauffeurPickupsResponse?): ChauffeurPickupsResponse.Drive? {
        return when (savedStateHandle.get<String>("type")) {
            "PICK-UP" -> {
                chauffeurResponse?.pickUp
            }

            "DROP-OFF" -> {
                chauffeurResponse?.dropOff
            }

            else -> null
        }
    }

    /**
     * Shown for both types; the value comes from the user's phone input.
     */
    private fun createPhoneNumberSection(form: ChauffeurDriveState) =
        ChauffeurDrive.SectionInfo(
            translationProvider.getValueForTridionKey("mytrips.tripDetails.chauffeur.pickup.phone.title"),
            form.chauffeurUserInputState?.phoneNumberState?.formattedNumber.toLTRText()
        )

    /**
     * Shows the number of cars the user chose, as text.
     */
    private fun numberOfCarsSection(form: ChauffeurDriveState) =
        ChauffeurDrive.SectionInfo(
            translationProvider.getValueForTridionKey("mytrips.tripDetails.chauffeur.no.of.cars"),
            form.chauffeurUserInputState?.selectedNumberOfCars.toString()
        )

    /**
     * Only a drop-off gets a pickup time row; every other type returns null, and the caller then
     * leaves the row out. "DROP-OFF" is passed literally here because that is the only branch that
     * builds a label.
     */
    private fun createPickupTimeSection(form: ChauffeurDriveState): ChauffeurDrive.SectionInfo? {
        return when (savedStateHandle.get<String>("type")) {
            "DROP-OFF" -> {
                ChauffeurDrive.SectionInfo(
                    translationProvider.getValueForTridionKey("mytrips.tripDetails.chauffeur.time.pickup_time"),
                    form.getPickupTimeLabel(
                        "DROP-OFF",
                        translationProvider.getValueForTridionKey("mytrips.tripDetails.chauffeur.time.dialog.option_postfix")
                    ).orEmpty()
                )
            }

            else -> null
        }
    }

    private fun getFormattedAirportName(drive: ChauffeurPickupsResponse.Drive?): String {
        // A missing drive or airport gives an empty name: getDrive returns null for any type
        // other than "PICK-UP" or "DROP-OFF", and the response may not be there yet.
        val airport = drive?.airport ?: return ""
        // The first entry always contains " (code)", so it is never blank. A null terminal is
        // dropped, and a blank one is removed by the filter. Example: airport "XYZ" with terminal
        // "3" gives "<name> (XYZ)\n3"; with no terminal it gives just "<name> (XYZ)".
        val list = listOfNotNull(
            tridionTripsUtils.getAirportName(airport) + " " + "(${drive.airport})",
            drive.terminal
        )
        return list
            .filter { it.isNotBlank() }
            .joinToString("\n")
    }

    /**
     * The !! throws if "pnr" is missing. The safe calls mean nothing is sent when screenId returns
     * null.
     */
    fun setScreenName() {
        val pnr = savedStateHandle.get<String>("pnr")!!

        analyticsHelper.screenId("chauffeur-drive-success")
            ?.screenClass("ChauffeurDriveConfirmationComposable")
            ?.pnrMetadata(PnrMetadataProvider.get(pnr))
            ?.send()
    }

    /**
     * Sends the confirm event for the booking; it also needs "pnr" in the saved state.
     */
    fun onClose() {
        analyticsHelper.event("chauffeur-drive-success-confirm")
            ?.pnr(savedStateHandle.get<String>("pnr")!!)
            ?.send()
    }

    /**
     * Forwards the event name plus five attributes: trigger, type, id, title and name.
     */
    fun onViewMileRestriction(gaEvent: ChauffeurPickupsResponse.Drive.ViewEvent) {
        analyticsHelper
            .event(
                gaEvent.event,
                mapOf(
                    TRACK_EVENT_TRIGGER to gaEvent.attributes.trigger,
                    TRACK_EVENT_TYPE to gaEvent.attributes.type,
                    TRACK_EVENT_ID to gaEvent.attributes.id,
                    TRACK_EVENT_TITLE to gaEvent.attributes.title,
                    TRACK_EVENT_NAME to gaEvent.attributes.name
                )
            )
            .pnr(savedStateHandle.get<String>("pnr")!!)
            .send()
    }

    /**
     * Sends only four attributes: type, title, name and location. There is no trigger or id,
     * unlike the view events.
     */
    fun onClickMileRestriction(gaEvent: ChauffeurPickupsResponse.Drive.ClickEvent) {
        analyticsHelper
            .event(
                gaEvent.event,
                mapOf(
                    TRACK_EVENT_TYPE to gaEvent.attributes.type,
                    TRACK_EVENT_TITLE to gaEvent.attributes.title,
                    TRACK_EVENT_NAME to gaEvent.attributes.name,
                    TRACK_EVENT_LOCATION to gaEvent.attributes.location
                )
            )
            .pnr(savedStateHandle.get<String>("pnr")!!)
            .send()
    }

    fun onViewMileRestrictionDropdown(gaEvent: ChauffeurPickupsResponse.Drive.ViewDropdownEvent) {
        // Plain text of the HTML part; left empty when it cannot be parsed
        val nameText = try {
            Html.fromHtml(gaEvent.attributes.nameHtml, Html.FROM_HTML_MODE_LEGACY)?.toString().orEmpty()
        } catch (e: Exception) {
            ""
        }
        // The name is the plain name, a space, then the parsed text. Newlines are removed first,
        // then it is cut to 500 characters. Example: name "Limit" with nameHtml "<b>50 km</b>"
        // gives "Limit 50 km".
        val name = "${gaEvent.attributes.name} $nameText"
        analyticsHelper
            .event(
                gaEvent.event,
                mapOf(
                    TRACK_EVENT_TRIGGER to gaEvent.attributes.trigger,
                    TRACK_EVENT_TYPE to gaEvent.attributes.type,
                    TRACK_EVENT_ID to gaEvent.attributes.id,
                    TRACK_EVENT_TITLE to gaEvent.attributes.title,
                    TRACK_EVENT_NAME to name.replace("\n", "").take(500)
                )
            )
            .pnr(savedStateHandle.get<String>("pnr")!!)
            .send()
    }

    fun onLinkClicked() {
        // Uses the English label, whatever the display language, then the stored helpline number.
        // Before any emission the number is empty, so the text ends in a space.
        val linkText: String = "${translationProvider.getEnglishValueForTridionKey("myTrips.viewChauffeur.EmiratesLocalOffice")} $helplineNumber"
        analyticsHelper
            .event("chauffeur-drive-success-link-click")
            ?.param(Pair(TRACK_EVENT_NAME, linkText))
            ?.pnr(savedStateHandle.get<String>("pnr")!!)
            ?.send()
    }

    /**
     * Loading lasts until the repository first emits; Loaded carries everything the screen shows.
     */
    sealed interface State {
        data object Loading : State
        data class Loaded(
            val status: String,
            val headline: String,
            val flightInfo: ChauffeurDrive.FlightInfo,
            val sections: List<ChauffeurDrive.SectionInfo>,
            val getInTouchState: GetInTouchState,
            val confirmButtonText: String,
            val extraChargeInfo: ExtraChargeInfo? = null
        ) : State
    }

    /**
     * Translation keys read by the init block and the parameter names used in the analytics
     * events.
     */
    companion object {
        const val KEY_BACK_TO_CHAUFFEUR_DRIVE_BUTTON_TEXT = "mytrips.tripDetails.chauffeur.confirm.back.button.text"
        const val KEY_CHAUFFEUR_CONFIRMATION_MESSAGE = "mytrips.tripDetails.chauffeur.confirm.message"
        const val TRACK_EVENT_TRIGGER = "trigger"
        const val TRACK_EVENT_TYPE = "type"
        const val TRACK_EVENT_ID = "id"
        const val TRACK_EVENT_TITLE = "title"
        const val TRACK_EVENT_NAME = "name"
        const val TRACK_EVENT_LOCATION = "location"
    }
}
