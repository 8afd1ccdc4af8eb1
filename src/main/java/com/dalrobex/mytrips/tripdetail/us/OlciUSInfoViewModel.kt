/*
 * Backs a US information form and its address picker. It decides which sections are shown
 * (address, PRC, redress, KTN, country of residence only) and whether the screen is optional, and
 * it keeps one validation error key per field. Form state lives in a single StateFlow of
 * OlciUSInfoState that every mutator changes by copy. Focus, picker and prefill requests go out as
 * one-shot events. initLayout sets the layout from travel type and nationality, using one of two
 * rule sets chosen by a configuration flag. A second, separate state area merges selection, error
 * flag, screen mode, debounced search results and a loading flag into mapUiState; it is fed by
 * onQueryChange, toggleSearch, onPlaceSelected and reverseGeoCodePlace, and an in-transit arrival
 * address is resolved asynchronously and cached under one key.
 */
package com.dalrobex.mytrips.tripdetail.us

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrobex.base.common.AppConstant
import com.dalrobex.base.configurations.repository.ConfigurationsRepository
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.translation.LocationsTranslationProvider
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.network.mytrips.models.FlightDetail
import com.dalrobex.newmytrips.chauffeur.state.places.LocationSearchRepository
import com.dalrobex.newmytrips.chauffeur.state.places.LocationSearchResponse
import com.dalrobex.newmytrips.chauffeur.state.places.LocationSearchResponse.Location
import com.dalrobex.newmytrips.translation.TridionTripsUtils
import com.dalrobex.newmytrips.validator.OlciFieldValidator
import com.dalrobex.newmytrips.viewmodel.OlciTripPassenger
import com.dalrobex.newmytrips.viewmodel.OlciUSMetaData
import com.dalrobex.userinterface.common.pickers.country.PickerData
import com.google.android.gms.maps.model.LatLng
import java.util.Optional
import javax.inject.Inject
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The form state and the picker state share only the injected translation and utility providers.
 * Neither reads the other's flows.
 */
class OlciUSInfoViewModel @Inject constructor(
    private val configurationsRepository: ConfigurationsRepository,
    private val resolveInTransitUsArrivalAddressUseCase: ResolveInTransitUsArrivalAddressUseCase,
    private val locationsProvider: LocationsTranslationProvider,
    private val repository: LocationSearchRepository,
    private val tridionTripsUtils: TridionTripsUtils,
    private val translationProvider: TranslationProvider
) : ViewModel() {

    /**
     * A single-entry cache that is reused only when inTransitAddressCacheKey equals the key built
     * for the current request. Both fields are set together on success and cleared together in
     * onCleared.
     */
    private var inTransitAddressCache: UsArrivalAddress? = null
    private var inTransitAddressCacheKey: String? = null

    /**
     * Every error key is null when its field has no error. Changes go through
     * MutableStateFlow.update with copy, so concurrent updates to different fields are applied
     * atomically and none is lost.
     */
    data class OlciUSInfoState(
        val selectedCountry: PickerData?,
        val selectedState: PickerData?,
        val displayAddress: Boolean,
        val displayPRC: Boolean,
        val displayRedress: Boolean,
        val displayKTN: Boolean,
        val screenType: AppConstant.ScreenType?,
        val addressErrorMessageKey: String?,
        val cityErrorMessageKey: String?,
        val zipErrorMessageKey: String?,
        val addressDetailsErrorMessageKey: String?,
        val ktnErrorMessageKey: String?,
        val redressErrorMessageKey: String?,
        val prcErrorMessageKey: String?,
        val isShowCountryOfResidenceOnly: Boolean = false,
        val isLoadingInTransitAddress: Boolean = false
    )

    /**
     * Starts with nothing selected, every section hidden, no screen type and no errors. The two
     * trailing flags take their false defaults.
     */
    private val mutableState: MutableStateFlow<OlciUSInfoState> =
        MutableStateFlow(
            OlciUSInfoState(
                null, null, false, false, false, false, null,
                null, null, null, null, null, null, null
            )
        )
    val state: StateFlow<OlciUSInfoState> = mutableState.asStateFlow()

    /**
     * One-shot requests to the UI, kept out of the StateFlow so they never sit in its current
     * value.
     */
    sealed class Events {
        object FocusAddressField : Events()
        object FocusPRCField : Events()
        object FocusRedressField : Events()
        data class ShowPicker(val selectedCode: String?, val pickerType: Int) : Events()
        data class PrefillInTransitAddress(val address: UsArrivalAddress) : Events()
    }

    private val oneShotEvents = OneShotEvents<Events>()
    val events = oneShotEvents.receiveOnly()

    private fun isAddressComplianceEnabled(): Boolean {
        return configurationsRepository.isOlciUSAddressComplianceEnabled
    }

    /**
     * Picker types 1 and 3 both fill selectedCountry, and type 2 fills selectedState. Any other
     * type matches no branch and leaves state unchanged.
     */
    fun onCountryOrStateSelected(pickerData: PickerData) {
        when (pickerData.pickerType) {
            1 -> mutableState.update { it.copy(selectedCountry = pickerData) }
            3 -> mutableState.update { it.copy(selectedCountry = pickerData) }
            2 -> mutableState.update { it.copy(selectedState = pickerData) }
        }
    }

    fun clearSelectedState() {
        mutableState.update { it.copy(selectedState = null) }
    }

    /**
     * Resets only the country slot. clearSelectedState above and consumeSelectedState below have
     * the same effect on selectedState.
     */
    fun consumeSelectedCountry() {
        mutableState.update { it.copy(selectedCountry = null) }
    }

    fun consumeSelectedState() {
        mutableState.update { it.copy(selectedState = null) }
    }

    /**
     * Resets every error key, including KTN, redress and PRC. Selections, visibility flags and
     * screenType are left as they are.
     */
    fun clearAllFieldErrors() {
        mutableState.update {
            it.copy(
                addressErrorMessageKey = null,
                cityErrorMessageKey = null,
                zipErrorMessageKey = null,
                addressDetailsErrorMessageKey = null,
                redressErrorMessageKey = null,
                prcErrorMessageKey = null,
                ktnErrorMessageKey = null
            )
        }
    }

    /**
     * Reads isCORMandatoryForOLCIEnabled at call time to pick the rule set. Both sets end by
     * writing displayRedress, displayKTN and screenType, and by sending FocusRedressField when the
     * screen stays OPTIONAL.
     */
    fun initLayout(
        travelType: AppConstant.UsSectorValues,
        isUsNational: Boolean,
        isPermanentResident: Boolean,
        isRedressEnabled: Boolean,
        isKTNEnabled: Boolean
    ) {

        return if (configurationsRepository.isCORMandatoryForOLCIEnabled) {
            isCORMandatoryForOLCIEnabledTrue(
                travelType,
                isUsNational,
                isPermanentResident,
                isRedressEnabled,
                isKTNEnabled
            )
        } else {
            isCORMandatoryForOLCIEnabledFalse(
                travelType,
                isUsNational,
                isPermanentResident,
                isRedressEnabled,
                isKTNEnabled
            )
        }
    }

    /**
     * Rule set used when country of residence is not mandatory; the when takes the first matching
     * branch. Example: ARR, not a US national, not a permanent resident gives NOT_OPTIONAL, shows
     * only the address and sends FocusAddressField. US nationals match no branch, so
     * displayAddress, displayPRC and isShowCountryOfResidenceOnly keep their previous values and
     * the screen ends OPTIONAL.
     */
    private fun isCORMandatoryForOLCIEnabledFalse(
        travelType: AppConstant.UsSectorValues,
        isUsNational: Boolean,
        isPermanentResident: Boolean,
        isRedressEnabled: Boolean,
        isKTNEnabled: Boolean
    ) {
        var currentState = AppConstant.ScreenType.OPTIONAL
        when {
            // CON_US for a non-national without residence shows only the country-of-residence view
            // and sends no focus event. CON_NON_US in the same situation matches no branch in this
            // rule set.
            travelType == AppConstant.UsSectorValues.CON_US && !isUsNational && !isPermanentResident -> {
                currentState = AppConstant.ScreenType.NOT_OPTIONAL
                updateMutableStateAndEvents(
                    false,
                    false,
                    true
                )
            }

            travelType == AppConstant.UsSectorValues.ARR && !isUsNational && !isPermanentResident -> {
                currentState = AppConstant.ScreenType.NOT_OPTIONAL
                updateMutableStateAndEvents(
                    true,
                    false,
                    false,
                    Events.FocusAddressField
                )
            }

            ((travelType == AppConstant.UsSectorValues.ARR ||
                    travelType == AppConstant.UsSectorValues.CON_US ||
                    travelType == AppConstant.UsSectorValues.CON_NON_US) && !isUsNational && isPermanentResident) ||
                    (travelType == AppConstant.UsSectorValues.DEP && !isUsNational && isPermanentResident) -> {
                // Any of ARR, CON_US, CON_NON_US or DEP for a non-national permanent resident
                // shows only PRC and focuses it.
                currentState = AppConstant.ScreenType.NOT_OPTIONAL
                updateMutableStateAndEvents(
                    false,
                    true,
                    false,
                    Events.FocusPRCField
                )
            }

            // DEP for a non-resident hides all three sections but leaves currentState OPTIONAL, so
            // FocusRedressField is sent after the when.
            travelType == AppConstant.UsSectorValues.DEP && !isUsNational && !isPermanentResident -> {
                updateMutableStateAndEvents(
                    false,
                    false,
                    false
                )
            }
        }

        // This runs after the branch, so any focus event sent inside updateMutableStateAndEvents
        // goes out before screenType and the redress and KTN flags are in state.
        mutableState.update {
            it.copy(
                displayRedress = isRedressEnabled,
                displayKTN = isKTNEnabled,
                screenType = currentState
            )
        }
        if (currentState == AppConstant.ScreenType.OPTIONAL) {
            oneShotEvents.send(Events.FocusRedressField)
        }
    }

    /**
     * Rule set used when country of residence is mandatory. Unlike the other set, CON_NON_US
     * non-residents get the country-only view, and US nationals on ARR, CON_US or CON_NON_US get a
     * NOT_OPTIONAL screen. Example: a US national on CON_NON_US reaches the last branch, which
     * sets only isShowCountryOfResidenceOnly; a US national on DEP matches nothing and stays
     * OPTIONAL.
     */
    private fun isCORMandatoryForOLCIEnabledTrue(
        travelType: AppConstant.UsSectorValues,
        isUsNational: Boolean,
        isPermanentResident: Boolean,
        isRedressEnabled: Boolean,
        isKTNEnabled: Boolean
    ) {
        var currentState = AppConstant.ScreenType.OPTIONAL

        when {
            (travelType == AppConstant.UsSectorValues.CON_US ||
                    travelType == AppConstant.UsSectorValues.CON_NON_US) && !isUsNational && !isPermanentResident -> {
                currentState = AppConstant.ScreenType.NOT_OPTIONAL

                updateMutableStateAndEvents(
                    false,
                    false,
                    true
                )
            }

            travelType == AppConstant.UsSectorValues.DEP && !isUsNational && !isPermanentResident -> {
                updateMutableStateAndEvents(
                    false,
                    false,
                    false
                )
            }

            travelType == AppConstant.UsSectorValues.ARR && !isUsNational && !isPermanentResident -> {
                currentState = AppConstant.ScreenType.NOT_OPTIONAL

                updateMutableStateAndEvents(
                    true,
                    false,
                    false,
                    Events.FocusAddressField
                )
            }

            ((travelType == AppConstant.UsSectorValues.DEP ||
                    travelType == AppConstant.UsSectorValues.ARR ||
                    travelType == AppConstant.UsSectorValues.CON_US ||
                    travelType == AppConstant.UsSectorValues.CON_NON_US) && !isUsNational && isPermanentResident) -> {
                currentState = AppConstant.ScreenType.NOT_OPTIONAL

                updateMutableStateAndEvents(
                    false,
                    true,
                    false,
                    Events.FocusPRCField
                )
            }

            (travelType == AppConstant.UsSectorValues.ARR ||
                    travelType == AppConstant.UsSectorValues.CON_US ||
                    travelType == AppConstant.UsSectorValues.CON_NON_US) && isUsNational -> {
                // Only this flag is touched. Address and PRC visibility carry over from any
                // earlier initLayout call, and no focus event is sent.
                currentState = AppConstant.ScreenType.NOT_OPTIONAL
                mutableState.update { it.copy(isShowCountryOfResidenceOnly = true) }
            }
        }

        mutableState.update {
            it.copy(
                displayRedress = isRedressEnabled,
                displayKTN = isKTNEnabled,
                screenType = currentState
            )
        }
        if (currentState == AppConstant.ScreenType.OPTIONAL) {
            oneShotEvents.send(Events.FocusRedressField)
        }
    }

    companion object {
        /**
         * Fallback map centre, used when the arrival airport has no usable coordinates.
         */
        private val DEFAULT_US_ARRIVAL_AIRPORT_COORDINATES = LatLng(40.641766, -73.780968)
    }

    /**
     * Null until initializeStartLocation runs.
     */
    private val _arrivalAirportCoordinates = MutableStateFlow<LatLng?>(null)
    val arrivalAirportCoordinates = _arrivalAirportCoordinates.asStateFlow()

    fun initializeStartLocation(
        airportCode: String
    ) {
        val coordinates = locationsProvider.getLocationList()?.find {
            it.airportCode == airportCode
        }

        val latitude = coordinates?.latitude
        val longitude = coordinates?.longitude

        val lat = if (coordinates == null || latitude.isNullOrBlank() || longitude.isNullOrBlank())
            DEFAULT_US_ARRIVAL_AIRPORT_COORDINATES
        else LatLng(latitude.toDouble(), longitude.toDouble())

        _arrivalAirportCoordinates.value = lat
    }

    /**
     * Writes the three section flags in one update before sending the optional focus event, so the
     * state already holds the new flags when the event goes out.
     */
    private fun updateMutableStateAndEvents(
        displayAddress: Boolean,
        displayPRC: Boolean,
        isShowCountryOfResidenceOnly: Boolean,
        event: Events? = null
    ) {
        mutableState.update {
            it.copy(
                displayAddress = displayAddress,
                displayPRC = displayPRC,
                isShowCountryOfResidenceOnly = isShowCountryOfResidenceOnly
            )
        }
        event?.let { oneShotEvents.send(it) }
    }

    /**
     * Changes no state; it only forwards the current code and picker type to the UI.
     */
    fun showPicker(selectedCode: String?, pickerType: Int) {
        oneShotEvents.send(Events.ShowPicker(selectedCode = selectedCode, pickerType = pickerType))
    }

    /**
     * Delegates to OlciUSValidator, passing the address compliance flag read from configuration on
     * every call. isComplete and onSave below do the same.
     */
    fun isDifferent(
        originalMetaData: OlciUSMetaData,
        updatedOlciMetaData: OlciUSMetaData
    ): Boolean {
        return OlciUSValidator.isUSInformationDifferent(
            originalMetaData,
            updatedOlciMetaData,
            isAddressComplianceEnabled()
        )
    }

    fun isComplete(updatedOlciMetaData: OlciUSMetaData): Boolean {
        return OlciUSValidator.isUSInformationComplete(
            updatedOlciMetaData,
            isAddressComplianceEnabled()
        )
    }

    fun onSave(
        updatedOlciMetaData: OlciUSMetaData,
        newPax: OlciTripPassenger,
        isPrcVisible: Boolean,
        isAddressVisible: Boolean,
        isRedressVisible: Boolean,
        isKtnVisible: Boolean
    ): OlciTripPassenger {
        return OlciUSValidator.onSave(
            updatedOlciMetaData,
            newPax,
            isPrcVisible,
            isAddressVisible,
            isRedressVisible,
            isKtnVisible,
            isAddressComplianceEnabled()
        )
    }

    /**
     * Exposes the same configuration flag that is passed to the validator calls above.
     */
    fun isOlciUSAddressComplianceEnabled(): Boolean {
        return isAddressComplianceEnabled()
    }

    /**
     * Each validate method stores the key returned by OlciFieldValidator for one field, replacing
     * the previous key for that field, null included. Other fields' keys are untouched.
     */
    fun validateAddressForErrorState(address: String) {
        mutableState.update { it.copy(addressErrorMessageKey = OlciFieldValidator.validateAddress(address)) }
    }

    fun validateCityForErrorState(city: String) {
        mutableState.update { it.copy(cityErrorMessageKey = OlciFieldValidator.validateUsCity(city)) }
    }

    fun validateZip(zip: String) {
        mutableState.update { it.copy(zipErrorMessageKey = OlciFieldValidator.validateUsZip(zip)) }
    }

    /**
     * maxLength is passed straight to the validator; this class applies no limit of its own.
     */
    fun validateAddressDetailsForErrorState(details: String, maxLength: Int) {
        mutableState.update {
            it.copy(
                addressDetailsErrorMessageKey = OlciFieldValidator.validateUsAddressDetails(
                    details,
                    maxLength
                )
            )
        }
    }

    fun validateKtn(ktn: String) {
        mutableState.update { it.copy(ktnErrorMessageKey = OlciFieldValidator.validateKtn(ktn)) }
    }

    fun validateRedress(redress: String) {
        mutableState.update { it.copy(redressErrorMessageKey = OlciFieldValidator.validateRedress(redress)) }
    }

    fun validatePRC(prc: String) {
        mutableState.update { it.copy(prcErrorMessageKey = OlciFieldValidator.validatePRC(prc)) }
    }

    /**
     * The cache key combines pnr, paxRef and the final US arrival airport code taken from the
     * flights. On a hit, the prefill event is sent at once and the loading flag is never raised.
     * On a miss, isLoadingInTransitAddress is raised and the use case runs in viewModelScope.
     * Success caches the address only when a key could be built, then clears the flag and sends
     * PrefillInTransitAddress; any other result clears the flag and sends no event.
     */
    fun onInTransitAddressTypeSelected(
        pnr: String?,
        paxRef: String?,
        flights: Array<FlightDetail>?
    ) {
        val cacheKey = buildInTransitCacheKey(
            pnr = pnr,
            paxRef = paxRef,
            airportCode = resolveInTransitUsArrivalAddressUseCase.finalUsArrivalAirportCode(flights)
        )
        // Copied to a local so the null check and the event both use the same value.
        val cachedAddress = inTransitAddressCache
        if (cacheKey != null && cacheKey == inTransitAddressCacheKey && cachedAddress != null) {
            oneShotEvents.send(Events.PrefillInTransitAddress(cachedAddress))
            return
        }

        mutableState.update { it.copy(isLoadingInTransitAddress = true) }
        viewModelScope.launch {
            when (val result = resolveInTransitUsArrivalAddressUseCase(flights)) {
                is ResolveInTransitUsArrivalAddressUseCase.Result.Success -> {
                    cacheKey?.let {
                        inTransitAddressCacheKey = it
                        inTransitAddressCache = result.address
                    }
                    mutableState.update { it.copy(isLoadingInTransitAddress = false) }
                    oneShotEvents.send(Events.PrefillInTransitAddress(result.address))
                }
                else -> {
                    mutableState.update { it.copy(isLoadingInTransitAddress = false) }
                }
            }
        }
    }

    /**
     * Drops the cached address and its key when the ViewModel is cleared.
     */
    override fun onCleared() {
        inTransitAddressCacheKey = null
        inTransitAddressCache = null
        super.onCleared()
    }

    /**
     * Returns null if any part is null or blank, which turns caching off for that request.
     * Example: pnr P1, paxRef R1 and airport AAA give P1:R1:AAA.
     */
    private fun buildInTransitCacheKey(
        pnr: String?,
        paxRef: String?,
        airportCode: String?
    ): String? {
        if (pnr.isNullOrBlank() || paxRef.isNullOrBlank() || airportCode.isNullOrBlank()) {
            return null
        }
        return "$pnr:$paxRef:$airportCode"
    }

    /**
     * Result of the US-location check on a picked location. Unknown is the default until a check
     * runs, and Invalid carries the translated eligibility message.
     */
    sealed interface USTerritoryValidationState {
        data object Valid : USTerritoryValidationState
        data class Invalid(val message: String) : USTerritoryValidationState
        data object Unknown : USTerritoryValidationState
    }

    data class SelectedLocation(
        val location: LocationSearchResponse.Location,
        val validationState: USTerritoryValidationState = USTerritoryValidationState.Unknown
    )

    /**
     * The currently picked location. It is null until a search pick or a reverse geocode succeeds,
     * and nothing here sets it back to null.
     */
    private val _selectedResult = MutableStateFlow<SelectedLocation?>(null)

    /**
     * Empty means no search error. Present means the last search flow failed, which makes SEARCH
     * mode show the error screen.
     */
    private val _errorState = MutableStateFlow<Optional<Unit>>(Optional.empty())
    private val _screenMode = MutableStateFlow(ScreenMode.MAP)
    /**
     * Set only by onPlaceSelected. While it is true, mapUiState is Loading regardless of mode or
     * selection.
     */
    private val _isLoading = MutableStateFlow(false)
    /**
     * Kept so that each new reverse geocode can cancel the one still running.
     */
    private var reverseGeoCodeJob: Job? = null

    enum class ScreenMode {
        MAP,
        SEARCH
    }

    /**
     * The three UI shapes of the picker are MapPicker, Loading and Search; mapUiState chooses one
     * on each emission.
     */
    interface MapUiState {
        data class MapPicker(
            val isConfirmButtonVisible: Boolean = false,
            val mapCenter: LatLng? = null,
            val mode: MapPickerMode,
            val bottomSheetExpand: Boolean = false
        ) : MapUiState {
            /**
             * Initial is used before any selection. SelectedAddress adds the confirm label and the
             * picked location.
             */
            sealed interface MapPickerMode {
                val toolBarTitle: String
                val searchFieldHint: String
                val title: String

                data class Initial(
                    override val toolBarTitle: String,
                    override val searchFieldHint: String,
                    override val title: String
                ) :
                    MapPickerMode

                data class SelectedAddress(
                    override val toolBarTitle: String,
                    override val searchFieldHint: String,
                    override val title: String,
                    val buttonLabel: String,
                    val selectedAddress: SelectedLocation
                ) :
                    MapPickerMode
            }
        }

        data object Loading : MapUiState

        data class Search(
            val state: SearchState = SearchState.Idle,
            val searchFieldHint: String = "",
            val title: String = "",
            val isLoading: Boolean = false
        ) : MapUiState {
            sealed interface SearchState {
                data object Idle : SearchState
                data object Loading : SearchState
                data class Success(val results: List<LocationSearchResponse.Place> = emptyList()) : SearchState
                data class Empty(
                    val title: String,
                    val subtitle: String,
                    val action: String
                ) : SearchState

                data class Error(
                    val errorTitle: String,
                    val errorContent: String,
                    val errorButton: String
                ) : SearchState
            }
        }
    }

    /**
     * Opening empties the query, which after the debounce makes the search state Idle. If the
     * trimmed query was already empty, distinctUntilChanged lets nothing new through and the
     * current search state stays.
     */
    fun toggleSearch(open: Boolean) {
        if (open) {
            // open sheet -> clear query
            _screenMode.value = ScreenMode.SEARCH
            query.value = ""
        } else {
            _screenMode.value = ScreenMode.MAP
        }
    }

    /**
     * Resolves a search result in three steps: fetch place details for their coordinates, reverse
     * geocode those coordinates, then copy the place name onto the geocoded location. Validation
     * uses the geocoded country code. On success the screen returns to MAP. On any exception the
     * loading flag is cleared, the error is logged and the previous selection stays. Later calls
     * do not cancel earlier ones.
     */
    fun onPlaceSelected(place: LocationSearchResponse.Place) {
        viewModelScope.launch {
            _isLoading.value = true
            try {
                val location = repository.getPlace(place.id, true)
                val latitude = location.coordinates.latitude.toDouble()
                val longitude = location.coordinates.longitude.toDouble()
                val result = repository.reverseGeocode(latitude, longitude, "apis", true)
                val updatedResult = result.copy(name = location.name)
                // Cleared before the new selection is stored, so mapUiState leaves Loading and
                // then shows the new selection.
                _isLoading.value = false

                _selectedResult.value = SelectedLocation(
                    location = updatedResult,
                    validationState = if (isAddressValid(updatedResult)) {
                        USTerritoryValidationState.Valid
                    } else {
                        USTerritoryValidationState.Invalid(getErrorMessage())
                    }
                )
                _screenMode.value = ScreenMode.MAP
            } catch (e: Exception) {
                _isLoading.value = false
                Timber.w(e, "Error fetching place id = ${place.name}")
            }
        }
    }

    /**
     * Cancelling the previous job means only the latest coordinates set the selection. Validation
     * runs on the geocoded country code before the place name is swapped in. If the place lookup
     * fails, the whole result is dropped and the previous selection stays. Unlike onPlaceSelected,
     * this touches neither the loading flag nor the screen mode.
     */
    fun reverseGeoCodePlace(latitude: Double, longitude: Double) {
        reverseGeoCodeJob?.cancel()
        reverseGeoCodeJob = viewModelScope.launch {
            try {
                val result = repository.reverseGeocode(latitude, longitude, "apis", true)
                var selectedLocation = SelectedLocation(
                    location = result,
                    validationState = if (isAddressValid(result)) {
                        USTerritoryValidationState.Valid
                    } else {
                        USTerritoryValidationState.Invalid(getErrorMessage())
                    }
                )

                // take the display name from the place details of the geocoded result
                val placeId = result.id.toString()
                val userInputAddress = repository.getPlace(placeId, true)
                selectedLocation = selectedLocation.copy(
                    location = selectedLocation.location.copy(
                        name = userInputAddress.name
                    )
                )

                _selectedResult.value = selectedLocation
            } catch (e: Exception) {
                Timber.w(e, "Error fetching place for coordinates = $latitude,$longitude")
            }
        }
    }


    /**
     * A location counts as valid when tridionTripsUtils.isPartOfUsa accepts its country code; a
     * null code is passed through unchanged.
     */
    private fun isAddressValid(it: Location) =
        tridionTripsUtils.isPartOfUsa(it.countryCode)

    fun selectedLocation(): Location? {
        return _selectedResult.value?.location
    }

    /**
     * Resolves the form-facing state code for the given location.
     *
     * US territories reported under their own country code are returned as that code;
     * otherwise the location's state code is used, falling back to a lookup by state name or code.
     */
    fun resolveFormStateCode(location: Location): String? {
        val countryCode = location.countryCode

        if(countryCode != null &&
            !countryCode.equals("US", ignoreCase = true) &&
            tridionTripsUtils.isPartOfUsa(countryCode)
        )
        { return countryCode }

        // Blank state codes are treated like null so the lookup below still runs. Example: country
        // code US with an empty stateCode falls through to the lookup by state, and the result is
        // null if that lookup finds nothing.
        val direct = location.stateCode?.takeIf { it.isNotBlank() }
        if (direct != null) return direct

        return tridionTripsUtils.findUsaStateCodeByNameOrCode(location.state)
    }

    /**
     * Returns null when no state code can be resolved. Otherwise the name comes from
     * tridionTripsUtils for that code, territory codes included.
     */
    fun resolveFormStateDisplayName(location: Location): String? {
        return resolveFormStateCode(location)?.let { code ->
            tridionTripsUtils.getUsaStateNameByCode(code)
        }
    }

    /**
     * These translation lookups run on every call, so each mapUiState emission reads them afresh.
     */
    private fun getSearchFieldHint(): String =
        translationProvider.getValueForTridionKey("olci.pax.info.us.details.search.sheet.placeholder")

    private fun getTitle(): String =
        translationProvider.getValueForTridionKey("olci.pax.info.us.details.search.sheet.title")

    private fun getButtonLabel(): String =
        translationProvider.getValueForTridionKey("olci.pax.info.us.details.search.sheet.confirm")

    private fun getErrorMessage(): String =
        translationProvider.getValueForTridionKey("olci.pax.info.us.details.address.map.pin.eligibility")

    private fun getToolBarTitle(): String =
        translationProvider.getValueForTridionKey("olciRewrite.Pax.Info.US.Entry.Details.ScreenTitle")

    /**
     * Declared before searchByAddressResults and mapUiState because properties initialise in
     * declaration order, and each of those pipelines reads the properties above it at
     * construction.
     */
    private val query = MutableStateFlow("")
    /**
     * Waits 300 ms after the last change, trims, skips repeats, and flatMapLatest cancels an
     * in-flight search when a newer query arrives. Each new query clears the error flag; an empty
     * query gives Idle, otherwise Loading and then Success. A failure sets the error flag and
     * emits nothing more, so this flow keeps Loading. The upstream runs while subscribed and for 5
     * seconds after the last subscriber leaves.
     */
    val searchByAddressResults: StateFlow<MapUiState.Search.SearchState> = query
        .debounce(300)
        .map { it.trim() }
        .distinctUntilChanged()
        .flatMapLatest { q ->
            flow<MapUiState.Search.SearchState> {
                _errorState.value = Optional.empty()
                if (q.isEmpty()) {
                    emit(MapUiState.Search.SearchState.Idle)
                    return@flow
                }
                emit(MapUiState.Search.SearchState.Loading)
                emit(
                    MapUiState.Search.SearchState.Success(repository.search(q, null, "apis"))
                )
            }.catch { _errorState.value = Optional.of(Unit) }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = MapUiState.Search.SearchState.Idle
        )

    /**
     * Priority order: Loading wins, then SEARCH mode (the error screen when the error flag is
     * present, otherwise the live search state), then a selected location, then the initial map.
     * combine emits once all five flows have a value, which these StateFlows have from the start.
     */
    val mapUiState = combine(
        _selectedResult,
        _errorState,
        _screenMode,
        searchByAddressResults,
        _isLoading
    ) { selectedResult, errorState, mode, searchState, isLoading ->
        when {
            isLoading -> MapUiState.Loading
            mode == ScreenMode.SEARCH -> {
                when {
                    errorState.isPresent -> {
                        // The error variant leaves the search hint and title empty, unlike the
                        // normal search state below.
                        MapUiState.Search(
                            state = MapUiState.Search.SearchState.Error(
                                errorTitle = translationProvider.getValueForTridionKey("mytrips.tripDetails.chauffeur.searchErrorTitle"),
                                errorContent = translationProvider.getValueForTridionKey("mytrips.tripDetails.chauffeur.searchErrorSubtitle"),
                                errorButton = translationProvider.getValueForTridionKey("mytrips.tripDetails.chauffeur.tryAgain")
                            ),
                            searchFieldHint = "",
                            title = "",
                            isLoading = false
                        )
                    }
                    else -> {
                        MapUiState.Search(state = searchState, searchFieldHint = getSearchFieldHint(), title = getTitle() , isLoading = false)
                    }
                }
            }

            selectedResult != null -> {
                // The confirm button shows only for a Valid selection, and the bottom sheet opens
                // expanded.
                MapUiState.MapPicker(
                    isConfirmButtonVisible = _selectedResult.value?.validationState is USTerritoryValidationState.Valid,
                    mapCenter = null,  bottomSheetExpand = true,
                    mode = MapUiState.MapPicker.MapPickerMode.SelectedAddress(
                        toolBarTitle = getToolBarTitle(),
                        searchFieldHint = getSearchFieldHint(),
                        title = getTitle(),
                        buttonLabel = getButtonLabel(),
                        selectedAddress = selectedResult
                    )
                )
            }

            else -> {
                // No selection yet, so the confirm button is hidden and the sheet stays collapsed.
                MapUiState.MapPicker(
                    isConfirmButtonVisible = false,
                    mapCenter = null, bottomSheetExpand = false,
                    mode = MapUiState.MapPicker.MapPickerMode.Initial(
                        toolBarTitle = getToolBarTitle(),
                        searchFieldHint = getSearchFieldHint(),
                        title = getTitle())
                )
            }
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = MapUiState.MapPicker(
            isConfirmButtonVisible = false,
            mapCenter = null,
            mode = MapUiState.MapPicker.MapPickerMode.Initial(
                toolBarTitle = getToolBarTitle(),
                searchFieldHint = getSearchFieldHint(),
                title = getTitle()
            )
        )
    )

    /**
     * Each change passes through the debounce in searchByAddressResults, so a search starts only
     * after a 300 ms pause.
     */
    fun onQueryChange(newQuery: String) { query.value = newQuery }
}
