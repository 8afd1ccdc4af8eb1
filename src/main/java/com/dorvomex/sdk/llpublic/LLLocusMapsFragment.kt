/*
 * Hosts the indoor map and turns public API calls into lists of LLAction that it dispatches to
 * LLViewModel. Results come back as LiveData "in progress" flags on LLState. The observers
 * registered in initUIObservers react to those flags by changing the map or UI, and most of them
 * then dispatch the matching Finish action. Camera requests are not applied directly: they are
 * queued in cameraChangesBuffer and applied one per timer tick on the UI thread, and the camera
 * Finish actions are only sent once the camera goes idle. The call order matters: onViewCreated
 * binds views and starts the buffer timer, then showVenue builds the MapView and starts
 * initialization, and every other public method throws until LLState reports it is initialized.
 */
package com.dorvomex.sdk.llpublic

import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorvomex.sdk.R
import com.dorvomex.sdk.llprivate.LLAction
import com.dorvomex.sdk.llprivate.LLAction.*
import com.dorvomex.sdk.llprivate.LLFaultTolerantClickListener
import com.dorvomex.sdk.llprivate.LLFaultTolerantLambda
import com.dorvomex.sdk.llprivate.LLFaultTolerantObserver
import com.dorvomex.sdk.llprivate.LLFaultTolerantOnCameraIdleListener
import com.dorvomex.sdk.llprivate.LLFaultTolerantOnDidFinishRenderingMapListener
import com.dorvomex.sdk.llprivate.LLFaultTolerantOnMapClickListener
import com.dorvomex.sdk.llprivate.LLFaultTolerantOnMapReadyCallback
import com.dorvomex.sdk.llprivate.LLFaultTolerantOnStyleLoaded
import com.dorvomex.sdk.llprivate.LLFaultTolerantRunnable
import com.dorvomex.sdk.llprivate.LLFaultTolerantSensorEventListener
import com.dorvomex.sdk.llprivate.LLFaultTolerantTimerTask
import com.dorvomex.sdk.llprivate.LLLocation
import com.dorvomex.sdk.llprivate.LLState
import com.dorvomex.sdk.llprivate.LLUIObserver
import com.dorvomex.sdk.llprivate.LLUITheme
import com.dorvomex.sdk.llprivate.LLViewModel
import com.dorvomex.sdk.llprivate.Marker
import com.dorvomex.sdk.llprivate.MyLocationButtonViewController
import com.dorvomex.sdk.llprivate.NavAccessibilityType
import com.dorvomex.sdk.llprivate.NewMapAvailablePopUpViewController
import com.dorvomex.sdk.llprivate.NewMapLoadedPopUpViewController
import com.dorvomex.sdk.llprivate.POI
import com.dorvomex.sdk.llprivate.Building
import com.dorvomex.sdk.llprivate.MapboxLayerPropertySelectionRule
import com.dorvomex.sdk.llprivate.POLYGON_LAYER_IDS
import com.dorvomex.sdk.llprivate.propertyNamesToPropertyValues
import com.dorvomex.sdk.llprivate.loadNewestAssetVersionOnDisk
import com.dorvomex.sdk.llprivate.venueIDToLowerCase
import com.dorvomex.sdk.llprivate.findPOIByPOIID
import com.dorvomex.sdk.llprivate.makeLLLocationForLLNavigationPoint
import com.dorvomex.sdk.llprivate.convertExternalSelectedQueueSubtypesToInternal
import com.dorvomex.sdk.llprivate.findLevelById
import com.dorvomex.sdk.llprivate.mapboxImageID
import com.dorvomex.sdk.llprivate.createFeatureCollectionForBackground
import com.dorvomex.sdk.llprivate.createFeatureCollectionForStructureLabels
import com.dorvomex.sdk.llprivate.filterOutSectionFeatures
import com.dorvomex.sdk.llprivate.mergeFeatureCollectionsForOrdinal
import com.dorvomex.sdk.llprivate.convertEdgesToFeatureCollection
import com.dorvomex.sdk.llprivate.navigationFeaturesForOrdinal
import com.dorvomex.sdk.llprivate.applyMapTheme
import com.dorvomex.sdk.llprivate.makeLocationFromLatLng
import com.dorvomex.sdk.llprivate.levelToLLLevel
import com.dorvomex.sdk.llprivate.lookupPOIById
import com.dorvomex.sdk.llprivate.lookupBuildingById
import com.dorvomex.sdk.llprivate.createFeatureForCustomMarker
import com.dorvomex.sdk.llprivate.createCameraUpdateFromLatLngs
import com.dorvomex.sdk.llprivate.transformStyleJSON
import com.dorvomex.sdk.llprivate.lookupLevelInBuildingForOrdinalOrBuildingDefault
import com.dorvomex.sdk.llprivate.workAroundMapboxErrorForBlankLiteralExpressions
import com.dorvomex.sdk.llprivate.createPlaceholderLocation
import com.dorvomex.sdk.llprivate.createCurrentLocation
import com.dorvomex.sdk.llprivate.overrideMapBadgeInternal
import com.dorvomex.sdk.llprivate.getOriginNavNodeForNavPathOrIfNoneDefaultToOrigin
import com.dorvomex.sdk.llprivate.getVisibleEntityIDs
import com.dorvomex.sdk.llprivate.debounceFunctionFactory
import com.dorvomex.sdk.llprivate.updateLevelStatusMaybe
import com.dorvomex.sdk.llprivate.convertRadiusToZoom
import com.dorvomex.sdk.llprivate.getDefaultLatLng
import com.dorvomex.sdk.llprivate.convertZoomToRadius
import com.dorvomex.sdk.llprivate.findClosestBuilding
import com.dorvomex.sdk.llprivate.getDefaultZoomRadius
import com.dorvomex.sdk.llprivate.isSearchFieldPopulated
import com.dorvomex.sdk.llprivate.actionsForPOISelected
import com.dorvomex.sdk.llprivate.actionsForProximitySearchForSuggestedLocationsThatWillBeHighlightedOnMap
import com.dorvomex.sdk.llprivate.actionsForChangingLevelAndZoomingToSearchResultsOrBuildingCenter
import com.dorvomex.sdk.llprivate.actionsForShowOrHideMarkers
import com.dorvomex.sdk.llprivate.actionsForMaybeFollowMeMode
import com.dorvomex.sdk.llprivate.actionsForMaybeShowFollowMeModeButton
import com.dorvomex.sdk.llprivate.actionsForPOITapped
import com.dorvomex.sdk.llprivate.actionsForTappingBuildingLabel
import com.dorvomex.sdk.llprivate.actionsForHidingNavigationInputToReturnToMainScreen
import com.dorvomex.sdk.llprivate.actionsForClearingSearchInputField
import com.dorvomex.sdk.llprivate.actionsPoppingNavigationBackstackToReturnToNavigationInput
import com.dorvomex.sdk.llprivate.actionsForPOIViewFragmentClose
import com.dorvomex.sdk.llprivate.actionsForHideLevelSelector
import com.dorvomex.sdk.llprivate.actionsForMaybeTurningOffFollowMeMode
import com.dorvomex.sdk.llprivate.actionsForPanAndZoomToDefault
import com.dorvomex.sdk.llprivate.actionForSettingMapBounds
import com.dorvomex.sdk.llprivate.actionsForSettingCurrentLocation
import com.dorvomex.sdk.llprivate.applyLLUIThemeToLevelStatus
import com.dorvomex.sdk.llprivate.llConfig
import com.dorvomex.sdk.llprivate.llPrivateDI
import com.dorvomex.sdk.llprivate.llPublicDI
import com.dorvomex.sdk.llprivate.locale
import com.dorvomex.sdk.llprivate.hideKeyboard
import com.dorvomex.sdk.llprivate.llLogFailure
import com.dorvomex.sdk.llprivate.llFaultTolerantCoroutineExceptionHandler
import java.util.ArrayDeque
import java.util.Timer
import java.util.TimerTask
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.maplibre.android.MapLibre
import org.maplibre.android.MapStrictMode
import org.maplibre.android.WellKnownTileServer
import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.camera.CameraUpdate
import org.maplibre.android.camera.CameraUpdateFactory
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.gestures.MoveGestureDetector
import org.maplibre.android.location.LocationComponentActivationOptions
import org.maplibre.android.location.LocationComponentOptions
import org.maplibre.android.location.modes.CameraMode
import org.maplibre.android.location.modes.RenderMode
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapView
import org.maplibre.android.maps.Style
import org.maplibre.android.module.http.HttpRequestUtil
import org.maplibre.android.style.expressions.Expression
import org.maplibre.android.style.layers.Layer
import org.maplibre.android.style.layers.PropertyFactory
import org.maplibre.android.style.layers.SymbolLayer
import org.maplibre.android.style.sources.GeoJsonSource
import org.maplibre.geojson.Feature
import org.maplibre.geojson.FeatureCollection

class LLLocusMapsFragment : Fragment(), LLUIObserver {

    /**
     * Fragment-scoped view model that owns LLState and the MapLibreMap reference; every public
     * method and observer reads state and dispatches actions through it.
     */
    val llViewModel: LLViewModel by viewModels()

    /**
     * Filled by initViewIDs with this fragment plus the child fragments found in their layout
     * containers; showVenue relies on it being set, so showVenue can only run after onViewCreated.
     */
    private lateinit var llUIObservers: List<LLUIObserver>

    /**
     * One flag switches strict mode, HTTP logging and printing of failing request URLs together,
     * all driven by llConfig().doLogMapbox in onCreateView.
     */
    private fun mapboxLogging(turnOn: Boolean) {
        MapStrictMode.setStrictModeEnabled(turnOn)
        HttpRequestUtil.setLogEnabled(turnOn)
        HttpRequestUtil.setPrintRequestUrlOnFailure(turnOn)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The MapLibre instance has to exist before initMapView constructs a MapView, so it is set
        // up here before the layout is inflated.
        LLFaultTolerantLambda {
            MapLibre.getInstance(requireContext(), null, WellKnownTileServer.Mapbox);
            mapboxLogging(llConfig().doLogMapbox)
        }

        llPrivateDI().setMapBasedConfig(true)

        return inflater.inflate(R.layout.ll_main_fragment, container, false)
    }

    /**
     * Local copy of the queue-selection switch; showDirectionsSummaryOrDirections reads this
     * field, not the view model, to decide whether the security-lane screen replaces an explicit
     * route calculation.
     */
    private var allowSecurityLaneSelection = true

    var showQueueSelectionUI: Boolean
        get() = allowSecurityLaneSelection
        set(value) {
            allowSecurityLaneSelection = value
            // The setter writes both copies so the view model and the local check in
            // showDirectionsSummaryOrDirections agree.
            llViewModel.setAllowSecurityLaneSelection(value)
        }

    /**
     * Shows a venue on the embedded map view.
     *
     * @param venueID The venue ID
     * @param assetVersionToDownload The asset version
     * @param venueFilesToDownload An object that defines and configures which files should be downloaded
     */
    fun showVenue(venueID: String, assetVersionToDownload: String, venueFilesToDownload: LLVenueFiles) {
        // Unlike the other public methods, this one does not go through publicAPIWrapper, so it
        // works before initialization. Its steps run in a fixed order: the state is reset, the map
        // view is rebuilt, and the observers are registered before InitializeStart is dispatched,
        // so the flags raised during initialization reach them. The new-map pop-up calls it again
        // to reload the same venue.
        val lowerCaseVenueID = venueIDToLowerCase(venueID)
        llViewModel.initLLViewModelState()
        llViewModel.maybeBeginPollingForDynamicPOIs()
        initMapView()
        initAllUIObservers()
        // Clears any level text left over from an earlier showVenue call, before the new venue's
        // state exists.
        llLevelStatusTextView.text = ""
        llViewModel.dispatchAction(LLAction.InitializeStart(lowerCaseVenueID, assetVersionToDownload, venueFilesToDownload))
    }

    @Deprecated(
        "use LLLocusMapsFragment.showVenue instead (as of v3.0.10)",
        ReplaceWith("showVenue(venueIDToLoad, assetVersionToDownload, venueFilesToDownload)")
    )
    /**
     * Forwards unchanged to showVenue.
     */
    fun loadVenue(venueIDToLoad: String, assetVersionToDownload: String, venueFilesToDownload: LLVenueFiles) {
        showVenue(venueIDToLoad, assetVersionToDownload, venueFilesToDownload)
    }

    /**
     * The user interface is changed to accommodate for presence of POI.
     *
     * @param poiID String representing POI ID
     */
    fun showPOI(poiID: String) {
        // Passing true means the keyboard is hidden and the UI is popped back to the main screen
        // first. The lookup and dispatch then run later in a coroutine, so this call returns
        // before the POI is shown. An unknown poiID is silently ignored.
        publicAPIWrapper(true) {
            val pois: List<POI> = llState().pois!!
            val poi = findPOIByPOIID(pois, poiID)
            if (poi != null) {
                // The camera position is read now and passed along so the POI-selection actions
                // are computed relative to where the map currently is.
                val currentCameraPosition = llViewModel.mapboxMap.cameraPosition
                val actions: List<LLAction> =
                    actionsForPOISelected(poi, llViewModel, currentCameraPosition, null, false)
                llViewModel.dispatchMultipleActions(actions)
            }
        }
    }

    /**
     * The user interface is changed to accommodate for presence of search results.
     *
     * @param query String representing the search (e.g. "coffee")
     */
    fun showSearchResults(query: String) {
        // Also pops back to the main screen first, then builds proximity-search actions for the
        // query using the device locale taken from the fragment's context.
        publicAPIWrapper(true) {
            val state: LLState = llViewModel.llState.value!!
            val context: Context = requireContext()
            val dispatchProximitySearchForSuggestedLocationsActions: List<LLAction> =
                actionsForProximitySearchForSuggestedLocationsThatWillBeHighlightedOnMap(
                    llViewModel,
                    state,
                    query,
                    emptyList(),
                    context.locale(),
                    null,
                    false
                )
            llViewModel.dispatchMultipleActions(dispatchProximitySearchForSuggestedLocationsActions)
        }
    }

    /**
     * Shows turn-by-turn directions between two POIs.
     *
     * @param originPOIID The POI to navigate from
     * @param destinationPOIID The POI to navigate to
     * @param accessibilityType direct or accessible route type
     * @param selectedQueueSubtypes Map of queue type to a list of applicable queue subtypes that
     * should be included in route calculation
     */
    @Deprecated("use LLLocusMapsFragment.showDirections with signature LLNavigationPoint for origin an destination")
    fun showDirections(
        originPOIID: String,
        destinationPOIID: String,
        accessibilityType: LLNavAccessibilityType,
        selectedQueueSubtypes: Map<String, List<String>>
    ) {
        publicAPIWrapper(true) {
            // Each POI ID is wrapped as a navigation point and handed to the nullable-point
            // overload. That overload goes through publicAPIWrapper again, so after this
            // back-stack pop finishes, a second pop pass runs before the route actions are
            // dispatched.
            val originNavigationPoint = LLNavigationPointForPOI(originPOIID)
            val destinationNavigationPoint = LLNavigationPointForPOI(destinationPOIID)
            showDirections(originNavigationPoint, destinationNavigationPoint, accessibilityType, selectedQueueSubtypes)
        }
    }

    /**
     * Same as [showDirections] but shows the route overview instead of the turn-by-turn guidance
     */
    fun showDirectionsSummary(
        originNavigationPoint: LLNavigationPoint?,
        destinationNavigationPoint: LLNavigationPoint?,
        accessibilityType: LLNavAccessibilityType,
        selectedQueueSubtypes: Map<String, List<String>>
    ) {
        // Shares all the setup with showDirections. The only difference is the
        // CalculateNavPathStart action used when both ends are known and lane selection is not
        // used; here it is the directions-summary variant.
        showDirectionsSummaryOrDirections( originNavigationPoint, destinationNavigationPoint, accessibilityType, selectedQueueSubtypes,
            CalculateNavPathForDirectionsSummaryForShowDirectionsSummaryAPIStart)
    }

    fun showDirections(
        originNavigationPoint: LLNavigationPoint?,
        destinationNavigationPoint: LLNavigationPoint?,
        accessibilityType: LLNavAccessibilityType,
        selectedQueueSubtypes: Map<String, List<String>>
    ) {
        // Same as showDirectionsSummary, except that a fully specified route triggers the
        // route-guidance calculation.
        showDirectionsSummaryOrDirections( originNavigationPoint, destinationNavigationPoint, accessibilityType, selectedQueueSubtypes,
            CalculateNavPathForRouteGuidanceForShowDirectionsAPIStart)
    }

    /**
     * Builds one ordered action list. Search is hidden first, then the accessibility type is set,
     * then the optional queue subtypes, then the two-entry location list, then the input screen,
     * an optional route calculation, and finally PopulateNavigationInputUI. For example, with the
     * origin null and the destination set, the list becomes [placeholder "from", destination],
     * ShowNavigationInputStart is added, and no route is calculated.
     */
    private fun showDirectionsSummaryOrDirections(
        originNavigationPoint: LLNavigationPoint?,
        destinationNavigationPoint: LLNavigationPoint?,
        accessibilityType: LLNavAccessibilityType,
        selectedQueueSubtypes: Map<String, List<String>>,
        calculateNavPathStart: CalculateNavPathStart
    ) {
        publicAPIWrapper(true) {
            // Both ends are resolved against the loaded POIs, the venue buildings and the current
            // location; a null result is handled below by putting in a placeholder.
            val originLLLocation: LLLocation? = makeLLLocationForLLNavigationPoint(originNavigationPoint, llState().pois!!, llState().venue!!.buildings, llState().currentLocation)
            val destinationLLLocation = makeLLLocationForLLNavigationPoint(destinationNavigationPoint, llState().pois!!, llState().venue!!.buildings, llState().currentLocation)
            val llNavAccessibilityTypeAsNavAccessibilityType: NavAccessibilityType =
                when (accessibilityType) {
                    LLNavAccessibilityType.Direct -> NavAccessibilityType.Direct
                    LLNavAccessibilityType.Accessible -> NavAccessibilityType.Accessible
                }
            // External queue-type and subtype names are mapped onto the venue's internal queue
            // types before they are used.
            val selectedQueueSubtypesInternal = convertExternalSelectedQueueSubtypesToInternal(selectedQueueSubtypes, llState().venue!!.queueTypes)
            val actions = mutableListOf<LLAction>()
            actions.add(HideSearchViewStart)
            actions.add(SetNavAccessibilityType(llNavAccessibilityTypeAsNavAccessibilityType))
            // The security-lane screen is used only when no subtypes remain after conversion and
            // the caller allows lane selection. Example: an empty map with showQueueSelectionUI
            // true gives true; any non-empty converted map gives false and the subtypes are set
            // explicitly.
            val useSecurityLaneSelection = selectedQueueSubtypesInternal.isEmpty() && allowSecurityLaneSelection
            if (!useSecurityLaneSelection) {
                actions.add(SetSelectedQueueSubtypes(selectedQueueSubtypesInternal))
            }
            val locationsPossiblyWithPlaceholder = mutableListOf<LLLocation>()
            if (originLLLocation == null) {
                val placeHolderFruitName = getString(R.string.ll_directions_from)
                // The placeholder keeps the location list at two entries so the navigation input
                // can show an empty "from" slot.
                val placeholderLocation = createPlaceholderLocation(placeHolderFruitName, true)
                locationsPossiblyWithPlaceholder.add(placeholderLocation)
            } else {
                locationsPossiblyWithPlaceholder.add(originLLLocation)
            }
            if (destinationLLLocation == null) {
                val placeHolderFruitName = getString(R.string.ll_directions_to)
                // The flag passed for the destination placeholder is true only when a real origin
                // exists.
                locationsPossiblyWithPlaceholder.add(createPlaceholderLocation(placeHolderFruitName, originLLLocation != null))
            } else {
                locationsPossiblyWithPlaceholder.add(destinationLLLocation)
            }
            actions.add(SetMultipointLocationList(locationsPossiblyWithPlaceholder))
            // If either end is missing, the input screen is shown for the user to complete and no
            // route calculation is queued.
            if (originLLLocation == null || destinationLLLocation == null) {
                actions.add(ShowNavigationInputStart)
            } else {
                actions.add(ShowNavigationInputForShowDirectionsAPI)
                if (useSecurityLaneSelection) {
                    // With both ends known and lane selection on, the lane-selection calculation
                    // is used instead of the summary or guidance start passed by the caller.
                    actions.add(CalculateNavPathForNavigationSecurityLaneSelectionStart)
                } else {
                    actions.add(calculateNavPathStart)
                }
            }
            actions.add(PopulateNavigationInputUI)
            llViewModel.dispatchMultipleActions(actions)
        }
    }

    /**
     * Change map parameters: center, level, and/or zoom
     *
     * Only specified changes are acted upon.
     *
     * @param latLng new latitude longitude for map
     * @param levelID level id
     * @param zoomRadius zoom radius
     */
    fun changeMapParams(latLng: LLLatLng?, levelID: String?, zoomRadius: Int?) {
        // Does not pop the back stack, so the actions are dispatched synchronously. The when picks
        // at most one camera action: both values give PanAndZoomStart, only latLng gives PanStart,
        // only zoomRadius gives ZoomStart, and neither adds nothing. A level change is appended
        // after that.
        publicAPIWrapper(false) {
            val actions = mutableListOf<LLAction>()
            val latLngMapbox = latLng?.let { LatLng(it.latitude, it.longitude) }
            val isZoomAnimated = true
            when {
                latLngMapbox != null && zoomRadius != null -> actions.add(PanAndZoomStart(latLngMapbox, zoomRadius, isZoomAnimated))
                latLngMapbox != null -> actions.add(PanStart(latLngMapbox, true))
                zoomRadius != null -> actions.add(ZoomStart(zoomRadius, true))
            }
            // The camera target is read before the list is dispatched. Camera actions only reach
            // the map later through the buffer, so the level-change actions see the position from
            // before this call.
            levelID?.let {
                actions.addAll(
                    actionsForChangingLevelAndZoomingToSearchResultsOrBuildingCenter(
                        llState(),
                        findLevelById(llState().venue!!.buildings, it),
                        llViewModel.mapboxMap.cameraPosition.target!!,
                        llViewModel.mapboxMap.cameraPosition,
                        preventOpeningPOIView =  true,
                        preventLevelChangePanAndZoom = true ))
            }
            // An empty list is dispatched when all three arguments are null.
            llViewModel.dispatchMultipleActions(actions)
        }
    }

    /**
     * Show marker icon on map
     * @param markerID A unique ID that identifies the instance of the marker. e.g. if showing two
     * markers, give them case-sensitive distinct IDs.
     * @param levelID The ID of the Level that the marker should be displayed on
     * @param topLeft Top left map bounds used to position marker relative to the drawing
     * @param topRight Top right point of map bounds used to position marker
     * @param bottomRight Bottom right point of map bounds used to position marker
     * @param bottomLeft Bottom left point of map bounds used to position marker
     * @param bitmap
     */
    @Deprecated(
        "use LLLocusMapsFragment.showMarker with signature (markerID: String, ordinal: Int, position: LLLatLng, bitmap: Bitmap)",
        ReplaceWith("showMarker(markerID, ordinal, position, bitmap)")
    )
    fun showMarker(markerID: String, levelID: String, topLeft: LLLatLng, topRight: LLLatLng, bottomRight: LLLatLng, bottomLeft: LLLatLng, bitmap: Bitmap) {
        publicAPIWrapper(false) {
            // The marker is anchored at the midpoint of the top-left and bottom-right corners.
            // Example: topLeft (10, 20) and bottomRight (12, 24) give (11, 22).
            val position = LLLatLng((topLeft.latitude + bottomRight.latitude) / 2, (topLeft.longitude + bottomRight.longitude) / 2)
            // The level is found by ID only to get its ordinal, because the current showMarker
            // overload keys markers by ordinal.
            val ordinal = findLevelById(llState().venue!!.buildings, levelID).ordinal
            showMarker(markerID, ordinal, position, bitmap)
        }
    }

    /**
     * Show marker icon on map
     * @param markerID A unique ID that identifies the instance of the marker. e.g. if showing two
     * markers, give them case-sensitive distinct IDs.
     * @param levelID The ID of the Level that the marker should be displayed on
     * @param position represents the anchor point of the marker on the map -- bottom center of the bitmap
     * @param bitmap the custom bitmap to show
     */
    @Deprecated(
        "use LLLocusMapsFragment.showMarker with signature (markerID: String, ordinal: Int, position: LLLatLng, bitmap: Bitmap, onMarkerClickCallback: LLOnMarkerClickListener?)",
        ReplaceWith("showMarker(markerID, ordinal, position, bitmap, onMarkerClickCallback)")
    )
    fun showMarker(markerID: String, levelID: String, position: LLLatLng, bitmap: Bitmap) {
        publicAPIWrapper(false) {
            // Converts the level ID to an ordinal and forwards, with no click callback.
            val ordinal = findLevelById(llState().venue!!.buildings, levelID).ordinal
            showMarker(markerID, ordinal, position, bitmap)
        }
    }

    /**
     * Show marker icon on map
     * @param markerID A unique ID that identifies the instance of the marker. e.g. if showing two
     * markers, give them case-sensitive distinct IDs.
     * @param ordinal The ordinal of the Level that the marker should be displayed on
     * @param position represents the anchor point of the marker on the map -- bottom center of the bitmap
     * @param bitmap the custom bitmap to show
     * @param onMarkerClickCallback called with the marker ID when the marker is tapped
     */
    fun showMarker(markerID: String, ordinal: Int, position: LLLatLng, bitmap: Bitmap, onMarkerClickCallback: LLOnMarkerClickListener? = null) {
        publicAPIWrapper(false) {
            // The marker keeps its ID, position, ordinal, bitmap and optional tap callback;
            // maybeGetTappedMarker later matches map features back to it by ID.
            val markerToShow = Marker(markerID, LatLng(position.latitude, position.longitude), ordinal, bitmap, onMarkerClickCallback)
            val oldMarkers = llState().markers
            // The new marker is appended to the existing ones rather than replacing the list, so
            // earlier markers stay shown.
            val newMarkers = oldMarkers + markerToShow
            val actions: List<LLAction> =
                listOf(SetMarkers(newMarkers)) + actionsForShowOrHideMarkers(newMarkers, llViewModel.renderedOrdinal)
            llViewModel.dispatchMultipleActions(actions)
        }
    }

    /**
     * Shows a custom badge bitmap for the given POI on the map
     */
    fun overrideMapBadge(poiID: String, bitmap: Bitmap) {
        publicAPIWrapper(false) {

            // Call Mapbox API to add bitmap to map's style
            // The image id is considered from the output of the function mapboxImageID
            val imageID = mapboxImageID(poiID)
            // The style must already be loaded, or the !! throws. The image is registered under
            // the ID derived from the POI, so calling again for the same POI reuses the same image
            // ID.
            llViewModel.mapboxMap.style!!.addImage(imageID, bitmap)

            // Records the image ID for the POI; the start action then has the badges redrawn.
            overrideMapBadgeInternal(llViewModel, poiID, imageID)
            llViewModel.dispatchActionShowCustomBadgesStart()
        }
    }

    /**
     * Holds the job launched by the latest setCurrentLocation call. A new call cancels the
     * previous job, so when several positions arrive while one is waiting, only the newest is
     * applied.
     */
    private var setCurrentLocationWhenIdle: Job? = null

    fun setCurrentLocation(latLng: LLLatLng?, levelID: String?) {
        publicAPIWrapper(false) {
            setCurrentLocationWhenIdle?.apply {
                if (isActive || !isCancelled || !isCompleted) {
                    Log.d("dorvomex", "setCurrentLocation setCurrentLocationAfterDoneCalculatingNavPath cancelling intermediate request")
                    cancel()
                }
            }
            // Runs on the view lifecycle scope, so pending updates are dropped when the fragment's
            // view is destroyed.
            setCurrentLocationWhenIdle = viewLifecycleOwner.lifecycleScope.launch(llFaultTolerantCoroutineExceptionHandler) {
                setCurrentLocationCoroutine(latLng, levelID)
            }
        }
    }

    /**
     * A position arriving while a route is being worked out waits until that ends, so the route
     * is trimmed against the newest position. A missing position or level clears the location.
     */
    private suspend fun setCurrentLocationCoroutine(latLng: LLLatLng?, levelID: String?) {
        // Polls every 50 ms until the isSetCurrentLocationInProgress flag clears. The
        // SetCurrentLocation observer ends its handling by dispatching SetCurrentLocationFinish,
        // and this loop waits on the same flag.
        while (llState().isSetCurrentLocationInProgress.value == true) {
            Log.d("dorvomex", "setCurrentLocation setCurrentLocationAfterDoneCalculatingNavPath waiting")
            delay(50)
        }
        val currentLocation = if (latLng != null && levelID != null) {
            createCurrentLocation(LatLng(latLng.latitude, latLng.longitude), findLevelById(llState().venue!!.buildings, levelID))
        } else {
            null
        }
        // A null currentLocation is also dispatched, which clears the location on the map.
        llViewModel.dispatchMultipleActions(
            actionsForSettingCurrentLocation(currentLocation, llState(), llViewModel.mapboxMap.cameraPosition, "setCurrentLocation")
        )
    }

    fun setPositioningEnabled(isEnabled: Boolean) {
        publicAPIWrapper(false) {
            // When disabling, the location is cleared first. That clear runs in its own coroutine
            // and may still be waiting when ChangePositioningEnabledStart is dispatched below.
            if(!isEnabled) {
                setCurrentLocation(null, null)
            }
            llViewModel.dispatchAction(ChangePositioningEnabledStart(isEnabled))
        }
    }

    val mapLatLng: LLLatLng
        get() {
            // Reads the live camera target. Buffered camera changes that have not yet been applied
            // are not reflected here, and a null target throws.
            return LLLatLng(llViewModel.mapboxMap.cameraPosition.target!!.latitude, llViewModel.mapboxMap.cameraPosition.target!!.longitude)
        }

    val mapLevelId: String?
        get() {
            // Null when no level is selected, for example after maybeZoomInToDefaultOrChangeLevel
            // clears the level because the map is zoomed out.
            return llState().selectedLevel?.id
        }

    val mapZoomRadius: Double
        get() {
            // Converted from the current camera zoom using the camera target's latitude; see
            // getCurrentZoomRadius.
            return getCurrentZoomRadius()
        }

    /**
     * Gates every public method except showVenue on initialization. With doPopBackStack true, the
     * function runs later in a coroutine once the back stack is empty, so the caller returns first
     * and any exception goes to the coroutine handler instead of the caller. With false, it runs
     * synchronously.
     */
    private fun publicAPIWrapper(doPopBackStack: Boolean, publicAPIFunction: () -> Unit) {
        if( ! llState().isInitialized) {
            throw IllegalStateException("LLLocusMapsFragment should not be called until LLDependencyInjector.onInitializationProgressListener receives fractionComplete equal to PROGRESS_BAR_FRACTION_FINISH")
        }

        if (doPopBackStack) {
            hideKeyboard(requireView())
            popBackStackBackToMainScreen(publicAPIFunction)
        } else {
            publicAPIFunction()
        }
    }

    fun llState(): LLState {
        // Throws if the state LiveData has no value yet; hasBackStackItems checks
        // llStateIsNotInitialized before calling this.
        return llViewModel.llState.value!!
    }

    private lateinit var llMapViewContainer: ViewGroup
    private lateinit var llLevelStatus: View
    private lateinit var llLevelStatusTextView: TextView
    /**
     * Replaced on every showVenue call; the lifecycle overrides below forward to whichever map
     * view is current, and do nothing while it is null.
     */
    var mapView: MapView? = null
    /**
     * Set only at the end of initMapboxMap; the blue-dot observer checks it because
     * llViewModel.mapboxMap is not assigned before then.
     */
    private var mapboxMapIsInitialized = false

    /**
     * Both pop-up controllers are built when the fragment is constructed, but they only bind their
     * views later in initViewIDs.
     */
    private val newMapAvailablePopUpViewController = NewMapAvailablePopUpViewController(this)
    private val newMapLoadedPopUpViewController = NewMapLoadedPopUpViewController(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LLFaultTolerantLambda {
            // initViewIDs has to run first because the later steps use the bound views and
            // controllers. initCameraPositionBuffer starts the timer immediately, even before a
            // map exists.
            super.onViewCreated(view, savedInstanceState)
            initViewIDs()
            initCameraPositionBuffer()
            initVisibleForTestingWidgets()
            initSensorManager()
            initMyLocationButton()
            initReportMapImpressionDebounceFunction()
            initNewMapAvailablePopUp()
            initNewMapLoadedPopUp()
        }
    }

    private fun initViewIDs() {
        // Each child fragment must already sit in its container in the inflated layout. The casts
        // throw if one is missing or does not implement LLUIObserver.
        llMapViewContainer = requireView().findViewById(R.id.llMapViewContainer)
        llLevelStatus = requireView().findViewById(R.id.llLevelStatus)
        llLevelStatusTextView = requireView().findViewById(R.id.llLevelStatusTextView)
        myLocationButtonViewController.initViewIDs()
        // childFragmentManager may only be used while the fragment is attached, so attachment is
        // checked before the lookups below.
        check(isAdded) { "LLLocusMapsFragment must be attached to a FragmentManager" }
        llUIObservers = listOf(
            this,
            childFragmentManager.findFragmentById(R.id.llSearchFragmentContainer) as LLUIObserver,
            childFragmentManager.findFragmentById(R.id.llNavigationInputFragmentContainer) as LLUIObserver,
            childFragmentManager.findFragmentById(R.id.llNavigationSecurityLaneSelectionFragmentContainer) as LLUIObserver,
            childFragmentManager.findFragmentById(R.id.llNavigationNoRouteFoundDialogFragmentContainer) as LLUIObserver,
            childFragmentManager.findFragmentById(R.id.llNavigationDirectionsSummaryFragmentContainer) as LLUIObserver,
            childFragmentManager.findFragmentById(R.id.llNavigationRouteGuidanceFragmentContainer) as LLUIObserver,
            childFragmentManager.findFragmentById(R.id.llLevelsSelectorFragmentContainer) as LLUIObserver,
            childFragmentManager.findFragmentById(R.id.llPOIFragmentContainer) as LLUIObserver,
            childFragmentManager.findFragmentById(R.id.llAboutDialogFragmentContainer) as LLUIObserver,
        )
        newMapAvailablePopUpViewController.initViewIDs()
        newMapLoadedPopUpViewController.initViewIDs()
    }

    private fun applyLLUITheme() {
        // Requires a non-null theme in state; the theme is pushed to the level status and to all
        // three view controllers together.
        val llUITheme: LLUITheme = llViewModel.llState.value!!.llUITheme!!
        applyLLUIThemeToLevelStatus(llUITheme, llLevelStatus, llLevelStatusTextView)
        myLocationButtonViewController.applyLLUITheme(llUITheme)
        newMapAvailablePopUpViewController.applyLLUITheme(llUITheme)
        newMapLoadedPopUpViewController.applyLLUITheme(llUITheme)
    }

    // begin visible-for-testing validation widgets
    private fun initVisibleForTestingWidgets() {
        // Each widget is looked up with a safe call, so layouts without these test views get no
        // listeners. The result switch is hidden before validation and shown afterwards, so every
        // tap visibly refreshes it.
        requireView().findViewById<Button>(R.id.llVisibleForTestingValidateLLState)?.setOnClickListener(
            LLFaultTolerantClickListener {
                requireView().findViewById<Switch>(R.id.llVisibleForTestingLLStateValidated)?.visibility = View.GONE
                // With no validator registered, the result defaults to true.
                val isLLStateValidated = llPrivateDI().llStateValidator?.validateLLState(llState()) ?: true
                requireView().findViewById<Switch>(R.id.llVisibleForTestingLLStateValidated)?.apply {
                    visibility = View.VISIBLE
                    isChecked = isLLStateValidated
                }
            }
        )

        requireView().findViewById<Button>(R.id.llVisibleForTestingValidateMapboxState)?.setOnClickListener(
            LLFaultTolerantClickListener {
                requireView().findViewById<Switch>(R.id.llVisibleForTestingMapboxStateValidated)?.visibility = View.GONE
                // Same flow as above, but the map, the map view, the state and the view model are
                // handed to the map-state validator.
                val isLLStateValidated = llPrivateDI().mapboxStateValidator?.validateMapboxState(
                    llViewModel.mapboxMap,
                    mapView,
                    llState(),
                    llViewModel
                ) ?: true
                requireView().findViewById<Switch>(R.id.llVisibleForTestingMapboxStateValidated)?.apply {
                    visibility = View.VISIBLE
                    isChecked = isLLStateValidated
                }
            }
        )
    }
    // end visible-for-testing validation widgets

    private fun addMapboxSourceForBackground() {
        // The background features are built once from state and added under a fixed source ID;
        // nothing in this fragment updates them afterwards.
        val geoJSONFeatureCollection: FeatureCollection = createFeatureCollectionForBackground(llState())
        val mapboxGeoJSONSource = GeoJsonSource("llBackgroundSource", geoJSONFeatureCollection)
        llViewModel.mapboxMap.style!!.addSource(mapboxGeoJSONSource)
    }

    private lateinit var levelSource: GeoJsonSource

    private fun addMapboxSourceForLevels() {
        // Created empty; changeMapboxSourceForOrdinal fills it each time the current ordinal is
        // rendered. It is lateinit, so calling changeMapboxSourceForOrdinal before the style has
        // loaded throws.
        levelSource = GeoJsonSource("llOrdinalSource")
        llViewModel.mapboxMap.style!!.addSource(levelSource)
    }

    private fun changeMapboxSourceForOrdinal(ordinal: Int) {
        // Features of every building for the given ordinal are merged into one collection, and
        // section features are removed before the source is replaced.
        val geoJSONFeatureCollection: FeatureCollection = filterOutSectionFeatures(mergeFeatureCollectionsForOrdinal(llState(), ordinal))
        levelSource.setGeoJson(geoJSONFeatureCollection)
    }

    private lateinit var structureLabelsSource: GeoJsonSource

    private fun addMapboxSourceForStructureLabels() {
        // Built once from state and set right after the source is added to the style.
        val structureLabelsGeoJSONFeatureCollection: FeatureCollection = createFeatureCollectionForStructureLabels(llState())
        structureLabelsSource = GeoJsonSource("llBuildingLabelsSource")
        llViewModel.mapboxMap.style!!.addSource(structureLabelsSource)
        structureLabelsSource.setGeoJson(structureLabelsGeoJSONFeatureCollection)
    }

    private lateinit var navigationSource: GeoJsonSource

    private fun addMapboxSourceForNavigation() {
        // Starts empty; the three nav-line render methods below replace its GeoJSON.
        navigationSource = GeoJsonSource("llNavSource")
        llViewModel.mapboxMap.style!!.addSource(navigationSource)
    }

    private fun renderNavLinesForDirectionsSummary() {
        // The origin node always comes from the Direct path, and getValue throws if state has no
        // Direct path.
        val originNavNodeForNavPath = getOriginNavNodeForNavPathOrIfNoneDefaultToOrigin(llState(), llState().navPathsByNavAccessibilityType.getValue(NavAccessibilityType.Direct))
        val navigationFeatures = mutableListOf<Feature>()
        // Every path is converted. The path whose type matches the selected accessibility type
        // gets true and every other path gets false. Example: with Accessible selected and paths
        // {Direct, Accessible}, Direct is converted with false and Accessible with true, and both
        // sets of features are drawn together.
        llState().navPathsByNavAccessibilityType.entries.forEach{( navAccessibilityType, navPath) ->
            if (llState().navAccessibilityType == navAccessibilityType) {
                val navigationFeaturesForAccessibleNavPath = convertEdgesToFeatureCollection(originNavNodeForNavPath, navPath, true, llState())
                navigationFeatures.addAll(navigationFeaturesForAccessibleNavPath)
            } else {
                val navigationFeaturesForDirectNavPath = convertEdgesToFeatureCollection(originNavNodeForNavPath, navPath, false, llState())
                navigationFeatures.addAll(navigationFeaturesForDirectNavPath)
            }
        }
        renderNavigationLinesForFeatures(navigationFeatures)
    }

    private fun renderNavLinesForRouteGuidance() {
        // Only the current path is drawn, always with the flag true.
        val currentNavPath = llState().currentNavPath
        val navigationFeatures = convertEdgesToFeatureCollection(getOriginNavNodeForNavPathOrIfNoneDefaultToOrigin(llState(), currentNavPath), currentNavPath, true, llState())
        renderNavigationLinesForFeatures(navigationFeatures)
    }

    private fun removeNavLinesForMainScreen() {
        // An empty list replaces the source contents, which removes all nav lines.
        renderNavigationLinesForFeatures(emptyList())
    }

    private fun renderNavigationLinesForFeatures(navigationFeatures: List<Feature>) {
        // Only features on the currently rendered ordinal are kept, then theming is applied before
        // the source is replaced.
        val geoJSONFeatureCollection: FeatureCollection = navigationFeaturesForOrdinal(FeatureCollection.fromFeatures(navigationFeatures), llViewModel.renderedOrdinal)
        val geoJSONFeatureCollectionForTheme: FeatureCollection = applyMapTheme(llState(), geoJSONFeatureCollection)
        navigationSource.setGeoJson(geoJSONFeatureCollectionForTheme)
    }

    private fun enableLocationComponent(style: Style) {
        // Uses the application context from config rather than the fragment's context for the
        // location component options.
        val customLocationComponentOptions = LocationComponentOptions.builder(llConfig().requireApplicationContext())
            .build()
        val locationComponentActivationOptions = LocationComponentActivationOptions.builder(llConfig().requireApplicationContext(), style)
            .useDefaultLocationEngine(false)
            .locationComponentOptions(customLocationComponentOptions)
            .build()
        val locationComponent = llViewModel.mapboxMap.locationComponent
        locationComponent.activateLocationComponent(locationComponentActivationOptions)
        setMapboxLocationComponentIsLocationComponentEnabled(true)
        // CameraMode.NONE keeps the camera from following the puck, so camera movement stays with
        // the buffered camera actions; RenderMode.COMPASS draws the puck with a bearing.
        locationComponent.cameraMode = CameraMode.NONE
        locationComponent.renderMode = RenderMode.COMPASS
    }

    private fun setMapboxLocationComponentIsLocationComponentEnabled(boolean: Boolean) {
        llViewModel.mapboxMap.locationComponent.isLocationComponentEnabled = boolean
    }

    private val myLocationButtonViewController = MyLocationButtonViewController(this)

    private fun initMyLocationButton() {
        // A tap turns follow-me mode on and then appends the follow-me actions computed from the
        // current location and camera, all dispatched as one list.
        myLocationButtonViewController.setMyLocationClickListener(LLFaultTolerantClickListener {
            Log.d("dorvomex", "Will dispatch SetFollowMeModeStart(true) from setMyLocationClickListener")
            val actions = mutableListOf<LLAction>()
            actions.add(SetFollowMeModeStart(true))
            actions.addAll(
                actionsForMaybeFollowMeMode(
                    llState(),
                    true,
                    llState().currentLocation,
                    llViewModel.mapboxMap.cameraPosition,
                    true)
            )
            llViewModel.dispatchMultipleActions(actions)
        })
    }

    private fun initNewMapAvailablePopUp() {
        newMapAvailablePopUpViewController.init()
        newMapAvailablePopUpViewController.setNewMapAvailablePopUpClickListener(
            LLFaultTolerantClickListener {
                // Reloads the same venue with the newest asset version found on disk (the !!
                // throws if none is found) and the venue's existing file settings, then shows the
                // "loaded" pop-up.
                val venue = llState().venue!!
                val assetVersion = loadNewestAssetVersionOnDisk(llConfig().requireAccountID(), venue.id)!!
                showVenue(venue.id, assetVersion, venue.venueFiles)
                newMapLoadedPopUpViewController.showNewMapLoadedPopUp()
            }
        )
    }

    private fun initNewMapLoadedPopUp() {
        newMapLoadedPopUpViewController.init()
        newMapLoadedPopUpViewController.setNewMapLoadedPopUpClickListener(
            LLFaultTolerantClickListener {
                // The "loaded" pop-up only hides itself when tapped.
                newMapLoadedPopUpViewController.hideNewMapLoadedPopUp()
            }
        )
    }

    //
    //region done with View creation; now Observe LLState and update UI accordingly
    // Hooks up the UI observers of this fragment and of its child fragments.
    //
    private fun initAllUIObservers() {
        // Registers observers on this fragment and on every child fragment; it is called from
        // showVenue before InitializeStart is dispatched.
        llUIObservers.forEach { it.initUIObservers() }
    }
    /**
     * Most observers follow one pattern: when their flag turns true they do the UI or map work and
     * then dispatch the matching Finish action. The camera flags (pan, zoom, pan-and-zoom,
     * heading, fit bounds) only queue a camera change here; their Finish actions come from
     * maybeDispatchActionsForCameraIdle once the camera settles. All observers are tied to
     * viewLifecycleOwner.
     */
    override fun initUIObservers() {
        llViewModel.llState.value!!.isApplyLLUIThemeToLLLocusMapsFragmentInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { isApplyLLUIThemeToLLLocusMapsFragmentInProgress ->
            if (isApplyLLUIThemeToLLLocusMapsFragmentInProgress) {
                applyLLUITheme()
                llViewModel.dispatchAction(ApplyLLUIThemeToLLLocusMapsFragmentFinish)
            }
        })

        llViewModel.llState.value!!.isBlueDotVisible.observe(viewLifecycleOwner, LLFaultTolerantObserver { shouldSetVisible ->
            if (mapboxMapIsInitialized) {
                if (shouldSetVisible) {
                    setMapboxLocationComponentIsLocationComponentEnabled(true)
                } else {
                    setMapboxLocationComponentIsLocationComponentEnabled(false)
                }
            }
        })

        llViewModel.llState.value!!.isRenderBaseMapInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { isRenderBaseMapInProgress ->
            if (isRenderBaseMapInProgress) {
                // No Finish is sent here; RenderBaseMapFinish is dispatched in
                // finishInitialization after the map has finished rendering.
                renderBaseMap()
            }
        })

        llViewModel.llState.value!!.isMaybeLogMapImpressionAnalyticsEventInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { isMaybeLogMapImpressionAnalyticsEventInProgress ->
            if (isMaybeLogMapImpressionAnalyticsEventInProgress) {
                maybeLogAnalyticsMapImpressionEvent()
                llViewModel.dispatchAction(MaybeLogMapImpressionAnalyticsEventFinish)
            }
        })

        llViewModel.llState.value!!.isRemoveNavigationLinesInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { isRemoveNavigationLinesInProgress ->
            if (isRemoveNavigationLinesInProgress) {
                removeNavLinesForMainScreen()
                llViewModel.dispatchAction(RemoveNavigationLinesFinish)
            }
        })

        llViewModel.llState.value!!.isUpdateMainLevelStatusInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { isUpdateMainLevelStatusInProgress ->
            if (isUpdateMainLevelStatusInProgress) {
                updateLevelStatusMaybe(llViewModel, llLevelStatus, llLevelStatusTextView)
                llViewModel.dispatchAction(UpdateMainLevelStatusFinish)
            }
        })

        llViewModel.llState.value!!.isRenderCurrentOrdinalInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { isRenderCurrentOrdinalInProgress ->
            if (isRenderCurrentOrdinalInProgress) {
                // Reads the rendered ordinal from the view model, the same source that the
                // nav-line and marker filters use.
                changeMapboxSourceForOrdinal(llViewModel.renderedOrdinal)
                llViewModel.dispatchAction(RenderCurrentOrdinalFinish)
            }
        })

        llViewModel.llState.value!!.isHighlightPOIsInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { isHighlightPOIsInProgress ->
            if (isHighlightPOIsInProgress) {
                // Requires highlightedPOIs to be set whenever this flag is raised.
                desaturateMapAndHighlightPOIs(llState().highlightedPOIs!!)
                llViewModel.dispatchAction(HighlightPOIsFinish)
            }
        })

        llViewModel.llState.value!!.isDehighlightPOIsInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { isDehighlightPOIsInProgress ->
            if (isDehighlightPOIsInProgress) {
                dedesaturateMapAndDehighlightPOIs()
                llViewModel.dispatchAction(DehighlightPOIsFinish)
            }
        })

        llViewModel.llState.value!!.isHighlightPOIPolygonsInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { isHighlightPOIPolygonsInProgress ->
            if (isHighlightPOIPolygonsInProgress) {
                // Passes the polygon list possibly null; highlightPOIPolygons dereferences it only
                // for polygon layers.
                highlightPOIPolygons(llViewModel.llState.value!!.highlightedPOIPolygons)
                llViewModel.dispatchAction(HighlightPOIPolygonsFinish)
            }
        })

        llViewModel.llState.value!!.isDehighlightPOIPolygonsInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { isDehighlightPOIPolygonsInProgress ->
            if (isDehighlightPOIPolygonsInProgress) {
                // Polygon de-highlighting reuses the full reset, so every selection rule on every
                // layer goes back to its non-selection appearance.
                dedesaturateMapAndDehighlightPOIs()
                llViewModel.dispatchAction(DehighlightPOIPolygonsFinish)
            }
        })

        llViewModel.llState.value!!.isShowMarkersInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { isShowMarkersInProgress ->
            if (isShowMarkersInProgress) {
                // Old marker layers and sources are removed first, because MapLibre refuses to add
                // a source or layer whose ID already exists in the style.
                clearMarkersFromMap()
                showMarkersOnMap()
                llViewModel.dispatchAction(ShowMarkersFinish)
            }
        })

        llViewModel.llState.value!!.isHideMarkerInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { isHideMarkerInProgress ->
            if (isHideMarkerInProgress) {
                // Hiding removes the marker layers and sources from the style; the markers stay in
                // state.
                clearMarkersFromMap()
                llViewModel.dispatchAction(HideMarkersFinish)
            }
        })

        llViewModel.llState.value!!.isRenderNavigationDirectionsSummaryMapInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { isRenderNavigationDirectionsSummaryMapInProgress ->
            if (isRenderNavigationDirectionsSummaryMapInProgress) {
                renderNavLinesForDirectionsSummary()
                llViewModel.dispatchAction(RenderNavigationDirectionsSummaryMapFinish)
            }
        })

        llViewModel.llState.value!!.isRenderNavigationRouteGuidanceMapInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { isRenderNavigationRouteGuidanceMapInProgress ->
            if (isRenderNavigationRouteGuidanceMapInProgress) {
                renderNavLinesForRouteGuidance()
                llViewModel.dispatchAction(RenderNavigationRouteGuidanceMapFinish)
            }
        })

        llViewModel.llState.value!!.isPanInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { isPanInProgress ->
            if (isPanInProgress) {
                val panLatLng: LatLng = llState().panLatLng!!
                // Only queues the change. PanFinish comes later from the camera-idle path, once
                // per pending pan.
                setMapboxCenter(panLatLng, llState().doAnimateCamera)
            }
        })

        llViewModel.llState.value!!.isZoomInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { isZoomInProgress ->
            if (isZoomInProgress) {
                // Zoom is derived from the state's zoomRadius, which must be set; see
                // convertRadiusToZoomBasedOnState.
                setMapboxZoom(convertRadiusToZoomBasedOnState(), llState().doAnimateCamera)
            }
        })

        llViewModel.llState.value!!.isPanAndZoomInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { isPanAndZoomInProgress ->
            if (isPanAndZoomInProgress) {
                val panLatLng: LatLng = llState().panLatLng!!
                setMapboxCenterAndZoom(panLatLng, convertRadiusToZoomBasedOnState(), llState().doAnimateCamera)
            }
        })

        llViewModel.llState.value!!.isPanAndZoomAndSetHeadingInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { isPanAndZoomAndSetHeadingInProgress ->
            if (isPanAndZoomAndSetHeadingInProgress) {
                val panLatLng: LatLng = llState().panLatLng!!
                // Requires both panLatLng and heading in state; target, zoom and bearing are
                // applied as one camera change.
                setMapboxCenterAndZoomAndHeading(panLatLng, convertRadiusToZoomBasedOnState(), llState().heading!!, llState().doAnimateCamera)
            }
        })

        llViewModel.llState.value!!.isSetHeadingInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { isSetHeadingInProgress ->
            if (isSetHeadingInProgress) {
                setMapboxHeading(llState().heading!!, llState().doAnimateCamera)
            }
        })

        llViewModel.llState.value!!.isFitPOIBoundsInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { isFitPOIBoundsInProgress ->
            if (isFitPOIBoundsInProgress) {
                val zoomBoundsLatLngs = llState().zoomBoundsLatLngs!!
                // The bounds list must be set; the camera update is built from all the points when
                // the change is taken off the queue.
                setMapboxFitBounds(zoomBoundsLatLngs, llState().doAnimateCamera)
            }
        })

        llViewModel.llState.value!!.isSetCurrentLocationInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { isSetCurrentLocationInProgress ->
            if (isSetCurrentLocationInProgress) {
                val actions: MutableList<LLAction> = mutableListOf()
                // If the location component is not yet activated (the style has not loaded), the
                // map work is skipped but listeners are still notified and Finish is still sent.
                if (llViewModel.mapboxMap.locationComponent.isLocationComponentActivated) {
                    val currentLocationValue = llState().currentLocation
                    // A null location hides both the puck and the follow-me button.
                    if (currentLocationValue == null) {
                        setMapboxLocationComponentIsLocationComponentEnabled(false)
                        actions.add(HideFollowMeModeButtonStart)
                    } else {
                        // The puck is shown only when the location's level is the selected level.
                        // Its position is still updated when it is hidden, so it appears in the
                        // right place once that level is selected.
                        if (currentLocationValue.level == llState().selectedLevel) {
                            setMapboxLocationComponentIsLocationComponentEnabled(true)
                        } else {
                            setMapboxLocationComponentIsLocationComponentEnabled(false)
                        }
                        llViewModel.mapboxMap.locationComponent.forceLocationUpdate(makeLocationFromLatLng(currentLocationValue.latLng))
                        // The follow-me button is not offered while the directions summary is on
                        // screen.
                        if (!llState().isDirectionsSummaryDisplayed) {
                            actions.addAll(actionsForMaybeShowFollowMeModeButton(llState()))
                        }
                    }
                }
                notifyPositionChanged()
                // Finish is always appended last, whatever branch ran, so the wait loop in
                // setCurrentLocationCoroutine can move on.
                actions += SetCurrentLocationFinish
                llViewModel.dispatchMultipleActions(actions)
            }
        })

        llViewModel.llState.value!!.isShowFollowMeModeButtonInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { isShowFollowMeModeButtonInProgress ->
            if (isShowFollowMeModeButtonInProgress) {
                myLocationButtonViewController.showMyLocationButton()
                myLocationButtonViewController.setMyLocationStateBasedOnFollowMeMode(llState().followMeMode)
                llViewModel.dispatchAction(ShowFollowMeModeButtonFinish)
            }
        })

        llViewModel.llState.value!!.isHideFollowMeModeButtonInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { isHideFollowMeModeButtonInProgress ->
            if (isHideFollowMeModeButtonInProgress) {
                myLocationButtonViewController.hideMyLocationButton()
                llViewModel.dispatchAction(HideFollowMeModeButtonFinish)
            }
        })

        llViewModel.llState.value!!.isSetFollowMeModeInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { isSetFollowMeModeInProgress ->
            if (isSetFollowMeModeInProgress) {
                myLocationButtonViewController.setMyLocationStateBasedOnFollowMeMode(llState().followMeMode)
                llViewModel.dispatchAction(SetFollowMeModeFinish)
            }
        })

        llViewModel.llState.value!!.isTapExternalActionWebSiteInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { isTapExternalActionWebSiteInProgress ->
            if (isTapExternalActionWebSiteInProgress) {
                // The web-site URL from state is forwarded if a listener is registered; Finish is
                // dispatched either way.
                llPublicDI().onPOIURLClickedListener?.onPOIURLClicked(llViewModel.llState.value!!.externalActionWebSiteURL!!)
                llViewModel.dispatchAction(TapExternalActionWebSiteFinish)
            }
        })

        llViewModel.llState.value!!.isTapExternalActionPhoneInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { isTapExternalActionPhoneInProgress ->
            if (isTapExternalActionPhoneInProgress) {
                val llPhoneNumber = llViewModel.llState.value!!.externalActionPhoneNumber!!
                // The phone number from state must be set; with no listener registered, the tap is
                // only finished.
                llPublicDI().onPOIPhoneClickedListener?.onPOIPhoneClicked(llPhoneNumber)
                llViewModel.dispatchAction(TapExternalActionPhoneFinish)
            }
        })

        llViewModel.llState.value!!.isTapExternalActionMenuInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { isTapExternalActionMenuInProgress ->
            if (isTapExternalActionMenuInProgress) {
                // The menu URL goes to the same URL listener as web sites.
                llPublicDI().onPOIURLClickedListener?.onPOIURLClicked(llViewModel.llState.value!!.externalActionMenuURL!!)
                llViewModel.dispatchAction(TapExternalActionMenuFinish)
            }
        })

        llViewModel.llState.value!!.isTapExternalActionShopInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { isTapExternalActionShopInProgress ->
            if (isTapExternalActionShopInProgress) {
                // The shop URL also goes to the URL listener.
                llPublicDI().onPOIURLClickedListener?.onPOIURLClicked(llViewModel.llState.value!!.externalActionShopURL!!)
                llViewModel.dispatchAction(TapExternalActionShopFinish)
            }
        })

        llViewModel.llState.value!!.isTapExternalActionExtraButtonInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { isTapExternalActionExtraButtonInProgress ->
            if (isTapExternalActionExtraButtonInProgress) {
                // The selected POI and the venue are wrapped in their public types before being
                // handed to the extra-button handler; both must be set.
                val llpoi = LLPOI(llViewModel.llState.value!!.selectedPOI!!)
                val llVenue = LLVenue(llViewModel.llState.value!!.venue!!)
                llPublicDI().poiExtraButtonHandler?.onExtraButtonClickedListener(llVenue, llpoi)
                llViewModel.dispatchAction(TapExternalActionExtraButtonFinish)
            }
        })

        llViewModel.llState.value!!.isChangePositioningEnabledInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { isChangePositionDisabledInProgress ->
            if (isChangePositionDisabledInProgress) {
                // Only disabling acts here. Enabling does not switch the puck back on; the next
                // SetCurrentLocation handling does that when the levels match.
                if(!llViewModel.llState.value!!.isPositioningEnabled) {
                    setMapboxLocationComponentIsLocationComponentEnabled(false)
                }
                llViewModel.dispatchAction(ChangePositioningEnabledFinish)
            }
        })

        llViewModel.llState.value!!.isShowNewVenueVersionAvailableInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { isShowNewVenueVersionAvailableInProgress ->
            if (isShowNewVenueVersionAvailableInProgress) {
                // Shows the pop-up whose tap reloads the venue with the newest asset version on
                // disk.
                newMapAvailablePopUpViewController.showNewMapAvailablePopUp()
                llViewModel.dispatchAction(ShowNewVenueVersionAvailableFinish)
            }
        })

        llViewModel.llState.value!!.isHideNewVenueVersionAvailableInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { isHideNewVenueVersionAvailableInProgress ->
            if (isHideNewVenueVersionAvailableInProgress) {
                newMapAvailablePopUpViewController.hideNewMapAvailablePopUp()
                llViewModel.dispatchAction(HideNewVenueVersionAvailableFinish)
            }
        })
    }
    //endregion

    private fun notifyPositionChanged() {
        // Reports null coordinates when there is no current location. The level passed is the
        // map's selected level, not the location's own level, so the two can differ.
        llPublicDI().onPositionChangedListener?.onPositionChanged(
            llState().currentLocation?.latLng?.let { LLLatLng(it) },
            levelToLLLevel(llState().selectedLevel)
        )
    }

    //
    //region Pan Zoom Pitch
    private fun convertRadiusToZoomBasedOnState(): Double {
        // Uses the state's zoomRadius and the venue's default latitude, not the camera's current
        // latitude; getCurrentZoomRadius uses the camera latitude for the reverse conversion.
        return convertRadiusToZoom(requireContext(), llState().zoomRadius!!, llViewModel.mapboxMap.width.toDouble(), llViewModel.mapboxMap.height.toDouble(), getDefaultLatLng(llState()).latitude)
    }

    private fun setMapboxCenter(target: LatLng, doAnimate: Boolean) {
        // A null zoom and a null heading mean "keep the current value" when
        // createCameraPositionUpdate builds the position.
        setCameraPositionWithBuffering(CameraChanges.CameraPositionChanges(target, null, null, doAnimate))
    }

    private fun setMapboxZoom(zoom: Double, doAnimate: Boolean) {
        setCameraPositionWithBuffering(CameraChanges.CameraPositionChanges(null, zoom, null, doAnimate))
    }

    private fun setMapboxCenterAndZoom(target: LatLng, zoom: Double, doAnimate: Boolean) {
        setCameraPositionWithBuffering(CameraChanges.CameraPositionChanges(target, zoom, null, doAnimate))
    }

    private fun setMapboxCenterAndZoomAndHeading(target: LatLng, zoom: Double, heading: Double, doAnimate: Boolean) {
        setCameraPositionWithBuffering(CameraChanges.CameraPositionChanges(target, zoom, heading, doAnimate))
    }

    private fun setMapboxHeading(heading: Double, doAnimate: Boolean) {
        setCameraPositionWithBuffering(CameraChanges.CameraHeadingChanges(heading, doAnimate))
    }

    private fun setMapboxFitBounds(latLngs: List<LatLng>, doAnimate: Boolean) {
        setCameraPositionWithBuffering(CameraChanges.CameraBoundsChanges(latLngs, doAnimate))
    }

    /**
     * The task and timer are created in initCameraPositionBuffer and cancelled in onDestroy.
     */
    private var cameraPositionBufferTimerTask: TimerTask? = null
    private var cameraPositionBufferTimer: Timer? = null
    /**
     * Shared between the timer thread that polls it and the UI-thread callers that add to it, so
     * every access is synchronized on the deque itself.
     */
    private val cameraChangesBuffer = ArrayDeque<CameraChanges>()

    private fun initCameraPositionBuffer() {
        // At most one queued change is taken per tick, and the map work runs on the UI thread. If
        // the computed position equals the current one, the map would not move and no idle
        // callback would fire, so the idle actions are dispatched directly. Without that, the
        // pending Start flags would never get their Finish.
        cameraPositionBufferTimerTask = LLFaultTolerantTimerTask {
            synchronized(cameraChangesBuffer) { cameraChangesBuffer.poll() }?.let { cameraChanges ->
                activity?.runOnUiThread(LLFaultTolerantRunnable {
                    val cameraUpdate = createCameraUpdate(cameraChanges)
                    // If map camera position is not equal to the produced location
                    if (llViewModel.mapboxMap.cameraPosition != cameraUpdate.getCameraPosition(llViewModel.mapboxMap)) {
                        setCameraPosition(cameraUpdate, cameraChanges.doAnimate)
                    } else {
                        maybeDispatchActionsForCameraIdle()
                    }
                }) ?: /* else */ run {
                    Log.d("dorvomex", "Skipped setting map camera position because activity null")
                    maybeDispatchActionsForCameraIdle()
                }
            }
        }
        // Any earlier timer is cancelled, so calling this again leaves only one poller.
        cameraPositionBufferTimer?.cancel()
        cameraPositionBufferTimer = Timer()
        // Starts at once and repeats at the camera animation duration. Timer.schedule with a
        // period uses fixed delay, so with a 500 ms duration three queued changes start about 500
        // ms apart, each animation getting its full time before the next.
        cameraPositionBufferTimer!!.schedule(
            cameraPositionBufferTimerTask!!,
            0L,
            llConfig().cameraAnimationDurationMilliseconds
        )
    }

    /**
     * The three shapes a queued camera request can take; createCameraUpdate turns each into a
     * CameraUpdate only when the timer takes it off the queue.
     */
    sealed class CameraChanges {
        abstract val doAnimate: Boolean

        /**
         * Null fields keep the camera's value at the time the change is applied, not at the time
         * it was queued.
         */
        data class CameraPositionChanges(val target: LatLng?, val zoom: Double?, val heading: Double?, override val doAnimate: Boolean) :
            CameraChanges()

        data class CameraHeadingChanges(val heading: Double, override val doAnimate: Boolean) : CameraChanges()
        data class CameraBoundsChanges(val latLngs: List<LatLng>, override val doAnimate: Boolean) : CameraChanges()
    }

    private fun createCameraUpdate(cameraChanges: CameraChanges): CameraUpdate {
        return when (cameraChanges) {
            is CameraChanges.CameraPositionChanges -> createCameraPositionUpdate(cameraChanges)
            is CameraChanges.CameraHeadingChanges -> createCameraHeadingUpdate(cameraChanges)
            is CameraChanges.CameraBoundsChanges -> createCameraBoundsUpdate(cameraChanges)
        }
    }

    /**
     * Starts from the current camera so unset fields carry over; the heading is applied as the
     * camera bearing.
     */
    private fun createCameraPositionUpdate(cameraPositionChanges: CameraChanges.CameraPositionChanges): CameraUpdate {
        val cameraPositionBuilder = CameraPosition.Builder(llViewModel.mapboxMap.cameraPosition) // this handles unspecified target by taking existing
        cameraPositionChanges.target?.let { cameraPositionBuilder.target(it) }
        cameraPositionChanges.zoom?.let { cameraPositionBuilder.zoom(it) }
        cameraPositionChanges.heading?.let { cameraPositionBuilder.bearing(it) }
        return CameraUpdateFactory.newCameraPosition(cameraPositionBuilder.build())
    }

    private fun createCameraHeadingUpdate(cameraPositionChanges: CameraChanges.CameraHeadingChanges): CameraUpdate {
        val cameraPositionBuilder = CameraPosition.Builder(llViewModel.mapboxMap.cameraPosition) // this handles unspecified target by taking existing
        cameraPositionBuilder.bearing(cameraPositionChanges.heading)
        return CameraUpdateFactory.newCameraPosition(cameraPositionBuilder.build())
    }

    private fun createCameraBoundsUpdate(cameraChanges: CameraChanges.CameraBoundsChanges): CameraUpdate {
        // Bounds are turned into a camera update from the point list alone, ignoring the current
        // camera.
        return createCameraUpdateFromLatLngs(cameraChanges.latLngs)
    }

    private fun maybeDispatchActionsForCameraIdle() {
        val actions = mutableListOf<LLAction>()
        // Every idle pass starts the map-impression logging flow, even when no camera action was
        // pending.
        actions.add(LLAction.MaybeLogMapImpressionAnalyticsEventStart)

        // One Finish is sent per counted Start. For example, pansInProgress of 3 adds three
        // PanFinish. A single idle event finishes every pending camera action of every kind,
        // including ones whose buffered change has not been applied yet.
        if (llState().isPanInProgress.value == true) {
            for (i in 0 until llState().pansInProgress) {
                actions.add(PanFinish)
            }
        }
        if (llState().isZoomInProgress.value == true) {
            for (i in 0 until llState().zoomsInProgress) {
                actions.add(ZoomFinish)
            }
        }
        if (llState().isPanAndZoomInProgress.value == true) {
            for (i in 0 until llState().panAndZoomsInProgress) {
                actions.add(PanAndZoomFinish)
            }
        }
        if (llState().isPanAndZoomAndSetHeadingInProgress.value == true) {
            for (i in 0 until llState().panAndZoomsAndSetHeadingsInProgress) {
                actions.add(LLAction.PanAndZoomAndSetHeadingFinish)
            }
        }
        if (llState().isSetHeadingInProgress.value == true) {
            for (i in 0 until llState().setHeadingsInProgress) {
                actions.add(LLAction.SetHeadingFinish)
            }
        }
        if (llState().isFitPOIBoundsInProgress.value == true) {
            for (i in 0 until llState().fitPOIBoundsInProgress) {
                actions.add(FitBoundsFinish)
            }
        }
        llViewModel.dispatchMultipleActions(actions)
    }

    private fun setCameraPositionWithBuffering(cameraChanges: CameraChanges) {
        // Only enqueues; the change reaches the map on a later timer tick.
        synchronized(cameraChangesBuffer) { cameraChangesBuffer.add(cameraChanges) }
    }

    private fun setCameraPosition(cameraUpdate: CameraUpdate, doAnimate: Boolean) {
        if (doAnimate) {
            // Animations last the same time as the timer period, so a new change is not normally
            // taken off the queue while one is still animating.
            llViewModel.mapboxMap.animateCamera(cameraUpdate,
                llConfig().cameraAnimationDurationMilliseconds.toInt())
        } else {
            // Without animation the position is set directly; a null result from the update leaves
            // the camera unchanged.
            val cameraPosition = cameraUpdate.getCameraPosition(llViewModel.mapboxMap)
            if (cameraPosition != null) {
                llViewModel.mapboxMap.cameraPosition = cameraPosition
            }
        }
    }
    //endregion

    /**
     * renderBaseMap is called from the LLState#isRenderBaseMapInProgress observer
     */
    private fun renderBaseMap() {
        // Requires initMapView to have created the map view; initialization continues in
        // initMapboxMap once the map is ready.
        mapView!!.getMapAsync(LLFaultTolerantOnMapReadyCallback { mapboxMap -> initMapboxMap(mapboxMap) })
    }

    private fun finishInitialization() {
        // The default pan and zoom are dispatched without animation unless config disables them.
        if (!llConfig().preventInitialPanAndZoom) {
            llViewModel.dispatchMultipleActions(actionsForPanAndZoomToDefault(llState(), false))
        }

        // Map bounds are set only when the helper returns an action.
        actionForSettingMapBounds(llState())?.let { llViewModel.dispatchAction(it) }

        llViewModel.dispatchAction(RenderBaseMapFinish)

        // Clears the current location with an "Unknown" source once the base map is done.
        llViewModel.dispatchMultipleActions(
            actionsForSettingCurrentLocation(
                currentLocation = null,
                llState = llState(),
                cameraPosition = llViewModel.mapboxMap.cameraPosition,
                userPositionSource = "Unknown",
            )
        )

        llViewModel.dispatchAction(RenderCurrentOrdinalStart)

        // InitializeFinish is dispatched, then the coroutine polls every 50 ms until state reports
        // initialized before announcing full progress. PrepareInBackground below can therefore be
        // dispatched before the progress update.
        viewLifecycleOwner.lifecycleScope.launch(llFaultTolerantCoroutineExceptionHandler) {
            llViewModel.dispatchAction(InitializeFinish)
            while (!llState().isInitialized) {
                delay(50)
            }
            llViewModel.dispatchAction(UpdateInitializationProgress(1.0, "Map rendered"))
        }

        llViewModel.dispatchAction(PrepareInBackground)
    }

    /**
     * Any earlier map view is shut down and removed first, so showVenue can be called again for a
     * new venue or asset version.
     */
    private fun initMapView() {
        // An earlier map view is stopped and destroyed, and the container emptied, so only one
        // MapView exists at a time.
        this.mapView?.let { oldMapView ->
            oldMapView.onPause()
            oldMapView.onStop()
            oldMapView.onDestroy()
        }
        llMapViewContainer.removeAllViews()
        val mapView = MapView(requireContext())
        // Attribution and logo are turned off on every new map as soon as it is ready.
        mapView.getMapAsync { mapboxMap ->
            mapboxMap.uiSettings.isAttributionEnabled = false
            mapboxMap.uiSettings.isLogoEnabled = false
        }
        this.mapView = mapView
        llMapViewContainer.addView(mapView)

        // onCreate and onStart are called by hand because this view is created after the
        // fragment's own onCreate and onStart may already have been forwarded.
        mapView.onCreate(null)
        mapView.onStart()

        // Set default content description
        mapView.contentDescription = resources.getString(R.string.ll_a11y_mapview_description_default)

        // The failure and finished-rendering listeners are attached to each new map view; the
        // finished-rendering one drives finishInitialization.
        initMapViewListeners()
    }

    private fun initMapViewListeners() {
        initMapViewOnDidFailLoadingMapListener()
        initMapViewOnDidFinishLoadingMapListener()
    }

    private fun initMapboxMap(mapboxMap: MapLibreMap) {
        // Assigned before the style and listeners are set up, since both read it from the view
        // model; the initialized flag is raised only after that.
        llViewModel.mapboxMap = mapboxMap
        initMapboxMapStyle()
        initMapboxMapListeners()
        mapboxMapIsInitialized = true
    }

    private fun initMapboxMapStyle() {
        val mapboxStyle = transformMapboxStyle(
            rawStyleJSON = llState().mapboxStyleJSON!!,
            darkMode = llConfig().darkMode,
            mapBoxThemeRules = llState().mapBoxThemeRules!!
        )
        // Location activation and the GeoJSON sources both need the loaded style, so they run in
        // the style callback rather than right after setStyle.
        llViewModel.mapboxMap.setStyle(Style.Builder().fromJson(mapboxStyle), LLFaultTolerantOnStyleLoaded{ style ->
            enableLocationComponent(style)
            initMapboxMapSources()
        })

        // Set dynamic content description for venue
        val venueName = llViewModel.llState.value?.venue?.name
        // A null or empty venue name falls back to the default description.
        if (venueName != null && venueName != "") {
            mapView!!.contentDescription = resources.getString(R.string.ll_a11y_mapview_description, venueName)
        } else {
            mapView!!.contentDescription = resources.getString(R.string.ll_a11y_mapview_description_default)
        }
    }

    private fun transformMapboxStyle(
        rawStyleJSON: String,
        darkMode: Boolean,
        mapBoxThemeRules: Map<Boolean, Map<String, Map<String, Any>>>
    ): String {
        // The raw style is rewritten for the account, the venue ID, the asset version, dark mode
        // and the theme rules before it is handed to the map.
        return transformStyleJSON(
            llConfig().requireAccountID(),
            llState().venue!!.id,
            llState().venue!!.assetVersion,
            rawStyleJSON,
            darkMode,
            mapBoxThemeRules
        )
    }

    private fun initMapboxMapSources() {
        // Each source is added under its fixed ID; the level, label and navigation sources are
        // kept in fields for later updates.
        addMapboxSourceForBackground()
        addMapboxSourceForLevels()
        addMapboxSourceForStructureLabels()
        addMapboxSourceForNavigation()
    }

    private fun initMapboxMapListeners() {
        initMapboxOnMapClickListener()
        initMapboxOnCameraIdleListener()
        initMapboxOnMoveListener()
    }

    private fun initMapViewOnDidFailLoadingMapListener() {
        // Load failures are logged through llLogFailure, not thrown.
        mapView!!.addOnDidFailLoadingMapListener { errorMessage ->
            llLogFailure(IllegalStateException(errorMessage))
        }
    }

    private fun initMapViewOnDidFinishLoadingMapListener() {
        // Rendering completion triggers the remaining setup steps in finishInitialization.
        mapView!!.addOnDidFinishRenderingMapListener(LLFaultTolerantOnDidFinishRenderingMapListener {
            // Called when the map finishes rendering
            finishInitialization()
        })
    }

    private fun initMapboxOnMapClickListener() {
        llViewModel.mapboxMap.addOnMapClickListener(LLFaultTolerantOnMapClickListener { point ->
            val pixel = llViewModel.mapboxMap.projection.toScreenLocation(point)
            val renderedFeatures = llViewModel.mapboxMap.queryRenderedFeatures(
                pixel
            )
            val tappedCustomMarker: Marker? = maybeGetTappedMarker(renderedFeatures)
            val tappedPOI: POI? = maybeGetTappedPOI(renderedFeatures)
            val tappedBuilding: Building? = maybeGetTappedBuilding(renderedFeatures)

            // Only the first matching case acts. An open level selector swallows the tap. A marker
            // closes the POI view before its callback runs. A POI is handled next. Otherwise an
            // open POI view is closed, and only then is a building tap handled.
            if (llState().isLevelsSelectorDisplayed) {
                closeLevelsSelector()
            } else if (tappedCustomMarker != null) {
                if (llState().isPOIViewDisplayed) {
                    closePOIFragment()
                }
                handleMarkerTap(tappedCustomMarker)
            } else if (tappedPOI != null) {
                handlePOITap(tappedPOI)
            } else if (llState().isPOIViewDisplayed) {
                closePOIFragment()
            } else if (tappedBuilding != null) {
                handleBuildingTap(tappedBuilding)
            }

            // The public listener hears about every tap, whichever branch ran above.
            llPublicDI().onClickAtLatLngListener?.onClickAtLatLng(LLLatLng(point))

            // Returning true marks the click as handled for MapLibre.
            true
        })
    }

    private fun maybeGetTappedMarker(renderedFeatures: MutableList<Feature>): Marker? {
        // Takes the first feature carrying a marker ID and returns the first marker in state with
        // that ID, or null.
        renderedFeatures.firstOrNull {
            it.hasProperty("custom-marker-id")
        }?.getProperty("custom-marker-id")?.asString?.let { id ->
            return llState().markers.firstOrNull {
                it.id == id
            }
        }
        return null
    }

    private fun maybeGetTappedPOI(renderedFeatures: List<Feature>): POI? {
        // Only features whose aiLayer is "poi" count; their "id" is looked up in the POI-by-ID
        // map.
        return renderedFeatures.firstOrNull {
            it.hasProperty("aiLayer") && "poi" == it.getStringProperty("aiLayer")
        }?.getProperty("id")?.asString?.let { poiId ->
            lookupPOIById(llState().poisByID!!, poiId)
        }
    }

    private fun maybeGetTappedBuilding(renderedFeatures: MutableList<Feature>): Building? {
        // The first feature carrying buildingIdToShow decides the building; an ID with no match
        // gives whatever lookupBuildingById returns.
        val building = renderedFeatures.firstOrNull {
            it.hasProperty("buildingIdToShow")
        }?.getProperty("buildingIdToShow")?.asString?.let { buildingId ->
            lookupBuildingById(llState().venue!!.buildings, buildingId)
        }
        return building
    }

    private fun initMapboxOnCameraIdleListener() {
        llViewModel.mapboxMap.addOnCameraIdleListener(LLFaultTolerantOnCameraIdleListener {
            // The zoom/level adjustment runs only when no programmatic camera change is still
            // queued, so user-driven idles are the ones that adjust zoom and level.
            if (synchronized(cameraChangesBuffer) { cameraChangesBuffer.isEmpty() }) {
                maybeZoomInToDefaultOrChangeLevel()
            }
            maybeDispatchActionsForCameraIdle()
        })
    }

    private fun initMapboxOnMoveListener() {
        // MapLibre calls these for move gestures; only the end of a gesture is used, to maybe turn
        // off follow-me mode.
        llViewModel.mapboxMap.addOnMoveListener(object : MapLibreMap.OnMoveListener {
            override fun onMoveBegin(detector: MoveGestureDetector) {}
            override fun onMove(detector: MoveGestureDetector) {}
            override fun onMoveEnd(detector: MoveGestureDetector) {
                Log.d("dorvomex", "MapboxOnMoveListener onMoveEnd detected, will call actionsForMaybeTurningOffFollowMeMode")
                llViewModel.dispatchMultipleActions(actionsForMaybeTurningOffFollowMeMode(llViewModel))
            }
        })
    }

    // debounce function delaying the analytics map impression reporting
    private lateinit var debounceReportMapImpressionAnalyticsEventFunction: (LLAction.LogMapImpressionAnalyticsEvent, CoroutineScope) -> Unit

    private fun initReportMapImpressionDebounceFunction() {
        // Impression events are dispatched at most once per 2000 ms quiet period through the view
        // model.
        debounceReportMapImpressionAnalyticsEventFunction = debounceFunctionFactory(2_000L, llViewModel::dispatchAction)
    }

    private fun maybeLogAnalyticsMapImpressionEvent() {
        // With a POI selected only its ID is reported. Otherwise the visible entities are taken
        // from the map area above any open bottom sheet.
        val pois = llState().selectedPOI?.let { listOf(it.id) }
            ?: getVisibleEntityIDs(llViewModel.mapboxMap, RectF(mapView!!.left.toFloat(), mapView!!.top.toFloat(), mapView!!.right.toFloat(), computeEffectiveBottomOfMap()))
        val mapImpressionActionThatNeedsDebouncing = LLAction.LogMapImpressionAnalyticsEvent(pois)
        // The debounced path runs in the view's lifecycle scope; with debouncing disabled by
        // config, the event is dispatched straight away.
        if( ! llConfig().doPreventDebouncingAnalyticsEvents) {
            viewLifecycleOwner.lifecycleScope.launch(llFaultTolerantCoroutineExceptionHandler) {
                debounceReportMapImpressionAnalyticsEventFunction(
                    mapImpressionActionThatNeedsDebouncing, this)
            }
        } else {
            llViewModel.dispatchAction(mapImpressionActionThatNeedsDebouncing)
        }
    }

    private fun computeEffectiveBottomOfMap(): Float {
        val llSearchFragmentContainer = childFragmentManager.findFragmentById(R.id.llSearchFragmentContainer)!!.view as ViewGroup
        val llLevelsSelectorFragmentContainer = childFragmentManager.findFragmentById(R.id.llLevelsSelectorFragmentContainer)!!.view as ViewGroup
        val llPOIFragmentContainer = childFragmentManager.findFragmentById(R.id.llPOIFragmentContainer)!!.view as ViewGroup
        val llSearchBottomSheetLayout: View = llSearchFragmentContainer.findViewById(R.id.llSearchBottomSheetLayout)
        val llLevelSheetLayout: View = llLevelsSelectorFragmentContainer.findViewById(R.id.llLevelSheetLayout)
        val llPOIViewBottomSheetLayout: View = llPOIFragmentContainer.findViewById(R.id.llPOIViewBottomSheetLayout)
        // Each visible sheet contributes its top edge and a hidden one contributes infinity, so
        // the smallest value wins. Example: search top 1400, level sheet hidden, POI top 1200, map
        // bottom 1800 gives 1200.
        return minOf(
            if(llSearchFragmentContainer.visibility == View.VISIBLE) llSearchBottomSheetLayout.top.toFloat() else Float.POSITIVE_INFINITY,
            if(llLevelsSelectorFragmentContainer.visibility == View.VISIBLE) llLevelSheetLayout.top.toFloat() else Float.POSITIVE_INFINITY,
            if(llPOIFragmentContainer.visibility == View.VISIBLE) llPOIViewBottomSheetLayout.top.toFloat() else Float.POSITIVE_INFINITY,
            mapView!!.bottom.toFloat()
        )
    }

    /**
     * Inverse of convertRadiusToZoomBasedOnState, but taken at the camera target's latitude.
     */
    private fun getCurrentZoomRadius() = convertZoomToRadius(requireContext(), llViewModel.mapboxMap.cameraPosition.zoom, llViewModel.mapboxMap.width.toDouble(), llViewModel.mapboxMap.height.toDouble(), llViewModel.mapboxMap.cameraPosition.target!!.latitude)

    /**
     * If the camera is zoomed out past 95% of the zoom equivalent of the default zoom radius,
     * zoom back in to the default zoom radius.
     *
     * Else, if it is zoomed out to or past that zoom, clear the selected level.
     *
     * Otherwise, if the closest building differs from the selected level's building,
     * change to a level of the closest building (or clear the level if there is no closest building).
     */
    private fun maybeZoomInToDefaultOrChangeLevel() {
        val defaultZoomRadius = getDefaultZoomRadius(llState())

        val zoomEquivalentForMaxZoomRadius =
            convertRadiusToZoom(requireContext(),
                defaultZoomRadius, llViewModel.mapboxMap.width.toDouble(), llViewModel.mapboxMap.height.toDouble(),
                getDefaultLatLng(llState()).latitude
            )
        // Zoom grows as the map moves closer in. Example: a default-radius zoom of 16 gives a
        // threshold of 15.2. A camera zoom of 15 triggers ZoomStart, 15.5 clears the selected
        // level, and 16.5 reaches the building check below.
        if (0.95 * zoomEquivalentForMaxZoomRadius > llViewModel.mapboxMap.cameraPosition.zoom) {
            llViewModel.dispatchAction(ZoomStart(defaultZoomRadius, true))
        } else if (zoomEquivalentForMaxZoomRadius >= llViewModel.mapboxMap.cameraPosition.zoom) {
            if (llState().selectedLevel != null) {
                val action = ChangeLevelStart(null)
                llViewModel.dispatchAction(action)
            }
        } else {
            val possiblySelectedLevel = llState().selectedLevel
            val possiblyBuilding = possiblySelectedLevel?.building
            val nearestBuilding = findClosestBuilding(llState().venue!!.buildings, llViewModel.mapboxMap.cameraPosition.target!!)
            if (nearestBuilding == null) {
                val action = ChangeLevelStart(null)
                llViewModel.dispatchAction(action)
            } else if (possiblyBuilding != nearestBuilding) {
                // The new building's level is matched to the rendered ordinal from state, or the
                // building's default level is used.
                val level = lookupLevelInBuildingForOrdinalOrBuildingDefault(nearestBuilding, llState().renderedOrdinal)
                val actions = actionsForChangingLevelAndZoomingToSearchResultsOrBuildingCenter(
                    llState(),
                    level,
                    llViewModel.mapboxMap.cameraPosition.target!!,
                    llViewModel.mapboxMap.cameraPosition,
                    preventOpeningPOIView =  false,
                    preventLevelChangePanAndZoom = true)
                llViewModel.dispatchMultipleActions(actions)
            }
        }
    }

    private fun handleMarkerTap(tappedCustomMarker: Marker) {
        // Only the marker's own callback runs; no state actions are dispatched for marker taps.
        LLFaultTolerantLambda {
            tappedCustomMarker.onMarkerClickCallback?.onMarkerClick(tappedCustomMarker.id)
        }
    }

    private fun handlePOITap(tappedPOI: POI) {
        // POI taps are ignored while the directions summary is displayed.
        if (!llViewModel.llState.value!!.isDirectionsSummaryDisplayed) {
            val actions = mutableListOf<LLAction>()
            actions.addAll(
                actionsForPOITapped(
                    tappedPOI,
                    llViewModel.mapboxMap.cameraPosition,
                    llState().currentLocation
                )
            )
            llViewModel.dispatchMultipleActions(actions)
        }
    }

    private fun handleBuildingTap(tappedBuilding: Building) {
        // Zoom and change level
        val level = lookupLevelInBuildingForOrdinalOrBuildingDefault(tappedBuilding, llViewModel.renderedOrdinal)
        val actions = actionsForTappingBuildingLabel(
            llState(),
            level,
            llViewModel.mapboxMap.cameraPosition.target!!,
            llViewModel.mapboxMap.cameraPosition)
        llViewModel.dispatchMultipleActions(actions)
    }

    private fun desaturateMapAndHighlightPOIs(pois: List<POI>) {
        // Every rule gets a switch. Features whose "id" matches any highlighted POI use the
        // selected appearance and all others use the desaturated one.
        updateLayersSelectionFilter { _: Layer, mapboxLayerPropertySelectionRule: MapboxLayerPropertySelectionRule ->
            mapboxLayerPropertySelectionRule.let {
                Expression.switchCase(
                    Expression.any(*pois.map { Expression.eq(Expression.get("id"), it.id) }.toTypedArray()),
                    it.propertyAppearanceWhileInSelectionModeAndThisThingIsSelected,
                    it.propertyAppearanceWhileInSelectionModeButNotTheThingSelected
                )
            }
        }
    }

    private fun dedesaturateMapAndDehighlightPOIs() {
        // Every rule falls back to its non-selection appearance, which removes any highlight.
        updateLayersSelectionFilter { _: Layer, mapboxLayerPropertySelectionRule: MapboxLayerPropertySelectionRule ->
            mapboxLayerPropertySelectionRule.propertyAppearanceWhileNotInSelectionMode
        }
    }

    private fun highlightPOIPolygons(pois: List<POI>?) {
        updateLayersSelectionFilter(prepareSelectionExpression = { layer: Layer, mapboxLayerPropertySelectionRule: MapboxLayerPropertySelectionRule ->
            if (POLYGON_LAYER_IDS.contains(layer.id)) {
                mapboxLayerPropertySelectionRule.let {
                    Expression.switchCase(
                        Expression.any(*pois!!.map { Expression.eq(Expression.get("id"), it.id) }.toTypedArray()),
                        it.propertyAppearanceWhileInSelectionModeAndThisThingIsSelected,
                        it.propertyAppearanceWhileInSelectionModeButNotTheThingSelected
                    )
                }
            } else {
                mapboxLayerPropertySelectionRule.propertyAppearanceWhileInSelectionModeButNotTheThingSelected
            }
        })
    }

    /**
     * Applies the expression prepared for each valid selection rule to the matching property of every style layer
     */
    private fun updateLayersSelectionFilter(
        prepareSelectionExpression: (Layer, MapboxLayerPropertySelectionRule) -> Expression) {
        // Every style layer is visited. Rules are looked up by layer ID and only those that pass
        // isValid(true) are applied. An unknown property name makes getValue throw.
        val style = llViewModel.mapboxMap.style!!
        style.layers.forEach { layer: Layer ->
            val rules = llState().mapBoxLayerPropertySelectionRules?.get(layer.id)?.let { rules ->
                rules.filter { mapboxLayerPropertySelectionRule -> mapboxLayerPropertySelectionRule.isValid(true) }
            }
            rules?.forEach { mapboxLayerPropertySelectionRule: MapboxLayerPropertySelectionRule ->
                layer.setProperties(propertyNamesToPropertyValues.getValue(mapboxLayerPropertySelectionRule.property).invoke(
                    workAroundMapboxErrorForBlankLiteralExpressions(prepareSelectionExpression(layer, mapboxLayerPropertySelectionRule))
                ))
            }
        }
    }

    private fun showMarkersOnMap() {
        // Only markers on the rendered ordinal are drawn. If markers exist but none is on this
        // ordinal, an empty source and layer are still added.
        if (llState().markers.isNotEmpty()) {
            val markers = llState().markers.filter {
                llState().renderedOrdinal == it.ordinal
            }

            val features: MutableList<Feature> = mutableListOf()
            // Each marker gets its own style image ID built from its marker ID, which the feature
            // then references.
            markers.forEach { marker ->
                val imageID = "llMapboxCustomMarkersImageID-" + marker.id

                // Add icon to style to reference from geojson
                llViewModel.mapboxMap.style!!.addImage(imageID, marker.bitmap)

                // Create geojson feature using imageID
                val feature = createFeatureForCustomMarker(marker, imageID)
                features.add(feature)
            }

            // Add source for icon layer
            llViewModel.mapboxMap.style!!.addSource(GeoJsonSource("llCustomMarkersSource", FeatureCollection.fromFeatures(features)))

            // Create layer to display icons
            llViewModel.mapboxMap.style!!.addLayer(SymbolLayer("llCustomMarkersLayer", "llCustomMarkersSource").withProperties(
                PropertyFactory.iconImage(Expression.image(Expression.get("custom-marker-image"))),
                PropertyFactory.iconAllowOverlap(true),
                PropertyFactory.iconIgnorePlacement(true)
            ))
        }
    }

    /**
     * Removes the custom marker layers and sources from the map style
     */
    private fun clearMarkersFromMap() {

        // Matches by ID prefix. Layers are removed before sources because MapLibre will not remove
        // a source that a layer still uses.
        llViewModel.mapboxMap.style!!.layers.forEach {
            if (it.id.startsWith("llCustomMarkersLayer")) {
                llViewModel.mapboxMap.style!!.removeLayer(it)
            }
        }

        llViewModel.mapboxMap.style!!.sources.forEach {
            if (it.id.startsWith("llCustomMarkersSource")) {
                llViewModel.mapboxMap.style!!.removeSource(it)
            }
        }
    }

    fun hasBackStackItems(): Boolean {
        // False until state is initialized; true while any panel is open or the search field has
        // text.
        return !llViewModel.llStateIsNotInitialized() && (llState().isMaximizedSearchScreenDisplayed
                || llState().isLevelsSelectorDisplayed
                || llState().isPOIViewDisplayed
                || llState().isNavigationInputDisplayed
                || llState().isSecurityLaneSelectionDisplayed
                || llState().isDirectionsSummaryDisplayed
                || llState().isRouteGuidanceDisplayed
                || isSearchFieldPopulated(llState())
                )
    }

    fun popBackStack() {
        // Undoes one step per call, in the listed priority. Example: with the POI view open and
        // search text present, the first call closes the POI view and a second call clears the
        // search.
        when {
            llState().isMaximizedSearchScreenDisplayed -> {
                llViewModel.dispatchAction(MinimizeSearchViewStart)
            }
            llState().isLevelsSelectorDisplayed -> {
                closeLevelsSelector()
            }
            llState().isPOIViewDisplayed -> {
                closePOIFragment()
            }
            llState().isSecurityLaneSelectionDisplayed -> {
                llViewModel.dispatchAction(HideNavigationSecurityLaneSelectionStart)
            }
            llState().isNavigationInputDisplayed -> {
                llViewModel.dispatchMultipleActions(actionsForHidingNavigationInputToReturnToMainScreen(llState(), llViewModel.mapboxMap.cameraPosition))
            }
            llState().isDirectionsSummaryDisplayed || llState().isRouteGuidanceDisplayed -> {
                llViewModel.dispatchMultipleActions(actionsPoppingNavigationBackstackToReturnToNavigationInput(llState()))
            }
            isSearchFieldPopulated(llState()) -> {
                llViewModel.dispatchMultipleActions(actionsForClearingSearchInputField())
            }
        }
    }

    private fun popBackStackBackToMainScreen(callbackAfterPoppedBackStack: () -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch(llFaultTolerantCoroutineExceptionHandler) {
            // Pops one step, waits 50 ms for the dispatched actions to update state, and repeats
            // until nothing is left. Only then does the public API function run.
            while (hasBackStackItems()) {
                popBackStack()
                delay(50)
            }
            callbackAfterPoppedBackStack()
        }
    }

    private fun closePOIFragment() {
        // The close actions are dispatched first. Focus is then returned to the view stored in
        // state, in a posted callback that re-reads state and clears it.
        llViewModel.dispatchMultipleActions(actionsForPOIViewFragmentClose(llState(), emptyList(), true))
        val lastMapFragmentView = llState().lastMapFragmentViewForAccessibility
        if (lastMapFragmentView != null) lastMapFragmentView.apply {
            post {
                llState().lastMapFragmentViewForAccessibility?.sendAccessibilityEvent(0x8) // AccessibilityEvent.TYPE_VIEW_FOCUSED = 0x8
                llState().setLastMapFragmentViewForAccessibility(null)
            }
        }
    }

    private fun closeLevelsSelector() {
        // Same focus hand-back as closePOIFragment, after the level selector is hidden.
        llViewModel.dispatchMultipleActions(actionsForHideLevelSelector())
        val lastMapFragmentView = llState().lastMapFragmentViewForAccessibility
        if (lastMapFragmentView != null) lastMapFragmentView.apply {
            post {
                llState().lastMapFragmentViewForAccessibility?.sendAccessibilityEvent(0x8) // AccessibilityEvent.TYPE_VIEW_FOCUSED = 0x8
                llState().setLastMapFragmentViewForAccessibility(null)
            }
        }
    }

    /**
     * Assigned only when shake-to-show-about is configured; onDestroyView guards on the listener
     * being non-null before using it.
     */
    private lateinit var sensorManager: SensorManager
    private var shakeSensorEventListener: LLFaultTolerantSensorEventListener? = null

    /**
     * The first value is a smoothed change in acceleration magnitude, and the other two are the
     * latest and previous magnitudes.
     */
    private var sensorAcceleration = 0f
    private var sensorAccelerationCurrent = 0f
    private var sensorAccelerationLast = 0f

    private fun initSensorManager() {
        if(llConfig().doShowAboutOnShake) { // shake detection opens the about dialog
            sensorManager = llConfig().requireApplicationContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
            // Each reading smooths the change in magnitude: new = old × 0.9 + delta. Example: old
            // 0, magnitude going from 9.8 to 25 gives delta 15.2, so the value is 15.2, exceeds 12
            // and opens the about dialog. Readings keep dispatching while the value stays above
            // 12.
            sensorManager.registerListener(LLFaultTolerantSensorEventListener(
                llFaultTolerantOnAccuracyChanged = { sensor: Sensor?, accuracy: Int -> },
                llFaultTolerantOnSensorChanged = { event: SensorEvent? ->
                    val x = event!!.values[0]
                    val y = event.values[1]
                    val z = event.values[2]
                    sensorAccelerationLast = sensorAccelerationCurrent
                    sensorAccelerationCurrent = sqrt(x * x + y * y + z * z)
                    val delta = sensorAccelerationCurrent - sensorAccelerationLast
                    sensorAcceleration = sensorAcceleration * 0.9f + delta
                    if (sensorAcceleration > 12) {
                        llViewModel.dispatchAction(ShowAboutDialogStart)
                    }
                }
            ).also { shakeSensorEventListener = it },
            sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    override fun onStart() {
        super.onStart()
        // Forwards the lifecycle to the current map view, if one exists; the other overrides do
        // the same.
        mapView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        // The view model is told whether the fragment is visible on every resume and pause.
        llViewModel.setActivityIsVisible(true)
        mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        llViewModel.setActivityIsVisible(false)
        mapView?.onPause()
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The shake listener is unregistered with the view, and the field is cleared so a second
        // call does nothing.
        shakeSensorEventListener?.let { sensorManager.unregisterListener(it) }
        shakeSensorEventListener = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the task and its timer stops further buffer polls after destruction.
        cameraPositionBufferTimerTask?.cancel()
        // Stops the buffer timer before the map view is destroyed, so no tick reaches a destroyed
        // map.
        cameraPositionBufferTimer?.cancel()
        mapView?.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The map view's own state is saved into the same bundle.
        mapView?.onSaveInstanceState(outState)
    }
}
