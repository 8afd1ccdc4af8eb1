/*
 * Builds ordered lists of LLAction values from the current LLState, the view model and the camera
 * position, so that a user event or state change becomes a sequence of UI and map steps. The
 * functions change no state: each one creates a fresh list, appends actions to it and returns it,
 * and the only side effects are two Log.d calls. The larger builders are made from smaller ones:
 * selecting a POI leads to changing level, then opening the POI view, then starting walk-time
 * calculation. Because sub-lists are appended where they are called, the order of the calls
 * decides the order of the returned actions. Many functions use !! on state fields, so they throw
 * when those fields are null.
 */
package com.dorvomex.sdk.llprivate

import android.util.Log
import java.util.Locale
import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.geometry.LatLng

/**
 * Reuses the level-change builder with both prevent flags false, so a single search result on the
 * level can still open the POI view. It then appends a ZoomStart sized to the building, which is
 * always the last action in the list.
 */
internal fun actionsForTappingBuildingLabel(llState: LLState, level:Level, newTarget: LatLng, currentCameraPosition: CameraPosition): List<LLAction> {
    val allActions = mutableListOf<LLAction>()

    allActions.addAll(
        actionsForChangingLevelAndZoomingToSearchResultsOrBuildingCenter(llState, level, newTarget, currentCameraPosition, false, false)
    )
    // The zoom radius comes from the building, not from the tapped position, so every tap on the
    // same building zooms to the same radius.
    val defaultZoomRadius = buildingRadiusApproximation(level.building)
    allActions.add(LLAction.ZoomStart(defaultZoomRadius, true))

    return allActions
}

internal fun actionsForChangingLevelAndZoomingToSearchResultsOrBuildingCenter(
    llState: LLState,
    level: Level,
    newTarget: LatLng,
    currentCameraPosition: CameraPosition,
    preventOpeningPOIView: Boolean,
    preventLevelChangePanAndZoom: Boolean
): MutableList<LLAction> {
    // The level change and the marker show/hide action always come first; the search-result or
    // building-center actions are appended after them.
    val allActions = actionsForChangingLevel(llState, level)

    // Only the search results on the target level are counted. For example, three results with one
    // on this level takes the single-result path below.
    val searchResultPOIsForLevel = getSearchResultPOIsForLevel(llState.searchResultPOIs, level)
    if (!llState.isPOIViewDisplayed && searchResultPOIsForLevel.isNotEmpty()) {

        // Exactly one result on the level, with opening allowed, opens the POI view for it. Two or
        // more results, or preventOpeningPOIView set, fits the results instead. Either way the
        // results are highlighted afterwards.
        val actions = if (1 == searchResultPOIsForLevel.size && !preventOpeningPOIView) {

            actionsForOpeningPOIView(searchResultPOIsForLevel.first(), currentCameraPosition.bearing, llState.currentLocation, "searchResultList")

        } else {
            actionsForPanAndZoomToResultsBoundingBoxOnLevel(level, searchResultPOIsForLevel, llState)
        }
        allActions.addAll(actions)

        allActions.add(LLAction.HighlightPOIsStart(searchResultPOIsForLevel))

    } else if (!isLatLngInBoundsPolygon(newTarget, level.building.boundsPolygon) && !preventLevelChangePanAndZoom) {
        val defaultZoomRadius = buildingRadiusApproximation(level.building)
        allActions.add(LLAction.PanAndZoomStart(level.building.center, defaultZoomRadius, true))
    }

    return allActions
}

internal fun actionsForChangingLevel(llState: LLState, level: Level): MutableList<LLAction> {
    val allActions = mutableListOf<LLAction>()
    allActions.add(LLAction.ChangeLevelStart(level))
    allActions.addAll(actionsForShowOrHideMarkers(llState.markers, level.ordinal))
    return allActions
}

// Here I handle show/hides of Markers only.
internal fun actionsForShowOrHideMarkers(markers: List<Marker>, currentOrdinal: Int) : List<LLAction> {
    // One marker on the current ordinal is enough to emit ShowMarkersStart; the result is always a
    // single-element list. An empty marker list gives HideMarkersStart.
    val markersForCurrentOrdinal = markers.firstOrNull { currentOrdinal == it.ordinal }
    return listOf(if(markersForCurrentOrdinal != null) LLAction.ShowMarkersStart else LLAction.HideMarkersStart)
}

internal fun actionsForShowLevelSelector(): List<LLAction> {
    // Disables the selector button before showing the selector, and hides the search view while
    // the selector is open; actionsForHideLevelSelector reverses these three steps.
    return listOf(
        LLAction.DisableLevelsSelectorButtonStart,
        LLAction.ShowLevelsSelectorStart,
        LLAction.HideSearchViewStart

    )
}

internal fun actionsForHideLevelSelector(): List<LLAction> {
    return listOf(
        LLAction.HideLevelsSelectorStart,
        LLAction.EnableLevelsSelectorButtonStart,
        LLAction.ShowSearchViewStart
    )
}

internal fun actionsForOpeningPOIView(
    poi: POI,
    bearing: Double,
    currentLocation: CurrentLocation?,
    referrer: String? = null,
    isUserInitiated: Boolean = true
): List<LLAction> {

    // The camera target is the POI's coordinates plus offsets computed from the current bearing,
    // so the camera centers slightly away from the POI itself rather than exactly on it.
    val latitudeOffset = calculateLatitudeOffsetToCenterPOIInVisibleAreaOfMapAbovePOIView(bearing)
    val longitudeOffset= calculateLongitudeOffsetToCenterPOIInVisibleAreaOfMapAbovePOIView(bearing)
    val newTargetLatLng = LatLng(poi.latLng.latitude+latitudeOffset, poi.latLng.longitude+longitudeOffset)

    // POIs with showWindow false only get the pan and zoom. No walk times, follow-me change,
    // search-view change or POI view actions are produced for them.
    return if(poi.showWindow) {
        // Walk-time calculation for this POI comes first, and only when currentLocation is
        // non-null. Follow-me mode is switched off before panning, so the camera move is not
        // replaced by tracking the user.
        listOf<LLAction>(
            *actionsForMaybeCalculateWalkTimesStart(currentLocation, listOf(poi)).toTypedArray(),
            LLAction.SetFollowMeModeStart(false),
            LLAction.PanAndZoomStart(newTargetLatLng, poi.radius, true),
            LLAction.HideSearchViewStart,
            LLAction.ShowPOIViewStart,
            LLAction.PopulatePOIViewStart(poi, referrer, isUserInitiated),
            LLAction.HalfExpandPOIViewStart
        )
    } else {
        listOf<LLAction>(
            LLAction.PanAndZoomStart(newTargetLatLng, poi.radius, true)
        )
    }
}

internal fun actionsForMaybeUpdateSearchResults(
    searchSuggestions: List<SearchSuggestion>,
    suggestedLocations: List<SearchResultPOI>,
    isNavigationInputDisplayed: Boolean
): List<LLAction> {
    // Stores the results first, then chooses which results panel to show, so the panel reads
    // results that were already set.
    val allActions = mutableListOf(
        *actionsForSettingSearchViewResults(searchSuggestions, suggestedLocations).toTypedArray()
    )
    allActions.addAll(actionsForUpdateSearchViewResults(isNavigationInputDisplayed))
    return allActions
}

internal fun actionsForSettingSearchViewResults(
    searchSuggestions: List<SearchSuggestion>,
    suggestedLocations: List<SearchResultPOI>)
: List<LLAction>
{
    return listOf<LLAction>(
        LLAction.SetSearchResults(searchSuggestions,
        suggestedLocations)
    )
}

internal fun actionsForUpdateSearchViewResults(
    isNavigationInputDisplayed: Boolean
): List<LLAction> {
    // The navigation-input results panel is used while navigation input is open, and the regular
    // search results panel otherwise.
    return listOf<LLAction>(
        if (isNavigationInputDisplayed)
            LLAction.ShowSearchResultsForNavigationInputStart
        else
            LLAction.ShowSearchResultsStart
    )
}

internal fun actionsForProximitySearchForSuggestedLocationsThatWillBeHighlightedOnMap(
    llViewModel: LLViewModel,
    llState: LLState,
    textForSearchEditText: String?,
    autocompletions: List<String>,
    locale: Locale,
    searchMethod: String? = null,
    isUserInitiated: Boolean = true
) : List<LLAction> {

    val allActions = mutableListOf<LLAction>()

    // A null text leaves the query field unchanged; any non-null text, even an empty one, is
    // written to it.
    if (textForSearchEditText != null) {
        allActions.add(LLAction.SetQueryStart(textForSearchEditText, true))
    }

    // An empty autocompletion list becomes null rather than an empty list of SearchSuggestion. For
    // example, [] gives null and ["cafe"] gives one SearchSuggestion.
    val autocompletionsGenericType = autocompletions.ifEmpty {
        null
    }?.map { SearchSuggestion(it) }
    // The search is centered on the view model's map center and rendered ordinal, not on the
    // state's selected level.
    val llAction = LLAction.ProximitySearchStart(
        ProximitySearchQuery(
            textForSearchEditText,
            autocompletionsGenericType,
            llViewModel.mapboxCenter,
            llViewModel.renderedOrdinal,
            llState.currentLocation,
            true,
            locale,
            searchMethod,
            isUserInitiated,
            true
        )
    )
    allActions.add(llAction)

    return allActions
}

internal fun actionsForHighlightingPOIsForSuggestedLocations(llViewModel: LLViewModel, llState: LLState, cameraPosition: CameraPosition, pois: List<POI>): List<LLAction> {
    val allActions = mutableListOf<LLAction>()

    // Worked example: with 3 POIs and 1 on the rendered ordinal, the three flags are false, true
    // and false. That highlights all three, stores them, and shows the more-results indicator and
    // tooltip, but skips the bounding-box pan. With no POIs, the single-POI flag and the
    // single-on-ordinal flag are both false while the all-on-ordinal flag is true, so only the
    // default pan and zoom follows.
    val hasSinglePOI = 1 == pois.size
    val poisOnCurrentOrdinal = poisOnOrdinal(pois, llViewModel.renderedOrdinal)
    val hasSinglePOIOnCurrentOrdinal = 1 == poisOnCurrentOrdinal.size
    val hasAllPOIsOnCurrentOrdinal = poisOnCurrentOrdinal.size == pois.size

    // A single POI goes through full selection, which may change level and open the POI view.
    // Several POIs are only highlighted here.
    if(hasSinglePOI) {
        val suggestedPOI = pois.first()
        val actionsForPOISelected = actionsForPOISelected(suggestedPOI, llViewModel, cameraPosition, "searchResultList")
        allActions.addAll(actionsForPOISelected)

    } else {
        allActions.addAll(actionsForMultiplePOIsSelected(pois))
    }

    if(!hasSinglePOI) {
        allActions.add(LLAction.SetSearchResultPOIs(pois))
        if(! hasAllPOIsOnCurrentOrdinal) {
            allActions.add(LLAction.ShowMoreResultsIndicatorStart)
            allActions.add(LLAction.ShowMoreResultsTooltipStart)
        }
        if(!hasSinglePOIOnCurrentOrdinal) {
            // Uses the state's selected level, which may be null. In that case the builder falls
            // back to the default pan and zoom.
            allActions.addAll(actionsForPanAndZoomToResultsBoundingBoxOnLevel(llState.selectedLevel, pois, llState))
        }
    }

    return allActions
}

internal fun actionsForPOITapped(poi: POI, cameraPosition: CameraPosition, currentLocation: CurrentLocation?): List<LLAction> {
    val allActions = mutableListOf<LLAction>()

    // The highlight is placed before the POI view actions, and the referrer is recorded as "map".
    allActions.add(LLAction.HighlightPOIsStart(listOf(poi)))

    val actions = actionsForOpeningPOIView(poi, cameraPosition.bearing, currentLocation, "map")
    allActions.addAll(actions)

    return allActions
}

internal fun actionsForPOISelected(
    poi: POI,
    llViewModel: LLViewModel,
    cameraPosition: CameraPosition,
    referrer: String? = null,
    isUserInitiated: Boolean = true
): List<LLAction> {
    // The highlight comes first, then an optional level change, then the POI view actions, so the
    // view opens after the level is switched.
    val allActions = actionsForMultiplePOIsSelected(listOf(poi))
    // Throws if the view model's state LiveData has no value yet.
    val state = llViewModel.llState.value!!

    val levelDiffersFromPOILevel = poi.level != state.selectedLevel
    if(levelDiffersFromPOILevel) {
        // The camera target must be non-null, but only when the POI is on another level. Both
        // prevent flags are false, so this can also open a POI view for a lone search result on
        // that level.
        val actionsForChangingLevel = actionsForChangingLevelAndZoomingToSearchResultsOrBuildingCenter(
            state, poi.level, cameraPosition.target!!, cameraPosition, false, false
        )
        allActions.addAll(actionsForChangingLevel)
    }

    val actionsForOpeningPOIView = actionsForOpeningPOIView(poi, cameraPosition.bearing, state.currentLocation, referrer, isUserInitiated)
    allActions.addAll(actionsForOpeningPOIView)

    return allActions
}

internal fun actionsForMultiplePOIsSelected(pois: List<POI>): MutableList<LLAction> {
    val allActions = mutableListOf<LLAction>()

    allActions.add(LLAction.HighlightPOIsStart(pois))

    return allActions
}

/**
 * The result is built in this order: an optional HidePOIViewStart, the highlight change, an
 * optional ShowSearchViewStart, and finally the caller's actions.
 */
internal fun actionsForPOIViewFragmentClose(llState: LLState, actions: List<LLAction>, doDispatchHidePOIViewState: Boolean): List<LLAction> {
    val actionsToSetForClosingPOIView = mutableListOf<LLAction>()
    if (doDispatchHidePOIViewState) {
        actionsToSetForClosingPOIView.add(
            LLAction.HidePOIViewStart
        )
    }
    actionsToSetForClosingPOIView.addAll(actionsForPOIHighlightingChange(llState))
    // The search view is re-shown only when route guidance is off, the caller's actions do not
    // already hide the search view, and no POI is waiting to be reopened.
    if (
        !llState.isRouteGuidanceDisplayed &&
        !actions.contains(LLAction.HideSearchViewStart) &&
        llState.poiToShowUponReturnToPOIView == null
    ) {
        actionsToSetForClosingPOIView.add(
            LLAction.ShowSearchViewStart
        )
    }
    actionsToSetForClosingPOIView.addAll(actions)
    return actionsToSetForClosingPOIView
}

internal fun actionsForPOIHighlightingChange(llState: LLState): List<LLAction> {
    val searchResultPOIs = llState.searchResultPOIs
    // A null or empty result list falls to the else branch. It dehighlights and shows custom
    // badges instead of re-highlighting results.
    return if (searchResultPOIs != null && searchResultPOIs.isNotEmpty()) {
        listOf(
            LLAction.HighlightPOIsStart(searchResultPOIs)
        )
    } else {
        listOf(
            LLAction.DehighlightPOIsStart,
            LLAction.ShowCustomBadgesStart
        )
    }
}

internal fun actionsForMaybePanAndZoomAndSetHeadingToCurrentWayPoint(
    llState: LLState,
    wayPoint: NavNode?
): List<LLAction> {
    val allActions = mutableListOf<LLAction>()
    val originNavNodeForNavPath = getOriginNavNodeForNavPathOrIfNoneDefaultToOrigin(
        llState,
        llState.currentNavPath)

    // A null wayPoint falls back to the origin node of the current nav path.
    val currentWayPoint = wayPoint ?: originNavNodeForNavPath

    // Outside follow-me mode the camera pans to the waypoint using the origin's radius, and origin
    // must be non-null. In follow-me mode with an origin different from the current location, the
    // list stays empty.
    if (!llState.followMeMode) {
        allActions.add(LLAction.PanAndZoomStart(currentWayPoint.latLng, llState.origin!!.radius, true))
    } else if (llState.origin == llState.currentLocation && llState.followMeMode) {
        // Only if we're in followMeMode and starting at currentLocation do I want to auto-rotate
        // and then only if I have multiple navSegments to head along otherwise I'd have no heading.
        if (1 < llState.currentNavPath.wayPoints.size) {
            val heading = calculateHeadingFromCurrentLocation(
                llState.currentLocation!!,
                llState.currentNavPath)
            allActions.add(LLAction.SetHeadingStart(heading, false))
        } else {
            allActions.add(LLAction.PanAndZoomStart(currentWayPoint.latLng, llState.origin!!.radius, true))
        }
    }
    return allActions
}

internal fun actionForSettingMapBounds(llState: LLState): LLAction? {
    // Requires a non-null venue. Venues without bounds give null, so callers must handle a missing
    // action.
    return if(llState.venue!!.venueBounds==null) null else LLAction.SetMapBoundsStart(llState.venue!!.venueBounds!!)
}

internal fun actionsForPanAndZoomToDefault(llState: LLState, doAnimate: Boolean) : List<LLAction> {
    return listOf(LLAction.PanAndZoomStart(getDefaultLatLng(llState), getDefaultZoomRadius(llState), doAnimate))
}

// Fits the level's building bounds when any POI is on that level,
// otherwise pans and zooms to the default position and radius.
internal fun actionsForPanAndZoomToResultsBoundingBoxOnLevel(level: Level?, pois: List<POI>, llState: LLState): List<LLAction> {
    if(null != level) {
        val poisOnSelectedLevel = pois.filter { it.level.id == level.id }
        if(poisOnSelectedLevel.isNotEmpty()) {
            return listOf(LLAction.FitBoundsStart(level.building.boundsPolygon, true))
        }
    }
    return actionsForPanAndZoomToDefault(llState, true)
}

internal fun actionsForPanAndZoomToNavNodesBoundingBoxOnOrdinal(llState: LLState): List<LLAction> {
    // getValue throws NoSuchElementException when the state has no Direct path.
    val navPathByNavAccessibilityType = llState.navPathsByNavAccessibilityType.getValue(NavAccessibilityType.Direct)
    val originNavNodeForNavPath = getOriginNavNodeForNavPathOrIfNoneDefaultToOrigin(llState, navPathByNavAccessibilityType)
    val originOrdinal = originNavNodeForNavPath.level.ordinal
    // Points are collected from every path on the origin node's ordinal, not just from the Direct
    // path used to find that ordinal.
    val latLngs = findBoundingBoxOfWaypointsOnOrdinal(originOrdinal, llState.navPathsByNavAccessibilityType)
    return listOf(actionForZoomToPathOrPoint(latLngs, llState.origin!!))
}

private fun findBoundingBoxOfWaypointsOnOrdinal(
    ordinal: Int,
    navPathsByNavAccessibilityType: Map<NavAccessibilityType, NavPath>): List<LatLng> {

    // Waypoints shared by several paths are kept once per path.
    val wayPoints = navPathsByNavAccessibilityType.values.flatMap { it.wayPoints }
    return wayPoints.filter {
        it.level.ordinal == ordinal
    }.map { it.latLng }
}

private fun actionForZoomToPathOrPoint(latLngs: List<LatLng>, origin: LLLocation): LLAction {
    // Zero or one point cannot form bounds. For example, [] or a single point pans to the origin
    // with its radius, while two or more points fit the bounds.
    return if (latLngs.size < 2) {
        LLAction.PanAndZoomStart(origin.latLng, origin.radius, true)
    } else {
        LLAction.FitBoundsStart(latLngs, true)
    }
}

internal fun actionsForShowingNavigationInput(
    llState: LLState,
    destination: POI?
): List<LLAction> {
    val allActions = mutableListOf<LLAction>()

    // The origin is always set to the current location, which may be null, even when navigation
    // starts from a POI.
    allActions.add(LLAction.SetOriginStart(llState.currentLocation))
    allActions.add(LLAction.SetDestinationStart(destination))

    // Opening from a POI passes the destination along, so the input is shown pre-filled from that
    // POI. Otherwise the plain input is shown.
    allActions.add(
        if (destination != null)
            LLAction.ShowNavigationInputFromPOIViewStart(destination)
        else
            LLAction.ShowNavigationInputStart
    )
    allActions.add(LLAction.HideSearchViewStart)

    return allActions
}

internal fun actionsForHidingNavigationInputToReturnToMainScreen(llState: LLState, cameraPosition:CameraPosition): List<LLAction> {
    val allActions = mutableListOf<LLAction>()

    // Navigation is ended and its lines and polygon highlights are removed before the input is
    // hidden and search is shown again.
    allActions.add(LLAction.EndNavigation)
    allActions.add(LLAction.RemoveNavigationLinesStart)
    allActions.add(LLAction.DehighlightPOIPolygonsStart)
    allActions.add(LLAction.HideNavigationInputStart)
    allActions.add(LLAction.ShowSearchViewStart)
    val poi = llState.poiToShowUponReturnToPOIView
    // A POI that was stored for return is reopened with the default referrer and then highlighted,
    // after the search view is shown.
    poi?.let {
        allActions.addAll(actionsForOpeningPOIView(poi, cameraPosition.bearing, llState.currentLocation))
        allActions.add(LLAction.HighlightPOIsStart(listOf(poi)))
    }

    return allActions
}

internal fun actionsForProceedingToDirectionsSummary(llState: LLState): List<LLAction> {
    val allActions = mutableListOf<LLAction>()

    // The follow-me button is hidden while the directions summary is displayed.
    allActions.addAll(
        listOf(
            LLAction.HideNavigationInputStart,
            LLAction.ShowNavigationDirectionsSummaryStart,
            LLAction.PopulateNavigationDirectionsSummaryStart,
            LLAction.HideFollowMeModeButtonStart
        )
    )

    // The summary always starts at segment 0 with isRecalculatedRoute false, so it includes the
    // bounding-box pan over the route.
    allActions.addAll(actionsForShowNavigationStepX(
        llState,
        isDirectionsSummaryDisplayed = true,
        isRouteGuidanceDisplayed = false,
        navSegmentIndex = 0,
        isRecalculatedRoute = false))

    return allActions
}

internal fun actionsForProceedingToRouteGuidance(llState: LLState): List<LLAction> {
    val allActions = mutableListOf<LLAction>()

    allActions.addAll(
        listOf(
            LLAction.ShowNavigationRouteGuidanceStart,
            LLAction.PopulateNavigationRouteGuidanceStart
        )
    )

    // Route guidance also starts at segment 0. The summary-specific pan is skipped because only
    // the guidance branch runs.
    allActions.addAll(actionsForShowNavigationStepX(
        llState,
        isDirectionsSummaryDisplayed = false,
        isRouteGuidanceDisplayed = true ,
        navSegmentIndex = 0 ,
        isRecalculatedRoute = false))

    // Added after the step actions, and only when a current location exists.
    allActions.addAll(actionsForMaybeShowFollowMeModeButton(llState))

    return allActions
}

internal fun actionsForMaybeShowFollowMeModeButton(llState: LLState): List<LLAction> {
    val allActions = mutableListOf<LLAction>()

    // Reads the global configuration, so hiding map controls suppresses the button even when a
    // location is known.
    if(null != llState.currentLocation && !llConfig().hideMapControls) {
        allActions.add(LLAction.ShowFollowMeModeButtonStart)
    }

    return allActions
}

internal fun actionsForMaybeSettingCurrentLocation(
    llState: LLState,
    location: CurrentLocation?,
    cameraPosition: CameraPosition
): List<LLAction> {

    val allActions = mutableListOf<LLAction>()

    // With positioning disabled the new location is ignored entirely and an empty list is
    // returned.
    if (llState.isPositioningEnabled) {
        // Always tags the source as "Unknown", whatever caller passed the location.
        val actions = actionsForSettingCurrentLocation(location, llState, cameraPosition, "Unknown")
        allActions.addAll(actions)
    }

    return allActions
}

internal fun actionsForSettingCurrentLocation(
    currentLocation: CurrentLocation?,
    llState: LLState,
    cameraPosition:CameraPosition,
    userPositionSource: String = "Unknown"
): List<LLAction> {
    val allActions = mutableListOf<LLAction>()

    allActions.add(LLAction.SetCurrentLocationStart(currentLocation, userPositionSource))
    // Walk times are recalculated for every location already in currentWalkTimes. When
    // currentLocation is null, nothing is added here.
    allActions.addAll(actionsForMaybeCalculateWalkTimesStart(currentLocation, llState.currentWalkTimes.keys.toList()))

    allActions.add(
        if(null != currentLocation) {
            LLAction.ShowRelevantToMeStart
        } else {
            LLAction.HideRelevantToMeStart
        }
    )

    // This local copy lets the first location fix turn follow-me on and also pan to the user in
    // the same batch.
    var followMeMode = llState.followMeMode

    // Worked example: follow-me is off, the state has no location, and a location arrives.
    // SetFollowMeModeStart(true) is queued and true is passed below, so the pan is included. On
    // later fixes the state already has a location, so the stored mode is used.
    if (false == followMeMode && null == llState.currentLocation && null != currentLocation) {
        Log.d("dorvomex", "Will dispatch SetFollowMeModeStart(true) followMeMode=|${followMeMode}| llState().currentLocation=|${llState.currentLocation}| location=|${currentLocation}|")
        allActions.add(LLAction.SetFollowMeModeStart(true))
        followMeMode = true
    }

    // Passes myLocationTapped false, so origin updates below happen only when the location
    // actually changed.
    allActions.addAll(actionsForMaybeFollowMeMode(llState, followMeMode, currentLocation, cameraPosition, false))

    return allActions
}

internal fun actionsForClearingSearchInputField(): List<LLAction> {
    // Clears the stored search-result POIs to null, which makes later calls to
    // actionsForPOIHighlightingChange dehighlight instead of re-highlighting.
    return listOf<LLAction>(
        LLAction.ClearSearchInputFieldStart,
        LLAction.HideMoreResultsIndicatorStart,
        LLAction.DehighlightPOIsStart,
        LLAction.SetSearchResultPOIs(null),
        LLAction.ShowCustomBadgesStart
    )
}

internal fun actionsForMaybeFollowMeMode(
    llState: LLState,
    followMeMode: Boolean,
    currentLocation: CurrentLocation?,
    cameraPosition: CameraPosition,
    myLocationTapped: Boolean
): List<LLAction> {

    val allActions = mutableListOf<LLAction>()

    if(followMeMode) {
        // Navigation origin and route recalculation come before the camera pan, and they are added
        // even when currentLocation is null.
        allActions.addAll(actionsForMaybeFollowMeModeForNavigation(llState, currentLocation, myLocationTapped))

        if (null != currentLocation) {
            // The pan uses the location's own radius.
            allActions.add(LLAction.PanAndZoomStart(currentLocation.latLng, currentLocation.radius, true))

            if (currentLocation.level != llState.selectedLevel) {
                // Both prevent flags are true, so the level change neither opens a POI view nor
                // pans to the building center, which would override the pan to the user. It
                // requires a non-null camera target.
                val actionsForChangingLevel = actionsForChangingLevelAndZoomingToSearchResultsOrBuildingCenter(
                    llState, currentLocation.level, cameraPosition.target!!, cameraPosition,
                    true, true)
                allActions.addAll(actionsForChangingLevel)
            }
        }
    }

    return allActions
}

private fun actionsForMaybeFollowMeModeForNavigation(
    llState: LLState,
    currentLocation:CurrentLocation?,
    myLocationTapped: Boolean
): List<LLAction> {

    val allActions = mutableListOf<LLAction>()

    val isNavigationInputDisplayed = llState.isNavigationInputDisplayed
    val isDirectionsSummaryDisplayed = llState.isDirectionsSummaryDisplayed
    val isRouteGuidanceDisplayed = llState.isRouteGuidanceDisplayed
    val currentLocationPrevious = llState.currentLocation
    val originWasCurrentLocation = llState.origin is CurrentLocation
    val locationDidChange = !areLatLngLevelEqual(currentLocation, currentLocationPrevious)

    // All three conditions must hold: the origin was the current location, the location changed or
    // the location button was tapped, and there is either a new location or navigation input is
    // open. A null location therefore clears the origin only while the input is displayed.
    if(originWasCurrentLocation && (locationDidChange || myLocationTapped) && (null != currentLocation || isNavigationInputDisplayed)) {
        allActions.add(LLAction.SetOriginStart(currentLocation))

        // Route recalculation needs a non-null origin. The directions summary is checked before
        // route guidance, so at most one recalculation is queued.
        if (null != currentLocation) {
            if (isDirectionsSummaryDisplayed) {
                allActions.add(LLAction.RecalculateNavPathForDirectionsSummaryStart)

            }
            else if (isRouteGuidanceDisplayed) {
                allActions.add(LLAction.RecalculateNavPathForRouteGuidanceStart)
            }
        }
    }

    return allActions
}

internal fun actionsForMaybeTurningOffFollowMeMode(llViewModel: LLViewModel): List<LLAction> {

    val allActions = mutableListOf<LLAction>()

    // Throws if the state LiveData has no value. Without a current location, nothing is emitted.
    val llState = llViewModel.llState.value!!
    if(llState.currentLocation!=null) {
        val followMeMode = llState.followMeMode
        val userPannedAway: Boolean
        if(llState.isRouteGuidanceDisplayed) {
            val origin = llState.origin!!
            val originOnCurrentLocation = origin is CurrentLocation
            val startedAtBeginningOfNavPath = llState.navSegmentIndex == 0
            val originNavNode = getOriginNavNodeForNavPathOrIfNoneDefaultToOrigin(llState, llState.currentNavPath)
            // An infinite range lets any node on the origin's level qualify as closest. It
            // requires the state's navNodes to be non-null.
            val closestNavNodeOnCurrentLevelToOrigin = findClosestNavNodeOnSameLevelWithinRange(
                llState.navNodes!!,
                LatLngLevel(origin.latLng, origin.level),
                Double.POSITIVE_INFINITY)

            val originRemainsClosestNodeToOrigin = originNavNode == closestNavNodeOnCurrentLevelToOrigin
            val editTextTarget = llViewModel.mapboxMap.cameraPosition.target!!
            val cameraTargetNearLocation = isCameraTargetNearLocation(
                editTextTarget,
                LatLngLevel(originNavNode.latLng, originNavNode.level),
                llViewModel.renderedOrdinal,
                llViewModel.mapboxMap.cameraPosition.zoom)

            userPannedAway = !(originOnCurrentLocation && startedAtBeginningOfNavPath && originRemainsClosestNodeToOrigin && !cameraTargetNearLocation)
        } else {
            val editTextTarget = llViewModel.mapboxMap.cameraPosition.target!!
            userPannedAway = isCameraTargetNearLocation(
                editTextTarget,
                llState.currentLocation,
                llViewModel.renderedOrdinal,
                llViewModel.mapboxMap.cameraPosition.zoom)
        }

        // Follow-me is turned off only when it is on and userPannedAway is true; in every other
        // case the list stays empty.
        val followMeModeActive = followMeMode && userPannedAway
        if(followMeModeActive) {

            Log.d("dorvomex", "Will dispatch SetFollowMeModeStart(false) followMeMode=|${followMeMode}| userPannedAway=|${userPannedAway}|")
            allActions.add(LLAction.SetFollowMeModeStart(false))
        }
    }

    return allActions
}

internal fun actionsForMaybeChangeLevelsForWayPoint(
    llState: LLState, wayPoint: NavNode?
): List<LLAction> {
    val allActions = mutableListOf<LLAction>()

    wayPoint?.let {
        // A null waypoint, or one on the selected level, produces no actions.
        if(it.level != llState.selectedLevel) {
            allActions.addAll(actionsForChangingLevel(llState, it.level))
        }
    }

    return allActions
}

internal fun actionsForShowNavigationStepX(
    llState: LLState,
    isDirectionsSummaryDisplayed: Boolean,
    isRouteGuidanceDisplayed: Boolean,
    navSegmentIndex: Int,
    isRecalculatedRoute: Boolean
): List<LLAction> {
    val allActions = mutableListOf<LLAction>()

    // An index rejected by navSegmentIndexIsNotOutOfBounds returns an empty list before the
    // waypoint is looked up.
    if (!navSegmentIndexIsNotOutOfBounds(llState, navSegmentIndex)) {
        return allActions
    }

    val wayPointForNavSegment = llState.getWayPointForNavSegmentAtIndex(navSegmentIndex)

    // The directions summary takes priority over route guidance. When both flags are false, the
    // result is empty.
    if (isDirectionsSummaryDisplayed) {

        val actionsToRenderDirectionsSummaryAndMaybeChangingLevelsForWayPoint = actionsForRenderingNavigationDirectionsSummaryAndMaybeChangingLevelsForWayPoint(
            llState,
            wayPointForNavSegment
        )
        allActions.addAll(actionsToRenderDirectionsSummaryAndMaybeChangingLevelsForWayPoint)

        // Recalculated routes keep the current camera instead of refitting it to the route.
        if (!isRecalculatedRoute) {
            val actionsToPanAndZoomToNavNodesBoundingBoxOnOrdinal = actionsForPanAndZoomToNavNodesBoundingBoxOnOrdinal(
                llState
            )
            allActions.addAll(actionsToPanAndZoomToNavNodesBoundingBoxOnOrdinal)
        }

    } else if (isRouteGuidanceDisplayed) {
        // Guidance shows the step first, then changes level and renders, and finally pans or sets
        // the heading for that waypoint.
        allActions.add(
            LLAction.ShowNavigationStepXStart(navSegmentIndex)
        )

        val actionsToRenderRouteGuidanceAndMaybeChangingLevelsForWayPoint =
            actionsForRenderingNavigationRouteGuidanceAndMaybeChangingLevelsForWayPoint(
                llState,
                wayPointForNavSegment
            )

        allActions.addAll(actionsToRenderRouteGuidanceAndMaybeChangingLevelsForWayPoint)

        val actionsToPanAndZoomAndSetHeadingToCurrentWayPoint = actionsForMaybePanAndZoomAndSetHeadingToCurrentWayPoint(
            llState,
            wayPointForNavSegment
        )

        allActions.addAll(actionsToPanAndZoomAndSetHeadingToCurrentWayPoint)
    }
    return allActions
}

internal fun actionsForRenderingNavigationDirectionsSummaryAndMaybeChangingLevelsForWayPoint(
    llState: LLState,
    wayPoint: NavNode?
): List<LLAction> {
    val allActions = mutableListOf<LLAction>()

    val actionsForChangingLevelsForCurrentWayPoint = actionsForMaybeChangeLevelsForWayPoint(
        llState,
        wayPoint
    )

    allActions.addAll(actionsForChangingLevelsForCurrentWayPoint)
    // The map is rendered after any level change and before the POI polygons are highlighted.
    allActions.add(LLAction.RenderNavigationDirectionsSummaryMapStart)
    val origin = llState.origin
    val destination = llState.destination
    val intermediateStoppage = llState.interMediateLocationTemp
    allActions.add(
        actionForHighlightingNavigationPOIPolygons(origin, destination,intermediateStoppage )
    )
    return allActions
}

internal fun actionForHighlightingNavigationPOIPolygons(origin:LLLocation?, destination:LLLocation?, intermediateStoppage: List<LLLocation> = emptyList()) : LLAction {
    // The order is destination, then POI stopovers, then origin. Locations that are not POIs are
    // skipped. For example, a CurrentLocation origin, a POI destination and stopovers [POI A,
    // non-POI] give [destination, A].
    val poisToBeHighlighted: MutableList<POI> = ArrayList()
    if(destination is POI) {
        poisToBeHighlighted.add(destination)
    }
    poisToBeHighlighted.addAll(intermediateStoppage.filterIsInstance<POI>())
    if(origin is POI) {
        poisToBeHighlighted.add(origin)
    }
    return LLAction.HighlightPOIPolygonsStart(poisToBeHighlighted)
}

internal fun actionsForRenderingNavigationRouteGuidanceAndMaybeChangingLevelsForWayPoint(
    llState: LLState,
    wayPoint: NavNode?
): List<LLAction> {
    val allActions = mutableListOf<LLAction>()

    val actionsForChangingLevelsForCurrentWayPoint = actionsForMaybeChangeLevelsForWayPoint(
        llState,
        wayPoint
    )

    allActions.addAll(actionsForChangingLevelsForCurrentWayPoint)

    allActions.add(LLAction.RenderNavigationRouteGuidanceMapStart)
    val origin = llState.origin
    val destination = llState.destination
    val intermediateStoppage = llState.interMediateLocationTemp
    allActions.add(
        actionForHighlightingNavigationPOIPolygons(origin, destination,intermediateStoppage )
    )

    return allActions
}

internal fun actionsForSettingLLUITheme(llUITheme: LLUITheme): List<LLAction> {
    // The theme is stored first, so every Apply action that follows reads the new theme.
    return listOf(
        LLAction.SetLLUITheme(llUITheme),
        LLAction.ApplyLLUIThemeToLLLocusMapsFragmentStart,
        LLAction.ApplyLLUIThemeToNavigationInputFragmentStart,
        LLAction.ApplyLLUIThemeToNavigationNoRouteFoundDialogFragmentStart,
        LLAction.ApplyLLUIThemeToAboutDialogFragmentStart,
        LLAction.ApplyLLUIThemeToNavigationDirectionsSummaryFragmentStart,
        LLAction.ApplyLLUIThemeToSearchFragmentStart,
        LLAction.ApplyLLUIThemeToLevelsSelectorFragmentStart,
        LLAction.ApplyLLUIThemeToPOIViewFragmentStart,
        LLAction.ApplyLLUIThemeToNavigationRouteGuidanceFragmentStart,
        LLAction.ApplyLLUIThemeToNavigationSecurityLaneSelectionFragmentStart,
        )
}

internal fun actionsPoppingNavigationBackstackToReturnToNavigationInput(llState: LLState): List<LLAction> {
    val allActions = mutableListOf<LLAction>()

    allActions.addAll(
      listOf(
          LLAction.HideNavigationDirectionsSummaryStart,
          LLAction.ShowNavigationInputFromBackTapStart,
      )
    )
    // Route guidance is hidden only if it is currently displayed; the summary hide and the input
    // show are always emitted.
    if(llState.isRouteGuidanceDisplayed) {
        allActions.add(LLAction.HideNavigationRouteGuidanceStart)
    }

    return allActions
}

// Returns no actions when currentLocation is null
internal fun actionsForMaybeCalculateWalkTimesStart(
    currentLocation: CurrentLocation?,
    llLocations: List<LLLocation>
): List<LLAction> =
    if (null != currentLocation) {
        // The given list is passed unchanged, so an empty list still produces one
        // CalculateWalkTimesStart.
        listOf(LLAction.CalculateWalkTimesStart(llLocations))
    } else {
        listOf()
    }
