/*
 * Stand-in for the indoor-map SDK's per-screen view models (the SDK is served by no registry):
 * what one of its bottom-sheet screens keeps across configuration changes while the user works
 * in it. Only the members the SDK's in-tree screens read and set.
 */
package com.dorvomex.sdk.llprivate

import androidx.lifecycle.ViewModel

/** The lanes ticked so far; handed to the map state only when Next is pressed. */
class NavigationSecurityLaneSelectionViewModel : ViewModel() {
    var queueSubtypesSelected: MutableList<QueueSubtype> = mutableListOf()
}

/** Whether a drag of the directions summary sheet is under way, and where it started. */
class NavigationDirectionsSummaryViewModel : ViewModel() {
    var isSliding = false
    var initialSlideOffsetReading = 0f
}

/** The route guidance sheet's drag and the slide of its route summary bar. */
class NavigationRouteGuidanceViewModel : ViewModel() {
    var isSliding = false
    var initialSlideOffsetReading = 0f
    var navigationRouteSummaryBarAnimationInProgress = false
    val navigationRouteSummaryBarDuration = 300L
}

/** Which route field has focus: an index into the route's stops, or 999 for the add-stop field. */
class NavigationInputViewModel : ViewModel() {
    var focussedLocationEditTextIndex = 0
}
