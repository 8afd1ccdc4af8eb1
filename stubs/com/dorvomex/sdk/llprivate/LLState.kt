/*
 * Stand-in for the indoor-map SDK's map state (the SDK is served by no registry): what the map
 * shows (venue, level, POIs, markers, route) and, as LiveData flags, the operations in progress
 * that the map fragment and its screens observe. Only the members the SDK's in-tree map fragment,
 * screens and logic read (the search screen reads its flags through functions).
 */
package com.dorvomex.sdk.llprivate

import android.view.View
import androidx.lifecycle.MutableLiveData
import org.maplibre.android.geometry.LatLng
import org.maplibre.geojson.FeatureCollection

class LLState {
    var isInitialized = false

    // Operations in progress, observed by the screens.
    val isApplyLLUIThemeToLLLocusMapsFragmentInProgress = MutableLiveData(false)
    val isBlueDotVisible = MutableLiveData(false)
    val isRenderBaseMapInProgress = MutableLiveData(false)
    val isMaybeLogMapImpressionAnalyticsEventInProgress = MutableLiveData(false)
    val isRemoveNavigationLinesInProgress = MutableLiveData(false)
    val isUpdateMainLevelStatusInProgress = MutableLiveData(false)
    val isRenderCurrentOrdinalInProgress = MutableLiveData(false)
    val isHighlightPOIsInProgress = MutableLiveData(false)
    val isDehighlightPOIsInProgress = MutableLiveData(false)
    val isHighlightPOIPolygonsInProgress = MutableLiveData(false)
    val isDehighlightPOIPolygonsInProgress = MutableLiveData(false)
    val isShowMarkersInProgress = MutableLiveData(false)
    val isHideMarkerInProgress = MutableLiveData(false)
    val isRenderNavigationDirectionsSummaryMapInProgress = MutableLiveData(false)
    val isRenderNavigationRouteGuidanceMapInProgress = MutableLiveData(false)
    val isPanInProgress = MutableLiveData(false)
    val isZoomInProgress = MutableLiveData(false)
    val isPanAndZoomInProgress = MutableLiveData(false)
    val isPanAndZoomAndSetHeadingInProgress = MutableLiveData(false)
    val isSetHeadingInProgress = MutableLiveData(false)
    val isFitPOIBoundsInProgress = MutableLiveData(false)
    val isSetCurrentLocationInProgress = MutableLiveData(false)
    val isShowFollowMeModeButtonInProgress = MutableLiveData(false)
    val isHideFollowMeModeButtonInProgress = MutableLiveData(false)
    val isSetFollowMeModeInProgress = MutableLiveData(false)
    val isTapExternalActionWebSiteInProgress = MutableLiveData(false)
    val isTapExternalActionPhoneInProgress = MutableLiveData(false)
    val isTapExternalActionMenuInProgress = MutableLiveData(false)
    val isTapExternalActionShopInProgress = MutableLiveData(false)
    val isTapExternalActionExtraButtonInProgress = MutableLiveData(false)
    val isChangePositioningEnabledInProgress = MutableLiveData(false)
    val isShowNewVenueVersionAvailableInProgress = MutableLiveData(false)
    val isHideNewVenueVersionAvailableInProgress = MutableLiveData(false)
    val isApplyLLUIThemeToLevelsSelectorFragmentInProgress = MutableLiveData(false)
    val isLevelsSelectorInitializeInProgress = MutableLiveData(false)
    val isShowLevelsSelectorInProgress = MutableLiveData(false)
    val isHideLevelsSelectorInProgress = MutableLiveData(false)
    val isHighlightSelectedLevelInProgress = MutableLiveData(false)
    val isShowAboutDialogInProgress = MutableLiveData(false)
    val isHideAboutDialogInProgress = MutableLiveData(false)
    val isApplyLLUIThemeToAboutDialogFragmentInProgress = MutableLiveData(false)
    val isApplyLLUIThemeToNavigationNoRouteFoundDialogFragmentInProgress = MutableLiveData(false)
    val isShowNavigationNoRouteFoundDialogInProgress = MutableLiveData(false)
    val isShowNavigationNoRouteSameOriginAndDestinationInProgress = MutableLiveData(false)
    val isHideNavigationNoRouteFoundDialogInProgress = MutableLiveData(false)
    val isApplyLLUIThemeToPOIViewFragmentInProgress = MutableLiveData(false)
    val isShowPOIViewInProgress = MutableLiveData(false)
    val isHidePOIViewInProgress = MutableLiveData(false)
    val isPopulatePOIViewInProgress = MutableLiveData(false)
    val isHalfExpandPOIViewInProgress = MutableLiveData(false)
    val isApplyLLUIThemeToNavigationSecurityLaneSelectionFragmentInProgress = MutableLiveData(false)
    val isShowNavigationSecurityLaneSelectionInProgress = MutableLiveData(false)
    val isHideNavigationSecurityLaneSelectionInProgress = MutableLiveData(false)
    val isApplyLLUIThemeToNavigationInputFragmentInProgress = MutableLiveData(false)
    val isShowNavigationInputInProgress = MutableLiveData(false)
    val isShowNavigationInputFromPOIViewInProgress = MutableLiveData(false)
    val isShowNavigationInputFromBackTapInProgress = MutableLiveData(false)
    val isHideNavigationInputInProgress = MutableLiveData(false)
    val isSetOriginInProgress = MutableLiveData(false)
    val isSetDestinationInProgress = MutableLiveData(false)
    val isSwapOriginAndDestinationInProgress = MutableLiveData(false)
    val isShowSearchResultsForNavigationInputInProgress = MutableLiveData(false)
    val isCalculateNavPathForNavigationSecurityLaneSelectionInProgress = MutableLiveData(false)
    val isCalculateNavPathForDirectionsSummaryForShowDirectionsSummaryAPIInProgress = MutableLiveData(false)
    val isCalculateNavPathForRouteGuidanceForShowDirectionsAPIInProgress = MutableLiveData(false)
    val isShowRelevantToMeInProgress = MutableLiveData(false)
    val isHideRelevantToMeInProgress = MutableLiveData(false)
    /** Raised when the route fields must show the state's stops again; the screen lowers it. */
    val navigationInputUINeedsUpdate = MutableLiveData(false)
    val isEndingNavigation = MutableLiveData(false)
    val isApplyLLUIThemeToNavigationDirectionsSummaryFragmentInProgress = MutableLiveData(false)
    val isShowNavigationDirectionsSummaryInProgress = MutableLiveData(false)
    val isHideNavigationDirectionsSummaryInProgress = MutableLiveData(false)
    val isPopulateNavigationDirectionsSummaryInProgress = MutableLiveData(false)
    val isToggleNavAccessibilityInProgress = MutableLiveData(false)
    val isApplyLLUIThemeToNavigationRouteGuidanceFragmentInProgress = MutableLiveData(false)
    val isShowNavigationRouteGuidanceInProgress = MutableLiveData(false)
    val isHideNavigationRouteGuidanceInProgress = MutableLiveData(false)
    val isPopulateNavigationRouteGuidanceInProgress = MutableLiveData(false)
    val isShowNavigationStepXInProgress = MutableLiveData(false)
    val isUpdateNavigationLevelStatusInProgress = MutableLiveData(false)

    // The search screen's operations, read through functions as that screen reads them.
    private val initSearchViewInProgress = MutableLiveData(false)
    fun isInitSearchViewInProgress(): MutableLiveData<Boolean> = initSearchViewInProgress
    private val initGrabFoodOrderingInProgress = MutableLiveData(false)
    fun isInitGrabFoodOrderingInProgress(): MutableLiveData<Boolean> = initGrabFoodOrderingInProgress
    private val applyLLUIThemeToSearchFragmentInProgress = MutableLiveData(false)
    fun isApplyLLUIThemeToSearchFragmentInProgress(): MutableLiveData<Boolean> = applyLLUIThemeToSearchFragmentInProgress
    private val showSearchViewInProgress = MutableLiveData(false)
    fun isShowSearchViewInProgress(): MutableLiveData<Boolean> = showSearchViewInProgress
    private val hideSearchViewInProgress = MutableLiveData(false)
    fun isHideSearchViewInProgress(): MutableLiveData<Boolean> = hideSearchViewInProgress
    private val maximizeSearchViewInProgress = MutableLiveData(false)
    fun isMaximizeSearchViewInProgress(): MutableLiveData<Boolean> = maximizeSearchViewInProgress
    private val halfExpandSearchViewInProgress = MutableLiveData(false)
    fun isHalfExpandSearchViewInProgress(): MutableLiveData<Boolean> = halfExpandSearchViewInProgress
    private val minimizeSearchViewInProgress = MutableLiveData(false)
    fun isMinimizeSearchViewInProgress(): MutableLiveData<Boolean> = minimizeSearchViewInProgress
    private val showSearchResultsInProgress = MutableLiveData(false)
    fun isShowSearchResultsInProgress(): MutableLiveData<Boolean> = showSearchResultsInProgress
    private val disableLevelsSelectorButtonInProgress = MutableLiveData(false)
    fun isDisableLevelsSelectorButtonInProgress(): MutableLiveData<Boolean> = disableLevelsSelectorButtonInProgress
    private val enableLevelsSelectorButtonInProgress = MutableLiveData(false)
    fun isEnableLevelsSelectorButtonInProgress(): MutableLiveData<Boolean> = enableLevelsSelectorButtonInProgress
    private val showMoreResultsIndicatorInProgress = MutableLiveData(false)
    fun isShowMoreResultsIndicatorInProgress(): MutableLiveData<Boolean> = showMoreResultsIndicatorInProgress
    private val hideMoreResultsIndicatorInProgress = MutableLiveData(false)
    fun isHideMoreResultsIndicatorInProgress(): MutableLiveData<Boolean> = hideMoreResultsIndicatorInProgress
    private val setQueryInProgress = MutableLiveData(false)
    fun isSetQueryInProgress(): MutableLiveData<Boolean> = setQueryInProgress
    private val showMoreResultsTooltipInProgress = MutableLiveData(false)
    fun isShowMoreResultsTooltipInProgress(): MutableLiveData<Boolean> = showMoreResultsTooltipInProgress
    private val hideMoreResultsTooltipInProgress = MutableLiveData(false)
    fun isHideMoreResultsTooltipInProgress(): MutableLiveData<Boolean> = hideMoreResultsTooltipInProgress
    private val setCustomActionsInProgress = MutableLiveData(false)
    fun isSetCustomActionsInProgress(): MutableLiveData<Boolean> = setCustomActionsInProgress
    private val showGrabForVenueInProgress = MutableLiveData(false)
    fun isShowGrabForVenueInProgress(): MutableLiveData<Boolean> = showGrabForVenueInProgress
    private val showGrabForSelectedPOIInProgress = MutableLiveData(false)
    fun isShowGrabForSelectedPOIInProgress(): MutableLiveData<Boolean> = showGrabForSelectedPOIInProgress
    private val clearSearchInputFieldInProgress = MutableLiveData(false)
    fun isClearSearchInputFieldInProgress(): MutableLiveData<Boolean> = clearSearchInputFieldInProgress

    // Counts of camera moves queued, each ended by its own Finish.
    var pansInProgress = 0
    var zoomsInProgress = 0
    var panAndZoomsInProgress = 0
    var panAndZoomsAndSetHeadingsInProgress = 0
    var setHeadingsInProgress = 0
    var fitPOIBoundsInProgress = 0

    // Camera requests.
    var panLatLng: LatLng? = null
    var zoomRadius: Int? = null
    var heading: Double? = null
    var zoomBoundsLatLngs: List<LatLng>? = null
    var doAnimateCamera = true

    // The venue and what is drawn of it.
    var venue: Venue? = null
    /** The asset version the venue was asked for. */
    var assetVersionToDownload: String? = null
    var pois: List<POI>? = null
    var poisByID: Map<String, POI>? = null
    var navNodes: List<NavNode>? = null
    var selectedLevel: Level? = null
    val selectedBuilding: Building?
        get() = selectedLevel?.building
    var renderedOrdinal = 0
    var llUITheme: LLUITheme? = null
    var mapboxStyleJSON: String? = null
    var mapBoxThemeRules: Map<Boolean, Map<String, Map<String, Any>>>? = null
    internal var mapBoxLayerPropertySelectionRules: Map<String, Set<MapboxLayerPropertySelectionRule>>? = null
    var mapboxFeatureCollectionForBackground: String? = null
    var mapboxFeatureCollectionForLevel: Map<Level, String> = emptyMap()
    internal var markers: List<Marker> = emptyList()
    var customBadges: List<CustomBadge> = emptyList()
    var highlightedPOIs: List<POI>? = null
    var highlightedPOIPolygons: List<POI>? = null

    // Position.
    var currentLocation: CurrentLocation? = null
    var followMeMode = false
    var isPositioningEnabled = true

    // Search.
    var query: String? = null
    var searchResultPOIs: List<POI>? = null
    var proximitySearchQuery: ProximitySearchQuery? = null
    var suggestedLocations: List<SearchResultPOI>? = null
    var searchSuggestions: List<SearchSuggestion>? = null
    var recentSearches: List<SearchResult> = emptyList()
    var customActions: List<CustomAction>? = null
    /** Set while the query is put into the search field without searching again. */
    var preventSearchSideEffect = false

    // Screens shown.
    var isMaximizedSearchScreenDisplayed = false
    var isLevelsSelectorDisplayed = false
    var isPOIViewDisplayed = false
    var isNavigationInputDisplayed = false
    var isSecurityLaneSelectionDisplayed = false
    var isDirectionsSummaryDisplayed = false
    var isRouteGuidanceDisplayed = false
    var selectedPOI: POI? = null
    var poiToShowUponReturnToPOIView: POI? = null
    var lastMapFragmentViewForAccessibility: View? = null

    // Route.
    var origin: LLLocation? = null
    var destination: LLLocation? = null
    var interMediateLocationTemp: List<LLLocation> = emptyList()
    var multipointLocations: ArrayList<LLLocation> = arrayListOf()
    /** Whether a route is asked for as soon as every route field is filled. */
    var automaticallyGetDirections = false
    var navAccessibilityType = NavAccessibilityType.Direct
    var selectedQueueSubtypes: Map<QueueType, List<QueueSubtype>> = emptyMap()
    var navPathsByNavAccessibilityType: Map<NavAccessibilityType, NavPath> = emptyMap()
    var currentNavSegments: List<NavSegment> = emptyList()
    var navSegmentIndex = 0
    var currentWalkTimes: Map<LLLocation, Double> = emptyMap()

    // What a tapped POI link, phone number or shop leads to.
    var externalActionWebSiteURL: String? = null
    var externalActionPhoneNumber: String? = null
    var externalActionMenuURL: String? = null
    var externalActionShopURL: String? = null

    val currentNavPath: NavPath
        get() = navPathsByNavAccessibilityType[navAccessibilityType] ?: NavPath(emptyList())

    val directNavPath: NavPath
        get() = navPathsByNavAccessibilityType[NavAccessibilityType.Direct] ?: NavPath(emptyList())

    val accessibleNavPath: NavPath
        get() = navPathsByNavAccessibilityType[NavAccessibilityType.Accessible] ?: NavPath(emptyList())

    fun hasCurrentNavPath(): Boolean = navPathsByNavAccessibilityType.containsKey(navAccessibilityType)

    /** The node a route instruction starts from. */
    fun getWayPointForNavSegmentAtIndex(navSegmentIndex: Int): NavNode {
        val wayPoints = currentNavPath.wayPoints
        val wayPointIndex = currentNavSegments[navSegmentIndex].wayPointIndex ?: 0
        return wayPoints[wayPointIndex.coerceIn(0, wayPoints.lastIndex)]
    }

    @JvmName("changeLastMapFragmentViewForAccessibility")
    fun setLastMapFragmentViewForAccessibility(view: View?) {
        lastMapFragmentViewForAccessibility = view
    }
}
