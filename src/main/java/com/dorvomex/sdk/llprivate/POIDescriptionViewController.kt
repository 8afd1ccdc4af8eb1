/*
 * Shows a POI's description that starts clipped to a resource-set number of lines with a trailing
 * ellipsis, plus a link that switches between that short form and the full text. populateWidgets
 * sets the text, resets to the short form, then checks after layout whether the link is needed.
 * isDescriptionAbbreviated is shared by the click handler and populateWidgets.
 */
package com.dorvomex.sdk.llprivate

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorvomex.sdk.R

internal class POIDescriptionViewController(parentView: View, poiContentItemViewGroup: ViewGroup) : POIContentItemViewController(parentView, poiContentItemViewGroup) {

    private val llPOIViewDescriptionTextView: TextView          = parentView.findViewById(R.id.llPOIViewDescriptionTextView)
    private val llPOIViewDescriptionShowMoreOrLessTextView: TextView = parentView.findViewById(R.id.llPOIViewDescriptionShowMoreOrLessTextView)

    /**
     * True means the clipped form; populateWidgets resets it so every newly selected POI starts
     * clipped.
     */
    private var isDescriptionAbbreviated = true

    init {
        // The flag is flipped before it is applied, so the first tap sets it to false and shows
        // the full text with the "show less" label.
        llPOIViewDescriptionShowMoreOrLessTextView.setOnClickListener(LLFaultTolerantClickListener {
            isDescriptionAbbreviated = !isDescriptionAbbreviated
            if(isDescriptionAbbreviated){
                showAbbreviatedDescription()
            }
            else{
                showFullDescription()
            }
        })
    }

    /**
     * Null or blank descriptions such as "   " give false, so this item is not shown.
     */
    override fun shouldShow(venue : Venue, poi : POI): Boolean {
        return poi.description?.isNotBlank() ?: false
    }

    override fun populateWidgets(llState: LLState) {
        // Throws if no POI is selected when this is called.
        val selectedPOI = llState.selectedPOI!!
        llPOIViewDescriptionTextView.text = selectedPOI.description
        isDescriptionAbbreviated = true
        showAbbreviatedDescription()
        maybeHideShowMoreOrLessTextView(selectedPOI)
    }

    override fun depopulateWidgets(llState: LLState) {
        // NOOP
    }

    private fun maybeHideShowMoreOrLessTextView(poi: POI) {
        // Hide the "Show more" link once laid out if the whole description already fits
        llPOIViewDescriptionTextView!!.post(Runnable {
            if (llPOIViewDescriptionTextView!!.layout != null) {
                val textInFullView = llPOIViewDescriptionTextView!!.layout.text.toString()
                val description = poi.description
                if (description != null) {
                    // The comparison ignores case.
                    if (textInFullView.equals(description, true)) {
                        llPOIViewDescriptionShowMoreOrLessTextView!!.visibility = View.GONE
                    } else {
                        llPOIViewDescriptionShowMoreOrLessTextView!!.visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    private fun showAbbreviatedDescription(){
        llPOIViewDescriptionTextView!!.maxLines = llPOIViewDescriptionShowMoreOrLessTextView!!.resources.getInteger(R.integer.ll_poi_description_short_max_lines)
        llPOIViewDescriptionTextView!!.ellipsize = TextUtils.TruncateAt.END
        llPOIViewDescriptionShowMoreOrLessTextView!!.text = llPOIViewDescriptionShowMoreOrLessTextView!!.resources.getText(R.string.ll_show_more)
    }

    private fun showFullDescription(){
        // Int.MAX_VALUE removes the line limit, so the whole description is shown.
        llPOIViewDescriptionTextView!!.maxLines = Int.MAX_VALUE
        llPOIViewDescriptionTextView!!.ellipsize = null
        llPOIViewDescriptionShowMoreOrLessTextView!!.text = llPOIViewDescriptionShowMoreOrLessTextView!!.resources.getText(R.string.ll_show_less)
    }

    override fun applyLLUITheme(llUITheme: LLUITheme) {
        applyLLUIThemeToTextView(llUITheme.h2Light, llUITheme.globalPrimaryText, llPOIViewDescriptionTextView)
        applyLLUIThemeToTextView(llUITheme.h2Light, llUITheme.globalPrimaryButton, llPOIViewDescriptionShowMoreOrLessTextView)
        llPOIViewDescriptionShowMoreOrLessTextView!!.paint.isUnderlineText = true
    }
}
