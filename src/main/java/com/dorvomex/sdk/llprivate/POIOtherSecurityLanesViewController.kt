/*
 * Shows the list of a point of interest's other security lanes inside a themed panel with a top
 * and bottom rim. The header and the three background views are looked up once, at construction.
 * On every populate the list gets a fresh adapter, and applyLLUITheme colours the panel.
 * handleSelectDifferentPOI passes a lane choice on to the owning fragment.
 */
package com.dorvomex.sdk.llprivate

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorvomex.sdk.R

internal class POIOtherSecurityLanesViewController(parentView: View,
                                                   poiContentItemViewGroup: ViewGroup,
                                                   private val poiViewFragment: POIViewFragment) : POIContentItemViewController(parentView, poiContentItemViewGroup) {

    private lateinit var llPOIOtherSecurityLanesBackgroundTopRim: ImageView

    private lateinit var llPOIOtherSecurityLanesBackground: ImageView

    private lateinit var llPOIOtherSecurityLanesBackgroundBottomRim: ImageView

    private lateinit var llPOIOtherSecurityLanesHeaderTextView: TextView;

    /**
     * These lookups run once, so the layout must already contain the four views when the
     * controller is built; a missing id throws.
     */
    init {
        llPOIOtherSecurityLanesBackgroundTopRim = parentView.findViewById(R.id.llPOIOtherSecurityLanesBackgroundTopRim)!!
        llPOIOtherSecurityLanesBackground = parentView.findViewById(R.id.llPOIOtherSecurityLanesBackground)!!
        llPOIOtherSecurityLanesBackgroundBottomRim = parentView.findViewById(R.id.llPOIOtherSecurityLanesBackgroundBottomRim)!!
        llPOIOtherSecurityLanesHeaderTextView = parentView.findViewById(R.id.llPOIOtherSecurityLanesHeaderTextView)!!
    }

    /**
     * Forwards the chosen point of interest to the owning fragment unchanged.
     */
    fun handleSelectDifferentPOI(poi: POI) {
        poiViewFragment.handleSelectDifferentPOI(poi)
    }

    lateinit var llUITheme: LLUITheme
    override fun shouldShow(venue: Venue, poi: POI): Boolean {
        return poi.hasOtherSecurityLanes()
    }

    /**
     * Nothing is reset here, because the next populate replaces the adapter and its data outright.
     */
    override fun depopulateWidgets(llState: LLState) {
    }

    override fun populateWidgets(llState: LLState) {
        val selectedPOI = llState.selectedPOI!!
        val llPOIOtherSecurityLanesRecyclerView = parentView.findViewById<RecyclerView>(R.id.llPOIOtherSecurityLanesRecyclerView)!!
        // A new adapter is created on each populate and handed this controller. It is then loaded
        // with the selected point of interest's lanes.
        llPOIOtherSecurityLanesRecyclerView.adapter = OtherSecurityLanesAdapter(this)
        (llPOIOtherSecurityLanesRecyclerView.adapter as OtherSecurityLanesAdapter).updateDataItems(selectedPOI.otherSecurityLanes)
    }

    override fun applyLLUITheme(llUITheme: LLUITheme) {
        this.llUITheme = llUITheme
        applyLLUIThemeToTextView(llUITheme.h5Medium, llUITheme.globalPrimaryText, llPOIOtherSecurityLanesHeaderTextView)
        // Both rims take the primary text colour, while the middle strip takes the primary colour.
        applyLLUIThemeToImageView(llUITheme.globalPrimaryText, llPOIOtherSecurityLanesBackgroundTopRim)
        applyLLUIThemeToImageView(llUITheme.globalPrimary, llPOIOtherSecurityLanesBackground)
        applyLLUIThemeToImageView(llUITheme.globalPrimaryText, llPOIOtherSecurityLanesBackgroundBottomRim)
    }
}
