/*
 * Backs a chauffeur drive address form with no map: four text inputs live in separate flows and
 * are combined with the stored drive state into one validated UI State. The init block fills the
 * inputs from any address already saved under the key read from the saved-state handle, so the
 * form opens prefilled. The change handlers then overwrite those values as the user types. The
 * "type" entry in the handle picks the titles, headline, date format and next step, with
 * "DROP-OFF" as one branch and every other value as the other. Submitting saves the passed State
 * snapshot to the repository, sends analytics and then emits a navigation event.
 */
package com.dalrobex.newmytrips.chauffeur.ui.address

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrobex.base.analytics.AnalyticsHelper
import com.dalrobex.base.analytics.PnrMetadataProvider
import com.dalrobex.base.analytics.pnr
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.newmytrips.chauffeur.state.AddressState
import com.dalrobex.newmytrips.chauffeur.state.ChauffeurDriveRepository
import com.dalrobex.newmytrips.chauffeur.state.ChauffeurDriveState
import com.dalrobex.newmytrips.chauffeur.state.ChauffeurUserInputState
import com.dalrobex.newmytrips.chauffeur.state.pickups.formattedDate
import com.dalrobex.newmytrips.chauffeur.ui.common.ChauffeurDrive
import com.dalrobex.newmytrips.chauffeur.ui.common.InputValidator
import com.dalrobex.newmytrips.chauffeur.ui.navigation.ChauffeurDriveNavigation
import com.dalrobex.newmytrips.chauffeur.ui.navigation.ChauffeurDriveNavigationItem
import java.util.Optional
import kotlin.jvm.optionals.getOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ChauffeurDriveAddressFormWithoutMapViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val translationProvider: TranslationProvider,
    private val chauffeurDriveRepository: ChauffeurDriveRepository,
    private val analyticsHelper: AnalyticsHelper
) : ViewModel() {
    private val flatVillaNumberState = MutableStateFlow("")
    private val buildingVillaNameState = MutableStateFlow("")
    private val streetState = MutableStateFlow("")
    private val areaState = MutableStateFlow("")
    /**
     * Stays empty until the repository first emits. combine needs a non-null value here, and
     * upsertUserInputAddress reads it later to keep the user input fields that this form does not
     * edit.
     */
    private val previousState = MutableStateFlow<Optional<ChauffeurDriveState>>(Optional.empty())

    init {
        viewModelScope.launch {
            // The collection runs for the life of viewModelScope. Every emission that carries an
            // address replaces the four input values, including any edits the user has made since.
            chauffeurDriveRepository.getChauffeurDriveState(ChauffeurDriveNavigation.getKeyFromHandle(savedStateHandle)).collect {
                previousState.value = Optional.ofNullable(it)

                // When there is no user input state or no address in it, the inputs keep their
                // current values, which start as empty strings.
                it.chauffeurUserInputState?.addressState?.let { addressState ->
                    flatVillaNumberState.value = addressState.flatNumber
                    buildingVillaNameState.value = addressState.building
                    streetState.value = addressState.street
                    areaState.value = addressState.area
                }
            }
        }
    }

    data class State(
        val title: String,
        val headline: String,
        val flightInfo: ChauffeurDrive.FlightInfo,
        val addressSectionTitle: String,
        val flatVillaNumber: Field,
        val street: Field,
        val buildingVillaName: Field,
        val area: Field,
        val buttonTitle: String
    ) {
        /**
         * Flat number and building name are required and must not be blank. Street and area may be
         * empty but must have no error and fit their limit. For example, flat "12" with an empty
         * building name gives false.
         */
        val buttonEnabled: Boolean
            get() = (flatVillaNumber.value.isNotBlank() && buildingVillaName.value.isNotBlank()
                    && flatVillaNumber.error == null && flatVillaNumber.value.length <= flatVillaNumber.maxLength
                    && buildingVillaName.error == null && buildingVillaName.value.length <= buildingVillaName.maxLength &&
                    street.error == null && street.value.length <= street.maxLength && area.error == null && area.value.length <= area.maxLength)

        data class Field(
            val label: String?,
            val value: String,
            val maxLength: Int,
            val enabled: Boolean,
            val error: String? = null
        )
    }

    sealed interface Events {
        data class MoveOn(val link: String) : Events
    }

    /**
     * Any change to one of the five flows rebuilds the whole State. WhileSubscribed runs combine
     * only while the UI collects. Until then, createState() with all defaults supplies blank
     * fields and empty flight info.
     */
    val state: StateFlow<State> =
        combine(
            flatVillaNumberState,
            buildingVillaNameState,
            streetState,
            areaState,
            previousState
        ) { flatVillaNumberState, buildingVillaNameState, streetState, areaState, previousState ->
            createState(flatVillaNumberState, buildingVillaNameState, streetState, areaState, previousState)
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            createState()
        )

    private val oneShotEvents = OneShotEvents<Events>()
    val events: OneShotEventsReceive<Events> = oneShotEvents.receiveOnly()

    private fun createState(
        flatVillaNumberState: String = "",
        buildingVillaNameState: String = "",
        streetState: String = "",
        areaState: String = "",
        chauffeurDriveState: Optional<ChauffeurDriveState> = Optional.empty(),
    ): State {
        // Null until the repository emits. The orEmpty calls below then turn origin, destination
        // and date into empty strings.
        val chauffeurResponse = chauffeurDriveState.getOrNull()?.chauffeurResponse
        return State(
            title = getTitle(),
            headline = if(savedStateHandle.get<Any>("type") == "DROP-OFF") translationProvider.getValueForTridionKey("mytrips.tripDetails.chauffeur.pickuptime.header") else translationProvider.getValueForTridionKey("mytrips.tripDetails.chauffeur.drive.arrival.airport"),
            flatVillaNumber = createField(
                label = translationProvider.getValueForTridionKey("mytrips.tripDetails.chauffeur.address.address1") + " *",
                value = flatVillaNumberState,
                maxLength = 40
            ),
            buildingVillaName = createField(
                label = translationProvider.getValueForTridionKey("mytrips.tripDetails.chauffeur.address.address2") + " *",
                value = buildingVillaNameState,
                maxLength = 40
            ),
            street = createField(
                label = translationProvider.getValueForTridionKey("mytrips.tripDetails.chauffeur.address.address3"),
                value = streetState,
                maxLength = 18
            ),
            area = createField(
                label = translationProvider.getValueForTridionKey("mytrips.tripDetails.chauffeur.address.address4"),
                value = areaState,
                maxLength = 18
            ),
            buttonTitle = translationProvider.getValueForTridionKey("mytrips.tripDetails.chauffeur.address.save"),
            addressSectionTitle = getTitle(),
            flightInfo = ChauffeurDrive.FlightInfo(
                from = chauffeurResponse?.origin.orEmpty(),
                to = chauffeurResponse?.destination.orEmpty(),
                date = chauffeurDriveState.getOrNull()?.chauffeurResponse?.formattedDate(savedStateHandle.get<String>("type")).orEmpty(),
            )
        )
    }

    private fun getTitle(): String {
        return if(savedStateHandle.get<Any>("type") == "DROP-OFF")
            translationProvider.getValueForTridionKey("mytrips.tripDetails.chauffeur.time.pickup_location")
        else
            translationProvider.getValueForTridionKey("mytrips.tripDetails.review.dropoff.details")
    }
    /**
     * A length error takes priority over the character check, and an empty value gets no error at
     * all. For example, a 19-character street with limit 18 gets the max-count text, with its
     * label and "18" filled in. Required labels carry the " *" suffix into the message.
     */
    private fun createField(label: String, value: String, maxLength: Int): State.Field {
        val error = if(value.length > maxLength) {
            translationProvider.getValueForTridionKey("olciRewrite.apd_max_count_error").replace("[FIELD_NAME]", label).replace("[MAX_COUNT]", maxLength.toString())
        } else if(value.isNotEmpty() && InputValidator.isValidAddress(value).not()) {
            translationProvider.getValueForTridionKey("olciRewrite.validation.lettersAndDigits.Allowed")
        } else null
        // Every field is built enabled.
        return State.Field(label, value, maxLength, true, error)
    }

    /**
     * The address is saved before the MoveOn event is sent, so the next screen reads the new
     * address. The "pnr" entry in the handle must be a non-null String, or the cast throws.
     */
    fun onSubmitClicked(state: State) = viewModelScope.launch {
        upsertUserInputAddress(state)
        // "DROP-OFF" continues to the pickup time step, and any other type continues to the phone
        // step.
        val item = if(savedStateHandle.get<Any>("type") == "DROP-OFF") ChauffeurDriveNavigationItem.PickupTime else ChauffeurDriveNavigationItem.Phone
        analyticsHelper.ctaEventId("chauffeur-drive-add-geo-location")
            ?.pnr(savedStateHandle.get<Any>("pnr")!! as String)
            ?.send()
        oneShotEvents.send(Events.MoveOn(ChauffeurDriveNavigation.buildUriWithType(item, savedStateHandle)))
    }

    private suspend fun upsertUserInputAddress(formState: State) {
        // Uses the last state the repository emitted, not a fresh read.
        val chauffeurDriveState = previousState.value.getOrNull()
        // A default ChauffeurUserInputState is used when nothing is stored yet. Otherwise only
        // addressState is replaced and the other stored inputs are kept. The result cannot be
        // null, so the !! below always passes.
        var chauffeurUserInputState: ChauffeurUserInputState? = chauffeurDriveState?.chauffeurUserInputState ?: ChauffeurUserInputState()
        chauffeurUserInputState = chauffeurUserInputState?.copy(
            addressState = AddressState(
                flatNumber = formState.flatVillaNumber.value,
                building = formState.buildingVillaName.value,
                street = formState.street.value,
                area = formState.area.value,
            )
        )

        // The values come from the passed State, so the error text is not saved.
        chauffeurDriveRepository.saveUserInput(ChauffeurDriveNavigation.getKeyFromHandle(savedStateHandle), chauffeurUserInputState!!)
    }

    /**
     * Sets the building or villa name flow despite the parameter's name. The combine above then
     * revalidates it.
     */
    fun onBuildingVillaNameChanged(street: String) {
        buildingVillaNameState.value = street
    }

    fun onFlatVillaNumberStateChanged(aptNumber: String) {
        flatVillaNumberState.value = aptNumber
    }

    fun onStreetChanged(street: String) {
        streetState.value = street
    }

    fun onAreaChanged(area: String) {
        areaState.value = area
    }

    /**
     * Sends the screen-view analytics for this form. Like submit, this needs "pnr" in the handle
     * as a non-null String.
     */
    fun setScreenName(){
        analyticsHelper.screenId("chauffeur-drive-address")
            ?.screenClass("ChauffeurDriveAddressComposable")
            ?.pnrMetadata(PnrMetadataProvider.get(savedStateHandle.get<Any>("pnr")!! as String))
            ?.send()
    }
}
