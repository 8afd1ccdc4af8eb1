/*
 * Drives a wayfinding map screen by pushing each step of work into one LiveData stream of results.
 * After SDK setup, onSdkInitializationComplete picks one of three flows: directions between two
 * points, a search for one point, or a zoom to a venue position. unpackMapPacksAndShowVenue
 * installs map packs and then shows the venue. Each flow first sets Loading and then replaces it
 * with a display, not-found or error result, so observers see only the latest state.
 */
package com.dalrobex.wayfinder.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrobex.wayfinder.WayFinderResult
import com.dalrobex.wayfinder.exceptions.PointOfInterestNotFoundException
import com.dalrobex.wayfinder.usecases.WayFinderUseCase
import com.dorvomex.sdk.llpublic.LLLatLng
import com.dorvomex.sdk.llpublic.LLNavAccessibilityType
import com.dorvomex.sdk.llpublic.LLNavigationPointForPOI
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class WayFinderViewModel @Inject constructor(
    private val wayFinderUseCase: WayFinderUseCase,
    @Named("ioDispatcher") private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    /**
     * Coroutines on the main scope assign value directly, while zoomToPoi uses postValue because
     * its coroutine runs on ioDispatcher.
     */
    private val _wayFinderResult = MutableLiveData<WayFinderResult>()

    val wayFinderResult: LiveData<WayFinderResult> get() = _wayFinderResult

    fun unpackMapPacksAndShowVenue(venueId: String) {
        _wayFinderResult.value = WayFinderResult.Loading
        // Catches any failure from installing map packs or showing the venue and reports it as an
        // Error wrapping a RuntimeException.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            _wayFinderResult.value = WayFinderResult.Error(RuntimeException(exception))
        }
        viewModelScope.launch(exceptionHandler) {
            // showVenue starts only after installation completes, and it is skipped if
            // installation throws.
            withContext(ioDispatcher) { wayFinderUseCase.installMapPack() }
            val venue = wayFinderUseCase.showVenue(venueId)
            _wayFinderResult.value = WayFinderResult.DisplayVenue(venue)
        }
    }

    fun showNavigation(startingPoiId: String, destinationPoiId: String) {
        _wayFinderResult.value = WayFinderResult.Loading
        // Directions need no suspending call here, so Loading is replaced by DisplayDirections
        // within the same call. Accessibility is fixed to Direct, with no security queue types.
        val directionModel = DirectionsModel(
            origin = LLNavigationPointForPOI(startingPoiId),
            destination = LLNavigationPointForPOI(destinationPoiId),
            accessibility = LLNavAccessibilityType.Direct,
            securityQueueTypes = emptyMap()
        )
        _wayFinderResult.value = WayFinderResult.DisplayDirections(directionModel)
    }

    private fun searchPointOfInterest(pointOfInterest: String, venueId: String) {
        _wayFinderResult.value = WayFinderResult.Loading
        viewModelScope.launch {
            try {
                val poi = wayFinderUseCase.searchPoi(venueId, pointOfInterest)
                _wayFinderResult.value = WayFinderResult.DisplayPointOfInterest(poi)
            } catch (e: PointOfInterestNotFoundException) {
                _wayFinderResult.value = WayFinderResult.PointOfInterestNotFound
            } catch (e: Exception) {
                _wayFinderResult.value = WayFinderResult.Error(e)
            }
        }
    }

    private fun zoomToPoi(venueId: String, levelOfPOI: String?) {
        _wayFinderResult.value = WayFinderResult.Loading
        viewModelScope.launch(ioDispatcher) {
            try {
                val airportModel = wayFinderUseCase.getAirportModel(venueId, levelOfPOI)
                // A position is built only when both lat and long are present. If either one is
                // null, latLong is null.
                val llLatLng =
                    if (airportModel.lat != null && airportModel.long != null)
                        LLLatLng(airportModel.lat!!.toDouble(), airportModel.long!!.toDouble())
                    else null

                val levelId = airportModel.level
                // With no level, the position is shown without checking whether any level is
                // available.
                if (levelId == null) {
                    _wayFinderResult.postValue(
                        WayFinderResult.DisplayNewPosition(
                            NewPosition(
                                poiLevel = null,
                                latLong = llLatLng,
                                radius = airportModel.radius
                            )
                        )
                    )
                } else {
                    // A level that the venue does not have yields NewPositionNotFound instead of a
                    // position.
                    val isLevelAvailable = wayFinderUseCase.isLevelAvailable(venueId, levelId)
                    if (isLevelAvailable) {
                        _wayFinderResult.postValue(
                            WayFinderResult.DisplayNewPosition(
                                NewPosition(
                                    poiLevel = airportModel.level,
                                    latLong = llLatLng,
                                    radius = airportModel.radius
                                )
                            )
                        )
                    } else {
                        _wayFinderResult.postValue(
                            WayFinderResult.NewPositionNotFound
                        )
                    }
                }
            } catch (e: Exception) {
                // Any failure here is logged and surfaces as NewPositionNotFound, not as Error.
                Timber.e(e, "Error while fetching airport model")
                _wayFinderResult.postValue(
                    WayFinderResult.NewPositionNotFound
                )
            }
        }
    }

    fun onSdkInitializationComplete(
        startingPOI: String?,
        destinationPOI: String?,
        pointOfInterest: String?,
        venueId: String,
        levelOfPOI: String?
    ) {
        // Directions need both ends. With startingPOI "A", destinationPOI null and pointOfInterest
        // "B", the search for "B" runs instead.
        if (startingPOI != null && destinationPOI != null)
            showNavigation(startingPOI, destinationPOI)
        else if (pointOfInterest != null)
            searchPointOfInterest(pointOfInterest, venueId)
        else zoomToPoi(venueId, levelOfPOI)

    }
}
