/*
 * Closed set of outcomes for the wayfinder flow: payload-free objects for loading and the two
 * not-found cases, and data classes carrying a POI, position, venue, directions or the caught
 * exception.
 */
package com.dalrobex.wayfinder

import com.dalrobex.wayfinder.viewmodels.DirectionsModel
import com.dalrobex.wayfinder.viewmodels.NewPosition
import com.dorvomex.sdk.llpublic.LLPOI
import com.dorvomex.sdk.llpublic.LLVenue

/**
 * Being sealed lets a when over these cases be exhaustive without an else branch.
 */
sealed class WayFinderResult {
    object Loading : WayFinderResult()
    object NewPositionNotFound : WayFinderResult()
    object PointOfInterestNotFound : WayFinderResult()
    data class DisplayPointOfInterest(val pointOfInterest: LLPOI) : WayFinderResult()
    data class DisplayNewPosition(val newPosition: NewPosition) : WayFinderResult()
    data class DisplayVenue(val venue: LLVenue) : WayFinderResult()
    data class DisplayDirections(val directions: DirectionsModel) : WayFinderResult()
    data class Error(val exception: Exception) : WayFinderResult()
}
