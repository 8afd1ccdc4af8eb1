/*
 * Fills the location header of a POI detail panel with location text, level, building and walk
 * time taken from the current state. shouldShow always returns true, so these lines appear for any
 * POI. The four text views are looked up once at construction and reused by both populateWidgets
 * and applyLLUITheme.
 */
package com.dorvomex.sdk.llprivate

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.RestrictTo
import com.dorvomex.sdk.R

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class POILocationDetailsViewController(parentView: View, poiContentItemViewGroup: ViewGroup) : POIContentItemViewController(parentView, poiContentItemViewGroup) {

    private var llPOILocationTextView = parentView.findViewById<TextView>(R.id.llPOILocationTextView)
    private var llPOILevelTextView = parentView.findViewById<TextView>(R.id.llPOILevelTextView)
    private var llPOIBuildingTextView = parentView.findViewById<TextView>(R.id.llPOIBuildingTextView)
    private var llPOIWalkTimeTextView = parentView.findViewById<TextView>(R.id.llPOIWalkTimeTextView)

    override fun shouldShow(venue: Venue, poi: POI) = true

    override fun populateWidgets(llState: LLState) {
        // The selected POI must be set, but the venue may be null, in which case a null category
        // is passed on.
        val poi = llState.selectedPOI!!
        val venue = llState.venue
        val locationWithOptionalNearbyLandmarkSecurity = poi.locationWithOptionalNearbyLandmarkSecurity(venue?.category)
        if (locationWithOptionalNearbyLandmarkSecurity.isBlank()) {
            llPOILocationTextView.visibility = View.GONE
        } else {
            llPOILocationTextView.visibility = View.VISIBLE
            llPOILocationTextView.text = locationWithOptionalNearbyLandmarkSecurity
        }
        // Level and building are always written, with no blank check.
        llPOILevelTextView.text = poi.level.nameWithOptionalDetails
        llPOIBuildingTextView.text = poi.level.building.name

        // Walk times are keyed by POI; with no entry for this one the walk time line is hidden.
        val walkTimeSeconds: Double? = llState.currentWalkTimes[poi]
        if (walkTimeSeconds != null) {
            llPOIWalkTimeTextView.visibility = View.VISIBLE
            llPOIWalkTimeTextView.text = calculateTimeString(resources, walkTimeSeconds, true)
        } else {
            llPOIWalkTimeTextView.visibility = View.GONE
        }
    }

    /**
     * All four lines share the h3Medium font and the secondary text color.
     */
    override fun applyLLUITheme(llUITheme: LLUITheme) {
        applyLLUIThemeToTextView(llUITheme.h3Medium, llUITheme.globalSecondaryText, llPOILocationTextView)
        applyLLUIThemeToTextView(llUITheme.h3Medium, llUITheme.globalSecondaryText, llPOILevelTextView)
        applyLLUIThemeToTextView(llUITheme.h3Medium, llUITheme.globalSecondaryText, llPOIBuildingTextView)
        applyLLUIThemeToTextView(llUITheme.h3Medium, llUITheme.globalSecondaryText, llPOIWalkTimeTextView)
    }

    override fun depopulateWidgets(llState: LLState) {
    }
}
