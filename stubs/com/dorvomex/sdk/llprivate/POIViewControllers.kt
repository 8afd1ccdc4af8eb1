/*
 * Stand-in for the sections of the indoor-map SDK's POI screen that stand in no file (the SDK is
 * served by no registry); POIViewFragment builds them beside its in-tree sections. The header
 * shows the POI's name and the directions button starts navigation input through the fragment.
 * The images, extra buttons and amenities come from the SDK's asset server and custom button
 * configuration, which can't be had here, so those sections stay hidden.
 */
package com.dorvomex.sdk.llprivate

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorvomex.sdk.R

internal class POIHeaderViewController(
    parentView: View,
    poiContentItemViewGroup: ViewGroup,
    poiViewFragment: POIViewFragment,
) : POIContentItemViewController(parentView, poiContentItemViewGroup) {
    private val llPOIViewHeaderNameTextView: TextView = parentView.findViewById(R.id.llPOIViewHeaderNameTextView)!!

    override fun shouldShow(venue: Venue, poi: POI): Boolean = true

    override fun depopulateWidgets(llState: LLState) {
        llPOIViewHeaderNameTextView.text = null
    }

    override fun populateWidgets(llState: LLState) {
        llPOIViewHeaderNameTextView.text = llState.selectedPOI!!.name
    }

    override fun applyLLUITheme(llUITheme: LLUITheme) {
        applyLLUIThemeToTextView(llUITheme.h1Medium, llUITheme.globalPrimaryText, llPOIViewHeaderNameTextView)
    }
}

internal class POIGetDirectionsButtonViewController(
    parentView: View,
    poiContentItemViewGroup: ViewGroup,
    poiViewFragment: POIViewFragment,
) : POIContentItemViewController(parentView, poiContentItemViewGroup) {
    private val llPOIGetDirectionsButtonTextView: TextView = parentView.findViewById(R.id.llPOIGetDirectionsButtonTextView)!!

    init {
        poiContentItemViewGroup.setOnClickListener(LLFaultTolerantClickListener {
            poiViewFragment.handleGetDirectionsButtonsTapped()
        })
    }

    /** Only a POI the route finder can reach gets the button. */
    override fun shouldShow(venue: Venue, poi: POI): Boolean = poi.isNavigable

    override fun depopulateWidgets(llState: LLState) {
    }

    override fun populateWidgets(llState: LLState) {
    }

    override fun applyLLUITheme(llUITheme: LLUITheme) {
        applyLLUIThemeToRoundedView(llUITheme.globalPrimaryButton, llUITheme.globalPrimaryButtonHover, poiContentItemViewGroup)
        applyLLUIThemeToTextView(llUITheme.h2Medium, llUITheme.globalPrimaryButtonText, llPOIGetDirectionsButtonTextView)
    }
}

/** A section whose content can't be had here: never shown. */
internal abstract class POIHiddenContentItemViewController(
    parentView: View,
    poiContentItemViewGroup: ViewGroup,
) : POIContentItemViewController(parentView, poiContentItemViewGroup) {
    override fun shouldShow(venue: Venue, poi: POI): Boolean = false

    override fun depopulateWidgets(llState: LLState) {
    }

    override fun populateWidgets(llState: LLState) {
    }

    override fun applyLLUITheme(llUITheme: LLUITheme) {
    }
}

internal class POIImagesViewController(parentView: View, poiContentItemViewGroup: ViewGroup) :
    POIHiddenContentItemViewController(parentView, poiContentItemViewGroup)

internal class POIExtraButtonsViewController(parentView: View, poiContentItemViewGroup: ViewGroup, poiViewFragment: POIViewFragment) :
    POIHiddenContentItemViewController(parentView, poiContentItemViewGroup)

internal class POIAmenitiesViewController(parentView: View, poiContentItemViewGroup: ViewGroup) :
    POIHiddenContentItemViewController(parentView, poiContentItemViewGroup)
