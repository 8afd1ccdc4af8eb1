/*
 * Drives an airport picker screen: it keeps the typed text, device coordinates and a chosen place
 * code, and every relevant change restarts a single station search whose outcome is published as
 * one State. performLoadStations marks the list as loading, cancels any earlier search and runs
 * loadUiSections on the io scheduler. loadUiSections picks one repository query from that input
 * and the saved-state arguments, then maps and filters the result. StateController keeps the
 * latest State, so each update copies it and changes one field.
 */
package com.dalrobex.book.airportpicker

import android.annotation.SuppressLint
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager
import com.dalrobex.base.extension.getErrorMessage
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.utils.EmiratesLocationProvider
import com.dalrobex.base.utils.EmiratesLocationProvider.LocationUpdateListener
import com.dalrobex.book.network.RequestedPoint
import com.dalrobex.book.network.SearchType
import com.dalrobex.book.repository.StationsRepository
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

/**
 * All query arguments come from savedStateHandle. "requested_point" is read with !! in several
 * paths, so a missing entry throws NullPointerException there.
 */
internal class AirportPickerViewModel @Inject constructor(
        private val stationsRepository: StationsRepository,
        private val  savedStateHandle: SavedStateHandle,
        @param:Named("ioScheduler") private val ioScheduler: Scheduler,
        @param:Named("mainThreadScheduler") private val mainThreadScheduler: Scheduler,
        private val devFeatureToggleManager: DevFeatureToggleManager,
        private val emiratesLocationProvider: EmiratesLocationProvider,
        private val translationProvider: TranslationProvider
) : ViewModel() {

    /**
     * Holds at most the one running search. performLoadStations clears it before adding, and
     * clear() leaves the container usable for the next search, unlike dispose().
     */
    private val lastSearchDisposable = CompositeDisposable()
    private var stateController = StateController()

    /**
     * While this is empty, loadUiSections can choose a nearest-to-location or station-pair query
     * instead of a text search.
     */
    private var searchInput = ""
    private var isLocationAvailable = false
    /**
     * Both stay null until onLocationUpdated runs, and the nearest-station query needs both of
     * them set.
     */
    private var latitude: Double? = null
    private var longitude: Double? = null
    /**
     * Set by onPlaceSelected and reset by each new input, so a typed search overrides an earlier
     * place choice. While set, it outranks every other query.
     */
    private var placeId: String? = null

    val state: LiveData<State>
        get() = stateController.state

    /**
     * Loading starts at construction, so a list appears before any input. With empty input and no
     * coordinates this is a text search for "", or station pairs for a destination with a saved
     * selected airport code.
     */
    init {
        performLoadStations()
    }

    /**
     * A new input drops any selected place and recomputes the location flag, which depends on the
     * input being empty, before restarting the search.
     */
    fun onSearchInputChanged(searchInput: String) {
        this.searchInput = searchInput
        this.placeId = null
        updateLocationVisible()
        performLoadStations()
    }

    /**
     * Leaves searchInput as it is. The place code takes priority in loadUiSections until the input
     * changes again.
     */
    fun onPlaceSelected(stationUi: StationUiModel) {
        placeId = stationUi.airportCode
        performLoadStations()
    }

    fun onRetryClicked() {
        performLoadStations()
    }

    /**
     * Only updates the location flag. The list reloads later, when onLocationUpdated brings
     * coordinates.
     */
    fun onLocationAvailable(isLocationAvailable: Boolean) {
        this.isLocationAvailable = isLocationAvailable
        updateLocationVisible()
    }

    /**
     * Coordinates are always stored, but a reload runs only when input is empty and location is
     * available. Example: with input "ab" the new fix is kept silently, and clearing the input
     * later reloads using it.
     */
    fun onLocationUpdated(latitude: Double, longitude: Double) {
        this.latitude = latitude
        this.longitude = longitude
        if (searchInput.isEmpty() && isLocationAvailable) performLoadStations()
    }

    /**
     * Lint's permission check is suppressed here, so callers must hold the location permission
     * first. The feature toggle selects fused or legacy lookup, and both get the same listener.
     */
    @SuppressLint("MissingPermission")
    fun fetchLastKnownLocation() {
        val locationUpdateListener = object : LocationUpdateListener {

            // Stops updates on the first fix so only one location is used, then routes it through
            // onLocationUpdated, which decides whether to reload.
            override fun onNewLocationReceived(location: Location) {
                emiratesLocationProvider.stopUpdateLocations()
                onLocationUpdated(location.latitude, location.longitude)
            }
        }
        if (devFeatureToggleManager.isFusedLocationServicesEnabled()) {
            emiratesLocationProvider.updateLastKnownLocation(locationUpdateListener)
        } else {
            emiratesLocationProvider.updateLastKnownLocationUsingLegacySystems(locationUpdateListener)
        }
    }

    fun stopUpdateLocations() {
        emiratesLocationProvider.stopUpdateLocations()
    }

    /**
     * Disposes a search still in flight, so its callback does not post state to a cleared model.
     */
    override fun onCleared() {
        super.onCleared()
        lastSearchDisposable.clear()
    }

    /**
     * The flag is true only when location is not available, the input is empty and the picker is
     * for the origin. Example: an origin picker with empty input and isLocationAvailable false
     * gives true, and any typed character makes it false.
     */
    private fun updateLocationVisible() {
        val locationVisible = !isLocationAvailable && searchInput.isEmpty() && savedStateHandle.get<Any>("requested_point")!! == RequestedPoint.ORIGIN
        stateController.updateState(stateController.lastState.copy(locationAvailable = locationVisible))
    }

    /**
     * Each call supersedes the previous one. State goes to Loading, and the earlier subscription
     * is disposed so a slower stale response cannot overwrite a newer one. The new query runs on
     * ioScheduler, and its result is handled on mainThreadScheduler.
     */
    private fun performLoadStations() {
        stateController.updateState(stateController.lastState.copy(
                stationsState = Loading))
        lastSearchDisposable.clear()
        lastSearchDisposable.add(loadUiSections()
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe({ stations ->
                    stateController.updateState(stateController.lastState.copy(
                            stationsState = Loaded(stations)))
                }) { e ->
                    stateController.updateState(stateController.lastState.copy(
                            stationsState = Failed(e.getErrorMessage(translationProvider).orEmpty())))
                    // The error is logged after the Failed state is set. That state's message
                    // falls back to "" when getErrorMessage returns null.
                    Timber.e(e, "Error retrieving the list of airports")
                })
    }

    /**
     * Picks one source in priority order: a selected place code first. Otherwise, for ORIGIN it
     * uses nearest stations when input is empty and both coordinates are known, else a text
     * search. For any other point it uses station pairs from the saved
     * "selected_from_or_to_airport_code" when present, else a text search. Example: DESTINATION
     * with input "" and a saved code gives loadStationPairs("", code), which omits the search
     * text.
     */
    private fun loadUiSections(): Single<List<Section>> = (placeId?.let { loadStationsForPlaceId(placeId = it) }
                ?: when (savedStateHandle.get<Any>("requested_point")!!) {
                    RequestedPoint.ORIGIN -> {
                        val lat = latitude
                        val lon = longitude
                        if (searchInput.isEmpty() && lat != null && lon != null) {
                            loadNearestToLatLon(
                                    lat, lon,
                                    savedStateHandle.get<String>("promo_code"))
                        } else loadSections(searchInput)
                    }
                    else -> savedStateHandle.get<String>("selected_from_or_to_airport_code")?.let { code: String ->
                        loadStationPairs(searchInput, code)
                    } ?: loadSections(searchInput)
                }).map { response: List<com.dalrobex.book.network.Section> ->
                    val mappedUiModel: List<Section> = response.mapToUiModel()
                    // Sections left without stations are dropped here, so Loaded never holds an
                    // empty section.
                    val filteredPairs: List<Section> = mappedUiModel.filterByAcceptedAirportCodes()
                    filteredPairs
                }

    /**
     * Takes the same arguments as loadSections but searches by coordinates instead of text. The
     * promo code is passed in rather than read here, caller module defaults to "BOOKING" and
     * redeem-only defaults to false.
     */
    private fun loadNearestToLatLon(lat: Double, lon: Double, promoCode: String?): Single<List<com.dalrobex.book.network.Section>> =
            stationsRepository.loadStations(
                    latitude = lat,
                    longitude = lon,
                    redeemableStationsOnly = savedStateHandle.get<Boolean>("extra_redeem_selected") ?: false,
                    promoCode = promoCode,
                    flightIndex = savedStateHandle.get<Int>("flight_index"),
                    requestedPoint = savedStateHandle.get<RequestedPoint>("requested_point")!!,
                    searchType = savedStateHandle.get<SearchType>("search_type")!!,
                    moduleName = savedStateHandle.get<String>("caller_module") ?: "BOOKING",
                    offerId = savedStateHandle.get<String>("offer_id"),
                    showPartnersOnly = savedStateHandle.get<Boolean>("partners_only")
            )

    /**
     * Text search. An empty word is still sent as searchParam.
     */
    private fun loadSections(word: String): Single<List<com.dalrobex.book.network.Section>> =
            stationsRepository.loadStations(
                    searchParam = word,
                    redeemableStationsOnly = savedStateHandle.get<Boolean>("extra_redeem_selected") ?: false,
                    promoCode = savedStateHandle.get<String>("promo_code"),
                    flightIndex = savedStateHandle.get<Int>("flight_index"),
                    requestedPoint = savedStateHandle.get<RequestedPoint>("requested_point")!!,
                    searchType = savedStateHandle.get<SearchType>("search_type")!!,
                    moduleName = savedStateHandle.get<String>("caller_module") ?: "BOOKING",
                    offerId = savedStateHandle.get<String>("offer_id"),
                    showPartnersOnly = savedStateHandle.get<Boolean>("partners_only")
            )

    /**
     * Always asks for destinations paired with stationCode. An empty word leaves searchParam unset
     * instead of sending "".
     */
    private fun loadStationPairs(word: String, stationCode: String) = if (word.isEmpty()) {
        stationsRepository.loadStationPairs(
                stationCode = stationCode,
                searchType = savedStateHandle.get<SearchType>("search_type")!!,
                requestedPoint = RequestedPoint.DESTINATION,
                redeemableStationsOnly = savedStateHandle.get<Boolean>("extra_redeem_selected") ?: false,
                promoCode = savedStateHandle.get<String>("promo_code"),
                flightIndex = savedStateHandle.get<Int>("flight_index"),
                moduleName = savedStateHandle.get<String>("caller_module") ?: "BOOKING",
                offerId = savedStateHandle.get<String>("offer_id"),
                showPartnersOnly = savedStateHandle.get<Boolean>("partners_only")
        )
    } else {
        stationsRepository.loadStationPairs(
                stationCode = stationCode,
                searchParam = word,
                searchType = savedStateHandle.get<SearchType>("search_type")!!,
                requestedPoint = RequestedPoint.DESTINATION,
                redeemableStationsOnly = savedStateHandle.get<Boolean>("extra_redeem_selected") ?: false,
                promoCode = savedStateHandle.get<String>("promo_code"),
                flightIndex = savedStateHandle.get<Int>("flight_index"),
                moduleName = savedStateHandle.get<String>("caller_module") ?: "BOOKING",
                offerId = savedStateHandle.get<String>("offer_id"),
                showPartnersOnly = savedStateHandle.get<Boolean>("partners_only")
        )
    }


    /**
     * Reads requested_point without !!, so a missing entry takes the destination branch. Only that
     * branch passes the saved selected airport code; the origin branch sends null.
     */
    private fun loadStationsForPlaceId(placeId: String) = if (savedStateHandle.get<Any>("requested_point") == RequestedPoint.ORIGIN) {
        stationsRepository.loadStationsNearestToPlace(
                stationCode = placeId,
                redeemableStationsOnly = savedStateHandle.get<Boolean>("extra_redeem_selected") ?: false,
                selectedAirport = null,
                requestedPoint = RequestedPoint.ORIGIN,
                promoCode = savedStateHandle.get<String>("promo_code"),
                flightIndex = savedStateHandle.get<Int>("flight_index"),
                moduleName = savedStateHandle.get<String>("caller_module") ?: "BOOKING",
                showPartnersOnly = savedStateHandle.get<Boolean>("partners_only")
        )
    } else {
        stationsRepository.loadStationsNearestToPlace(
                stationCode = placeId,
                redeemableStationsOnly = savedStateHandle.get<Boolean>("extra_redeem_selected") ?: false,
                selectedAirport = savedStateHandle.get<String>("selected_from_or_to_airport_code"),
                requestedPoint = RequestedPoint.DESTINATION,
                promoCode = savedStateHandle.get<String>("promo_code"),
                flightIndex = savedStateHandle.get<Int>("flight_index"),
                moduleName = savedStateHandle.get<String>("caller_module") ?: "BOOKING",
                showPartnersOnly = savedStateHandle.get<Boolean>("partners_only")
        )
    }

    /**
     * Rebuilds each section with the same fields and drops those without stations. Example:
     * sections with 3, 0 and 2 stations leave two sections.
     */
    private fun List<Section>.filterByAcceptedAirportCodes() =
            this.map { Section(it.sectionType, it.sectionName, it.stations, it.isPoweredByGoogle) }
                    .filterNot { it.stations.isEmpty() }

    interface StationsState

    object Loading : StationsState
    data class Failed(val message: String) : StationsState
    data class Loaded(val sections: List<Section>) : StationsState

    /**
     * locationAvailable carries the flag from updateLocationVisible and changes independently of
     * stationsState.
     */
    data class State(val locationAvailable: Boolean, val stationsState: StationsState)

    /**
     * lastState changes synchronously, while postValue delivers on the main thread later. This
     * lets back-to-back updates build on the newest value before observers see it. LiveData may
     * deliver only the last of several quick posts, for example Loading followed at once by
     * Loaded.
     */
    private class StateController {

        var lastState: State = State(locationAvailable = false, stationsState = Loading)
            private set

        /**
         * Seeded with the initial State, so a new observer gets a value at once.
         */
        private val mutableState = MutableLiveData(lastState)
        val state: LiveData<State>
            get() = mutableState

        fun updateState(newState: State) {
            lastState = newState
            mutableState.postValue(newState)
        }
    }
}
