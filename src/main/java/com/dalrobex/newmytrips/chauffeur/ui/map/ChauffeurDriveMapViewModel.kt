/*
 * Backs a map screen where the user picks a pick-up or drop-off point, turning many small
 * MutableStateFlows into one `state` StateFlow for the UI. Location pieces (point, address, lookup
 * error, zoom) are first combined in observeLocationChanges into locationCompleteState, which then
 * joins search, error, coverage, interaction and dialog flows in `state`. start() has to be called
 * first: it begins that combine and collects the saved drive state, seeding the point from an
 * earlier map choice or from an airport's coordinates. Search, drag, POI and place callbacks
 * launch cancellable coroutines that write the flows, and onConfirm writes the chosen point and
 * address back through ChauffeurDriveRepository.
 */
package com.dalrobex.newmytrips.chauffeur.ui.map

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrobex.base.analytics.AnalyticsHelper
import com.dalrobex.base.analytics.PnrMetadataProvider
import com.dalrobex.base.analytics.pnr
import com.dalrobex.base.translation.LocationsTranslationProvider
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.network.ErrorResponseException
import com.dalrobex.network.services.config.GlobalAppConfig
import com.dalrobex.newmytrips.chauffeur.state.ChauffeurDriveRepository
import com.dalrobex.newmytrips.chauffeur.state.ChauffeurDriveState
import com.dalrobex.newmytrips.chauffeur.state.ChauffeurUserInputState
import com.dalrobex.newmytrips.chauffeur.state.MapState
import com.dalrobex.newmytrips.chauffeur.state.places.LocationSearchRepository
import com.dalrobex.newmytrips.chauffeur.state.places.LocationSearchResponse
import com.dalrobex.newmytrips.chauffeur.ui.navigation.ChauffeurDriveNavigation
import com.dalrobex.newmytrips.chauffeur.utils.location.LocationTracker
import com.google.android.gms.maps.model.LatLng
import java.util.Optional
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Reads "type" ("PICK-UP" or "DROP-OFF") and "pnr" from the SavedStateHandle; "pnr" is read with
 * !! in onConfirm and setScreenName, so it must be present when those run.
 */
internal class ChauffeurDriveMapViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val repository: LocationSearchRepository,
    private val translationProvider: TranslationProvider,
    private val locationTracker: LocationTracker,
    private val locationsProvider: LocationsTranslationProvider,
    private val chauffeurDriveRepository: ChauffeurDriveRepository,
    private val analyticsHelper: AnalyticsHelper,
    private val globalAppConfig: GlobalAppConfig
) : ViewModel() {

    /**
     * Holds the running search so that each new search() cancels the previous one before starting.
     */
    private var searchJob: Job? = null
    /**
     * Shared by onMapDragged and onPlaceSelected (and so onPOIClick), so each new drag or
     * selection cancels the previous lookup; cancelJobs cancels only this job.
     */
    private var selectedPlaceJob: Job? = null
    /**
     * Set true when a search starts and false when its results are stored; passed to Loaded as the
     * progress flag.
     */
    private val progressState = MutableStateFlow(false)
    private val userInteractedState = MutableStateFlow(false)
    /**
     * Used as a flag: present means the last search failed, which makes `state` an Error above
     * every other case; search() clears it first.
     */
    private val errorState = MutableStateFlow<Optional<Unit>>(Optional.empty())
    /**
     * Starts as the set-location prompt and is reset to the same prompt after a place lookup
     * succeeds.
     */
    private val searchResults = MutableStateFlow<State.Loaded.SearchResults>(
        State.Loaded.SearchResults.Initial(
            message = translationProvider.getValueForTridionKey(KEY_SET_LOCATION)
        )
    )

    private val zoomState = MutableStateFlow(DEFAULT_ZOOM)
    /**
     * Set only by initializeStartLocation and passed to repository.search; it stays null when the
     * saved state already had a map point.
     */
    private val airportCoordinates = MutableStateFlow<LatLng?>(null)
    /**
     * Empty until start() seeds it; while empty, locationCompleteState stays empty and `state`
     * stays Loading.
     */
    private val selectedLocation = MutableStateFlow<Optional<LatLng>>(Optional.empty())
    /**
     * Shown only while selectedAddress is Unknown; cleared after a successful reverse geocode.
     */
    private val reverseGeocodeError = MutableStateFlow<String?>(null)
    /**
     * None hides the address (airport start point), Unknown shows Loading or an error, Actual
     * comes from saved state or a lookup; onConfirm saves only Actual.
     */
    private val selectedAddress: MutableStateFlow<AddressState> = MutableStateFlow(AddressState.Unknown)
    /**
     * Written only by observeLocationChanges.
     */
    private val locationCompleteState = MutableStateFlow<Optional<State.Loaded.Location.Full>>(Optional.empty())
    /**
     * Last saved user input, kept so onConfirm can copy its other fields.
     */
    private val inputStateState = MutableStateFlow<Optional<ChauffeurUserInputState>>(Optional.empty())
    private val coverageState = MutableStateFlow<Optional<String>>(Optional.empty())
    private val shouldShowRequestPermissionDialogState = MutableStateFlow(false)

    // Must be initialized before state, whose initial value reads it
    private val inputHint = translationProvider.getValueForTridionKey("myTrips.tripDetails.chauffeur.map.search.text")

    /**
     * combine takes seven flows here, so it uses the array form and casts by index; the order of
     * values[0..6] must match the argument list. stateIn with WhileSubscribed() stops the upstream
     * collection as soon as the last subscriber leaves.
     */
    val state: StateFlow<State> = combine(
        progressState,
        searchResults,
        locationCompleteState,
        errorState,
        coverageState,
        userInteractedState,
        shouldShowRequestPermissionDialogState
    ) { values ->
        val progress = values[0] as Boolean
        val results = values[1] as State.Loaded.SearchResults
        val location = (values[2] as Optional<*>).orElse(null) as State.Loaded.Location.Full?
        val searchError = (values[3] as Optional<*>).isPresent
        val coverage = (values[4] as Optional<*>).orElse(null) as String?
        val userInteracted = values[5] as Boolean
        val showPermissionDialog = values[6] as Boolean
        val warning = createWarningText(coverage)
        // Priority is search error, then no location (Loading), then Loaded. In Loaded, the button
        // is enabled only after a user drag, tap or selection and only while the address is
        // Actual, so the hidden airport start point cannot be confirmed as is.
        when {
            searchError -> State.Error(
                title = getTitle(),
                inputHint = inputHint,
                warning = warning,
                errorTitle = translationProvider.getValueForTridionKey("001.title"),
                errorContent = translationProvider.getValueForTridionKey("001.detail"),
                errorButton = translationProvider.getValueForTridionKey("common.modalview.cancel")
            )
            // Covers the time before start() has produced a point.
            location == null -> State.Loading(
                title = getTitle(),
                inputHint = inputHint,
                warning = warning
            )
            else -> State.Loaded(
                title = getTitle(),
                inputHint = inputHint,
                warning = warning,
                selected = location,
                searchResults = results,
                buttonText = translationProvider.getValueForTridionKey(KEY_SET_LOCATION),
                buttonEnabled = userInteracted && location.address is State.Loaded.Location.Full.Address.Actual,
                mapUnavailableErrorMessage = getGoogleApiErrorMessage(),
                progress = progress,
                navParams = null,
                permissionDialog = createPermissionDialogState(showPermissionDialog)
            )
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = getLoadingState()
    )

    /**
     * Any "type" other than the two known values, or none, gives an empty title.
     */
    private fun getTitle(): String {
        return when (savedStateHandle.get<String>("type")) {
            "PICK-UP" -> translationProvider.getValueForTridionKey("myTrips.tripDetails.chauffeur.pickup.map.screen.title")
            "DROP-OFF" -> translationProvider.getValueForTridionKey("myTrips.tripDetails.chauffeur.dropoff.map.screen.title")
            else -> ""
        }
    }

    /**
     * Each emission from the repository flow runs all three initializers again.
     * initializeInitialState runs before initializeStartLocation, which returns early when a saved
     * map point exists.
     */
    fun start() {
        observeLocationChanges()
        viewModelScope.launch {
            chauffeurDriveRepository.getChauffeurDriveState(
                ChauffeurDriveNavigation.getKeyFromHandle(savedStateHandle)
            ).collect { previousState ->
                initializeInitialState(previousState)
                initializeCoverage(previousState)
                initializeStartLocation(previousState)
            }
        }
    }

    /**
     * Restores a saved map point with its address as Actual; with no saved point it leaves the
     * selection untouched.
     */
    internal fun initializeInitialState(previousState: ChauffeurDriveState) {
        previousState.chauffeurUserInputState.let {
            // Stored even when null, so onConfirm later falls back to a new
            // ChauffeurUserInputState.
            inputStateState.value = Optional.ofNullable(it)
            it?.mapState?.let { mapState ->
                selectedLocation.value = Optional.of(
                    LatLng(
                        mapState.latitude,
                        mapState.longitude
                    )
                )
                selectedAddress.value = AddressState.Actual(
                    name = mapState.name,
                    country = mapState.country,
                    address = mapState.address,
                    city = mapState.city,
                )
            }
        }
    }

    /**
     * "DROP-OFF" reads dropOff coverage; any other type, including a missing one, reads pickUp
     * coverage. A null coverage removes the warning.
     */
    internal fun initializeCoverage(previousState: ChauffeurDriveState) {
        val type = savedStateHandle.get<String>("type")

        val coverage = if (type == "DROP-OFF") {
            previousState.chauffeurResponse?.dropOff?.coverage
        } else {
            previousState.chauffeurResponse?.pickUp?.coverage
        }

        coverageState.value = Optional.ofNullable(coverage)
    }

    /**
     * Runs only when no map point was saved. A drop-off starts at the trip origin and any other
     * type at the destination, matched by airportCode against the translated locations list.
     */
    internal fun initializeStartLocation(previousState: ChauffeurDriveState) {
        val userInput = previousState.chauffeurUserInputState

        if (userInput?.mapState != null) {
            return
        }

        val type = savedStateHandle.get<String>("type")

        val origin = if (type == "DROP-OFF") {
            previousState.chauffeurResponse?.origin
        } else {
            previousState.chauffeurResponse?.destination
        }

        val location = locationsProvider.getLocationList()?.find { it.airportCode == origin }
        val latitude = location?.latitude
        val longitude = location?.longitude

        val startingPoint = if (location == null || latitude.isNullOrBlank() || longitude.isNullOrBlank()) {
            LatLng(25.2532, 55.3657) // Fallback when the airport has no usable coordinates
        } else {
            LatLng(latitude.toDouble(), longitude.toDouble())
        }
        airportCoordinates.value = startingPoint
        selectedLocation.value = Optional.of(startingPoint)
        // None hides the address block for this starting point and also keeps the confirm button
        // disabled.
        selectedAddress.value = AddressState.None
    }

    /**
     * Optional.map keeps an empty point empty, so no Full location is built until a point exists.
     */
    private fun observeLocationChanges() {
        viewModelScope.launch {
            combine(
                selectedLocation,
                selectedAddress,
                reverseGeocodeError,
                zoomState
            ) { location, address, error, zoom ->
                location.map { coordinates ->
                    State.Loaded.Location.Full(
                        address = when (address) {
                            is AddressState.Actual -> State.Loaded.Location.Full.Address.Actual(
                                name = address.name,
                                address = address.address,
                                city = address.city,
                                country = address.country
                            )
                            AddressState.None -> State.Loaded.Location.Full.Address.Hidden
                            // Unknown with an error message becomes Error; Unknown with none
                            // becomes Loading, e.g. right after a POI tap.
                            AddressState.Unknown -> error?.let { State.Loaded.Location.Full.Address.Error(it) }
                                ?: State.Loaded.Location.Full.Address.Loading
                        },
                        coordinates = coordinates,
                        zoom = zoom
                    )
                }
            }.collect { locationCompleteState.value = it }
        }
    }

    /**
     * Returns null when the flag is false, so Loaded carries no dialog.
     */
    internal fun createPermissionDialogState(shouldShowRequestPermissionDialog: Boolean): State.Loaded.PermissionDialog? {
        if (!shouldShowRequestPermissionDialog) return null
        return State.Loaded.PermissionDialog(
            translationProvider.getValueForTridionKey("chauffeur.maps.LocationRequest.title"),
            translationProvider.getValueForTridionKey("chauffeur.maps.LocationRequest.message"),
            translationProvider.getValueForTridionKey("more.landing_page.link.settings"),
            translationProvider.getValueForTridionKey("common.modalview.cancel")
        )
    }

    /**
     * Null while the Google API is available, so the map error message appears only when it is
     * not.
     */
    internal fun getGoogleApiErrorMessage(): String? {
        return if (globalAppConfig.isGoogleApiAvailable()) {
            null
        } else {
            translationProvider.getValueForTridionKey("mytrips.tripDetails.chauffeur.map.unavailable")
        }
    }

    /**
     * Replaces the "{coverage}" placeholder in the disclaimer, e.g. coverage "50" fills it with
     * "50"; null coverage gives null.
     */
    internal fun createWarningText(coverage: String?): String? {
        return coverage?.let {
            translationProvider.getValueForTridionKey("mytrips.tripDetails.chauffeur.mileage.disclaimer")
                .replace("{coverage}", it)
        }
    }

    /**
     * Used as the stateIn initial value, which is why inputHint is declared above `state`; its
     * warning is always null.
     */
    internal fun getLoadingState(): State.Loading {
        return State.Loading(
            title = getTitle(),
            inputHint = inputHint,
            warning = createWarningText(null)
        )
    }

    /**
     * Builds the list line as "country - address", e.g. country "France" and address "Main Street"
     * give "France - Main Street".
     */
    private fun mapLocation(result: LocationSearchResponse.Place): State.Loaded.Location.Simple {
        return with(result) {
            State.Loaded.Location.Simple(
                id = id,
                name = name,
                address = "$country - $address"
            )
        }
    }

    /**
     * Clears the error, cancels any running search and shows progress before launching. An empty
     * result list becomes Empty with a set-location action; otherwise each place is mapped to a
     * Simple item.
     */
    fun search(query: String) {
        errorState.value = Optional.empty()
        searchJob?.cancel()
        progressState.value = true
        searchJob = viewModelScope.launch {
            try {
                // The airport point may be null when a saved map point was restored.
                val result = repository.search(query, airportCoordinates.value)

                val searchResults = if (result.isEmpty()) {
                    val title = translationProvider.getValueForTridionKey("mytrips.tripDetails.chauffeur.notSearchResultTitle")
                    val subtitle = translationProvider.getValueForTridionKey("mytrips.tripDetails.chauffeur.notSearchResultSubtitle")
                    val action = translationProvider.getValueForTridionKey("mytrips.tripDetails.chauffeur.set_location")
                    State.Loaded.SearchResults.Empty(title, subtitle, action)
                } else {
                    State.Loaded.SearchResults.Results(result.map { mapLocation(it) })
                }
                // Qualified because the local val searchResults shadows the property.
                this@ChauffeurDriveMapViewModel.searchResults.value = searchResults
                progressState.value = false
            } catch (e: CancellationException) {
                // A search cancelled by a newer one lands here; progress stays as the newer search
                // set it.
                Timber.i("Job cancelled because another request is sent")
            } catch (e: Exception) {
                // Any other failure turns `state` into Error.
                errorState.value = Optional.of(Unit)
            }
        }
    }

    fun cancelJobs() {
        selectedPlaceJob?.cancel()
    }

    /**
     * Marks user interaction, then reverse geocodes the dragged point. On success the address
     * becomes Actual and the error is cleared; on failure the address becomes Unknown with an
     * error message. In both cases zoom and point move to the drag position only after the lookup
     * ends.
     */
    fun onMapDragged(latitude: Double, longitude: Double, zoom: Float) {
        userInteractedState.value = true
        selectedPlaceJob?.cancel()
        selectedPlaceJob = viewModelScope.launch {
            try {
                val place: LocationSearchResponse.Location = repository.reverseGeocode(latitude, longitude)
                selectedAddress.value = AddressState.Actual(
                    name = place.name,
                    country = place.country,
                    address = place.address,
                    city = place.city
                )
                reverseGeocodeError.value = null
                zoomState.value = zoom
                selectedLocation.value = Optional.of(LatLng(latitude, longitude))
            } catch (ce: CancellationException) {
                // Ignore
            } catch (e: Exception) {
                Timber.w(e, "Error reverse geocoding $latitude:$longitude")
                selectedAddress.value = AddressState.Unknown
                // Uses the server's errorMessage when the exception is an ErrorResponseException
                // carrying one; otherwise the generic "001.detail" text.
                reverseGeocodeError.value = e.takeIf { it is ErrorResponseException }
                    ?.let { (it as ErrorResponseException).errorResponse?.errorMessage }
                    ?: translationProvider.getValueForTridionKey("001.detail")
                zoomState.value = zoom
                selectedLocation.value = Optional.of(LatLng(latitude, longitude))
            }
        }
    }

    /**
     * Moves the marker to the tapped point with the address Unknown (shown as Loading), while the
     * lookup started by onPlaceSelected sets the place's own address and coordinates if it
     * succeeds.
     */
    fun onPOIClick(placeId: String, latLng: LatLng) {
        userInteractedState.value = true
        onPlaceSelected(placeId)
        selectedAddress.value = AddressState.Unknown
        selectedLocation.value = Optional.of(latLng)
    }

    fun onPlaceSelected(placeId: String) {
        userInteractedState.value = true
        selectedPlaceJob?.cancel()
        selectedPlaceJob = viewModelScope.launch {
            try {
                val place = repository.getPlace(placeId)
                selectedAddress.value = AddressState.Actual(
                    name = place.name,
                    country = place.country,
                    address = place.address,
                    city = place.city
                )
                selectedLocation.value = Optional.of(LatLng(place.coordinates.latitude.toDouble(),
                    place.coordinates.longitude.toDouble()))
                zoomState.value = DEFAULT_ZOOM
                searchResults.value = State.Loaded.SearchResults.Initial(
                    message = translationProvider.getValueForTridionKey(KEY_SET_LOCATION)
                )
            } catch (ce: CancellationException) {
                // Ignore
            } catch (e: Exception) {
                Timber.w(e, "Error fetching place id = $placeId")
                selectedAddress.value = AddressState.Unknown
                reverseGeocodeError.value = e.takeIf { it is ErrorResponseException }
                    ?.let { (it as ErrorResponseException).errorResponse?.errorMessage }
                    ?: translationProvider.getValueForTridionKey("001.detail")
            }
        }
    }

    /**
     * Does nothing unless `state` is Loaded and the address is Actual. The coordinates come from
     * the Loaded state and the address fields from selectedAddress.
     */
    fun onConfirm() {
        val currentState = state.value as? State.Loaded ?: return
        val address = selectedAddress.value
        if (address !is AddressState.Actual)
            return

        // Sent before saving; "pnr" must be present or !! throws.
        analyticsHelper.event("chauffeur-drive-add-geo-location")?.pnr(savedStateHandle.get<String>("pnr")!!)?.send()

        viewModelScope.launch {
            val mapState = MapState(
                latitude = currentState.selected.coordinates.latitude,
                longitude = currentState.selected.coordinates.longitude,
                name = address.name.trim().take(45),
                country = address.country,
                address = address.address,
                city = address.city
            )
            // The stored address form is kept only while the map point is unchanged.
            val userInput = inputStateState.value.orElse(null) ?: ChauffeurUserInputState()
            // The new point replaces the saved one; other fields of the saved input are copied
            // unchanged.
            chauffeurDriveRepository.saveUserInput(
                ChauffeurDriveNavigation.getKeyFromHandle(savedStateHandle),
                userInput.copy(
                    mapState = mapState,
                    addressState = userInput.addressState.takeIf { userInput.mapState == mapState }
                )
            )
        }
    }

    /**
     * Internal address status that observeLocationChanges maps to
     * State.Loaded.Location.Full.Address.
     */
    sealed interface AddressState {
        data object None : AddressState
        data object Unknown : AddressState
        data class Actual(val name: String, val country: String, val address: String, val city: String) : AddressState
    }


    /**
     * Every variant carries title, input hint and optional coverage warning so the screen header
     * can render in any state.
     */
    sealed interface State {
        val title: String
        val inputHint: String
        val warning: String?

        data class Loading(
            override val title: String,
            override val inputHint: String,
            override val warning: String?,
        ) : State

        data class Error(
            override val title: String,
            override val inputHint: String,
            override val warning: String?,
            val errorTitle: String,
            val errorContent: String,
            val errorButton: String,
        ) : State

        /**
         * navParams is always null where this ViewModel builds Loaded.
         */
        data class Loaded(
            override val title: String,
            override val inputHint: String,
            override val warning: String?,
            val selected: Location.Full,
            val searchResults: SearchResults,
            val buttonText: String,
            val buttonEnabled: Boolean,
            val mapUnavailableErrorMessage: String? = null,
            val progress: Boolean,
            val navParams: String?,
            val permissionDialog: PermissionDialog?
        ) : State {

            data class PermissionDialog(
                val title: String,
                val message: String,
                val positiveButtonText: String,
                val negativeButtonText: String
            )

            /**
             * Simple is a search-list row; Full is the selected map point with its address status
             * and zoom.
             */
            sealed interface Location {
                data class Simple(
                    val id: String,
                    val name: String,
                    val address: String
                ) : Location

                data class Full(
                    val address: Address,
                    val coordinates: LatLng,
                    val zoom: Float
                ) : Location {

                    sealed interface Address {
                        data object Loading : Address
                        data object Hidden : Address
                        data class Actual(
                            val name: String,
                            val address: String,
                            val city: String,
                            val country: String
                        ) : Address
                        data class Error(val error: String) : Address
                    }
                }
            }

            /**
             * Initial shows a prompt, Results the found places and Empty the no-results texts with
             * an action label.
             */
            sealed interface SearchResults {
                data class Initial(val message: String) : SearchResults

                data class Results(val items: List<Location.Simple>) : SearchResults

                data class Empty(val title: String, val subtitle: String, val action: String) : SearchResults
            }
        }
    }

    /**
     * Reports the screen to analytics; "pnr" must be present or !! throws.
     */
    fun setScreenName() {
        analyticsHelper.screenId("chauffeur-drive-pick-location")
            ?.screenClass("ChauffeurDriveMapComposable")
            ?.pnrMetadata(PnrMetadataProvider.get(savedStateHandle.get<String>("pnr")!!))
            ?.send()
    }

    /**
     * Returns null when the tracker has no current location; it pairs the location with
     * DEFAULT_ZOOM and does not change the selection.
     */
    suspend fun getLastLocation(): Pair<LatLng, Float>? {
        return locationTracker.getCurrentLocation()?.let {
            Pair(LatLng(it.latitude, it.longitude), DEFAULT_ZOOM)
        }
    }

    /**
     * Shows the permission dialog through `state` until onPermissionDialogDismissed clears it.
     */
    fun shouldShowRequestPermissionDialog() {
        shouldShowRequestPermissionDialogState.value = true
    }

    fun onPermissionDialogDismissed() {
        shouldShowRequestPermissionDialogState.value = false
    }

    companion object {
        /**
         * Zoom used at start, after a place lookup and for the last known location.
         */
        private const val DEFAULT_ZOOM = 17.5f
        private const val KEY_SET_LOCATION = "mytrips.tripDetails.chauffeur.set_location"
    }
}
