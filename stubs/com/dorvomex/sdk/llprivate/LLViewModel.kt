/*
 * Stand-in for the indoor-map SDK's view model (the SDK is served by no registry): it holds the
 * map state and the map, and applies the actions dispatched to it. The SDK's own reducer, venue
 * downloads and route finder can't be had: a venue shows only from installed map packs, and none
 * installs here (see LLMapPackFinder), so InitializeStart reports the venue not installed. The
 * actions that set a value are applied to the state; the others are logged and dropped.
 */
package com.dorvomex.sdk.llprivate

import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.MapLibreMap

class LLViewModel : ViewModel() {
    val llState = MutableLiveData<LLState>()

    lateinit var mapboxMap: MapLibreMap

    val renderedOrdinal: Int
        get() = llState.value?.renderedOrdinal ?: 0

    val mapboxCenter: LatLng
        get() = mapboxMap.cameraPosition.target ?: LatLng(0.0, 0.0)

    /** POI category icons cut from the venue's sprite sheet; empty while no venue is shown. */
    var categoryBitmaps: Map<String, Bitmap> = emptyMap()

    private var allowSecurityLaneSelection = true
    private var activityIsVisible = false

    fun bitmapForPOICategory(category: String): Bitmap? = categoryBitmaps[category]

    fun initLLViewModelState() {
        llState.value = LLState()
    }

    fun llStateIsNotInitialized(): Boolean = llState.value == null

    /** Dynamic POIs are polled only for a shown venue. */
    fun maybeBeginPollingForDynamicPOIs() {
        Log.d(LOG_TAG, "No venue is shown, so no dynamic POIs are polled")
    }

    fun setActivityIsVisible(isVisible: Boolean) {
        activityIsVisible = isVisible
    }

    fun setAllowSecurityLaneSelection(allow: Boolean) {
        allowSecurityLaneSelection = allow
    }

    /** The SDK's analytics service can't be had; the search is only logged here. */
    fun maybeLogSearchAnalyticsEvent(proximitySearchQuery: ProximitySearchQuery, searchSuggestionsFiltered: List<SearchResultPOI>) {
        Log.d(LOG_TAG, "Search analytics not sent: ${searchSuggestionsFiltered.size} suggested locations")
    }

    fun dispatchActionShowCustomBadgesStart() {
        dispatchAction(LLAction.ShowCustomBadgesStart)
    }

    /** Dispatches the actions in order; the SDK's screens call it directly or through invoke. */
    val dispatchMultipleActions: (List<LLAction>) -> Unit = { actions -> actions.forEach { dispatchAction(it) } }

    fun dispatchAction(action: LLAction) {
        val state = llState.value ?: return
        when (action) {
            is LLAction.InitializeStart -> {
                state.assetVersionToDownload = action.assetVersion
                llLogFailure(IllegalStateException("Venue |${action.venueID}| is not installed"))
            }
            is LLAction.UpdateInitializationProgress ->
                llPublicDI().onInitializationProgressListener?.onProgressUpdate(action.fractionComplete, action.progressDescription)
            is LLAction.TapExternalActionPhoneStart -> state.externalActionPhoneNumber = action.phoneNumber
            is LLAction.TapExternalActionWebSiteStart -> state.externalActionWebSiteURL = action.url
            is LLAction.SetMarkers -> state.markers = action.markers
            is LLAction.SetCustomBadges -> state.customBadges = action.customBadges
            is LLAction.SetLLUITheme -> state.llUITheme = action.llUITheme
            is LLAction.SetSearchResultPOIs -> state.searchResultPOIs = action.pois
            is LLAction.SetMultipointLocationList -> state.multipointLocations = ArrayList(action.locations)
            is LLAction.SetNavAccessibilityType -> state.navAccessibilityType = action.navAccessibilityType
            is LLAction.SetSelectedQueueSubtypes -> state.selectedQueueSubtypes = action.selectedQueueSubtypes
            is LLAction.SetPOIViewDisplayed -> state.isPOIViewDisplayed = action.isDisplayed
            is LLAction.SetSearchViewMaximized -> state.isMaximizedSearchScreenDisplayed = true
            is LLAction.SetSearchViewMinimized, is LLAction.SetSearchViewHalfExpanded -> state.isMaximizedSearchScreenDisplayed = false
            else -> Log.d(LOG_TAG, "No venue is shown, so ${action.javaClass.simpleName} changes nothing")
        }
        llState.value = state
    }

    private companion object {
        const val LOG_TAG = "dorvomex"
    }
}
