/*
 * Backs the chauffeur drive address form. start() collects the stored drive state for the key in
 * the saved state handle, keeps it in inputState and fills the four address fields, either from a
 * saved address or from the map selection. The four field flows, the progress flag and inputState
 * are combined into one State, which is rebuilt with labels and validation errors on every change.
 * Only the flat number and building name are editable, while street and area are shown disabled.
 * On submit the address is written back to the repository, an analytics event is sent, and a
 * one-shot MoveOn event carries the link to the next screen.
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
import com.dalrobex.network.services.config.GlobalAppConfig
import com.dalrobex.newmytrips.chauffeur.state.AddressState
import com.dalrobex.newmytrips.chauffeur.state.ChauffeurDriveRepository
import com.dalrobex.newmytrips.chauffeur.state.ChauffeurDriveState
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

internal class ChauffeurDriveAddressFormViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val translationProvider: TranslationProvider,
    private val chauffeurDriveRepository: ChauffeurDriveRepository,
    private val analyticsHelper: AnalyticsHelper,
    private val globalAppConfig: GlobalAppConfig,
) : ViewModel() {

    private val progressState = MutableStateFlow(false)

    internal val flatVillaNumberState = MutableStateFlow("")
    internal val buildingVillaNameState = MutableStateFlow("")
    internal val streetState = MutableStateFlow("")
    internal val areaState = MutableStateFlow("")

    /**
     * Stays empty until start() receives the first repository value, and while it is empty
     * upsertUserInputAddress saves nothing.
     */
    val inputState = MutableStateFlow<Optional<ChauffeurDriveState>>(Optional.empty())

    private val oneShotEvents = OneShotEvents<Events>()
    val events: OneShotEventsReceive<Events> = oneShotEvents.receiveOnly()

    /**
     * The six-flow combine passes its values as an untyped array, hence the casts. Seeding stateIn
     * with createState() defaults gives collectors a complete State before the first combined
     * emission, and WhileSubscribed stops the upstream flows when nobody collects.
     */
    @Suppress("UNCHECKED_CAST")
    val state: StateFlow<State> = combine(
        flatVillaNumberState,
        buildingVillaNameState,
        streetState,
        areaState,
        progressState,
        inputState,
    ) { values ->
        // values follow the order of the flows above
        createState(
            values[0] as String,
            values[1] as String,
            values[2] as String,
            values[3] as String,
            values[4] as Boolean,
            values[5] as Optional<ChauffeurDriveState>
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), createState())

    /**
     * Every repository emission overwrites all four field flows, so text typed before a later
     * emission is replaced. Fields change only when both the user input and its map state are
     * present.
     */
    fun start() = viewModelScope.launch {
        val key = ChauffeurDriveNavigation.getKeyFromHandle(savedStateHandle)
        chauffeurDriveRepository.getChauffeurDriveState(key).collect {
            val input = it.chauffeurUserInputState
            inputState.value = Optional.ofNullable(it)
            if(input != null) {
                val map = input.mapState
                if (map != null) {
                    // Without a saved address, the fields are built from the map selection, and
                    // the flat number stays empty. For example, city "Dubai" with a null country
                    // gives area "Dubai", both present give "Dubai, UAE", and both null give "".
                    val address = input.addressState
                        ?: AddressState("", map.name, map.address, listOfNotNull(map.city, map.country).joinToString(", "))

                    flatVillaNumberState.value = address.flatNumber
                    buildingVillaNameState.value = address.building
                    streetState.value = address.street
                    areaState.value = address.area
                }
            }
        }
    }

    /**
     * Called both for the initial stateIn value with all defaults and from combine on every
     * change. It rebuilds each label from translations and recomputes the errors of the two
     * editable fields.
     */
    internal fun createState(
        flatVillaNumberState: String = "",
        buildingVillaNameState: String = "",
        streetState: String = "",
        areaState: String = "",
        progressState: Boolean = false,
        inputState: Optional<ChauffeurDriveState> = Optional.empty(),
    ): State {
        val input = inputState.getOrNull()?.chauffeurUserInputState
        // When there is no map state, latitude and longitude fall back to 0.0.
        val latitude = input?.mapState?.latitude ?: 0.0
        val longitude = input?.mapState?.longitude ?: 0.0
        val mapUnavailableErrorMessage = getGoogleApiErrorMessage()

        return State(
            title = translationProvider.getValueForTridionKey("myTrips.tripDetails.chauffeur.welcome.headline"),
            progress = progressState,
            latitude = latitude,
            longitude = longitude,
            flatVillaNumber = createField(
                translationProvider.getValueForTridionKey("mytrips.tripDetails.chauffeur.address.address1"),
                flatVillaNumberState
            ),
            buildingVillaName = createField(
                translationProvider.getValueForTridionKey("mytrips.tripDetails.chauffeur.address.address2"),
                buildingVillaNameState
            ),
            street = State.Field(
                label = translationProvider.getValueForTridionKey("mytrips.tripDetails.chauffeur.address.address3"),
                value = streetState,
                enabled = false
            ),
            area = State.Field(
                label = translationProvider.getValueForTridionKey("mytrips.tripDetails.chauffeur.address.address4"),
                value = areaState,
                enabled = false
            ),
            buttonTitle = translationProvider.getValueForTridionKey("mytrips.tripDetails.chauffeur.address.save"),
            mapUnavailableErrorMessage = mapUnavailableErrorMessage
        )
    }

    /**
     * The length check wins over the character check, and an empty value carries no error. For
     * example, a 46-character value gets the max-count message with the label in [FIELD_NAME] and
     * "45" in [MAX_COUNT], even if it also has disallowed characters.
     */
    private fun createField(label: String, value: String): State.Field {
        val errorMsg: String? = when {
            value.length > 45 -> translationProvider.getValueForTridionKey("olciRewrite.apd_max_count_error")
                .replace("[FIELD_NAME]", label)
                .replace("[MAX_COUNT]", "45")

            value.isNotEmpty() && InputValidator.isValidAddress(value).not() -> translationProvider.getValueForTridionKey("olciRewrite.validation.lettersAndDigits.Allowed")
            else -> null
        }
        return State.Field(
            label = label,
            value = value,
            enabled = true,
            error = errorMsg
        )
    }

    /**
     * The address is saved before the event is sent, so the next screen can read the updated input
     * from the repository. A "type" of "DROP-OFF" leads to PickupTime, and any other or missing
     * type leads to Phone. A "pnr" entry must exist in the saved state handle.
     */
    fun onSubmitClicked(state: State) = viewModelScope.launch {
        upsertUserInputAddress(state)
        val destination = if (savedStateHandle.get<String>("type") == "DROP-OFF") {
            ChauffeurDriveNavigationItem.PickupTime
        } else {
            ChauffeurDriveNavigationItem.Phone
        }
        analyticsHelper.formInteractionEventId("chauffeur-drive-address-form-started")?.pnr(savedStateHandle.get<String>("pnr")!!)
            ?.send()
        oneShotEvents.send(Events.MoveOn(ChauffeurDriveNavigation.buildUriWithType(destination, savedStateHandle)))
    }


    /**
     * Keeps the existing map state but replaces its name with the building value, and stores the
     * four current field values as the address.
     */
    private suspend fun upsertUserInputAddress(state: State) {
        inputState.value.getOrNull()?.chauffeurUserInputState?.let {
            val inputState = it.copy(
                mapState = it.mapState?.copy(name = state.buildingVillaName.value),
                addressState = AddressState(
                    state.flatVillaNumber.value,
                    state.buildingVillaName.value,
                    state.street.value,
                    state.area.value
                )
            )
            val key = ChauffeurDriveNavigation.getKeyFromHandle(savedStateHandle)
            chauffeurDriveRepository.saveUserInput(key, inputState)
        }
    }

    sealed interface Events {
        data class MoveOn(val link: String) : Events
    }

    data class State(
        val title: String,
        val progress: Boolean,
        val latitude: Double,
        val longitude: Double,
        val flatVillaNumber: Field,
        val street: Field,
        val buildingVillaName: Field,
        val area: Field,
        val mapUnavailableErrorMessage: String? = null,
        val buttonTitle: String
    ) {
        /**
         * The button is enabled when at least one of the four values has a non-whitespace
         * character and both editable fields are error-free and at most 45 characters long. For
         * example, street "Main" with empty flat and building values enables it, while a
         * 46-character building value disables it.
         */
        val buttonEnabled: Boolean get() {
            val allFieldAreGood = (flatVillaNumber.value + street.value + buildingVillaName.value + area.value).isNotBlank()
            return allFieldAreGood && flatVillaNumber.error == null && flatVillaNumber.value.length <= 45
                    && buildingVillaName.error == null && buildingVillaName.value.length <= 45

        }

        data class Field(
            val label: String?,
            val value: String,
            val enabled: Boolean,
            val error: String? = null
        )
    }

    /**
     * Setting the flow makes state call createState again, so the building field's error is
     * recomputed on each keystroke.
     */
    fun onBuildingVillaNameChanged(street: String) {
        buildingVillaNameState.value = street
    }

    fun onFlatVillaNumberStateChanged(aptNumber: String) {
        flatVillaNumberState.value = aptNumber
    }

    /**
     * A "pnr" entry must exist in the saved state handle for the metadata lookup.
     */
    fun setScreenName() {
        analyticsHelper.screenId("chauffeur-drive-address")?.screenClass("ChauffeurDriveAddressComposable")
            ?.pnrMetadata(PnrMetadataProvider.get(savedStateHandle["pnr"]!!))
            ?.send()
    }

    /**
     * Returns null when the map API is available, so the State carries no unavailability message.
     */
    private fun getGoogleApiErrorMessage(): String? {
        return if (!globalAppConfig.isGoogleApiAvailable) {
            translationProvider.getValueForTridionKey("mytrips.tripDetails.chauffeur.map.unavailable")
        } else null
    }
}
