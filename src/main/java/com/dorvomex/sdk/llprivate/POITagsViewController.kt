/*
 * Renders a point of interest's display tags as a row of tappable, bordered chips, laid out by a
 * ConstraintLayout Flow helper. Each populate clears the item group, re-adds the Flow and builds
 * one TextView per tag in collated order. It then points the Flow at the chips' generated ids in
 * that same order. Tapping a chip runs a proximity search for its tag and dispatches the resulting
 * actions through the fragment. applyLLUITheme must run before populateWidgets, because chip
 * styling reads the stored theme.
 */
package com.dorvomex.sdk.llprivate

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.helper.widget.Flow

import com.dorvomex.sdk.R

import java.text.Collator

internal class POITagsViewController(parentView: View, poiContentItemViewGroup: ViewGroup, private val poiViewFragment: POIViewFragment) : POIContentItemViewController(parentView, poiContentItemViewGroup) {
    private val llPOIViewTagFlow: Flow = parentView.findViewById(R.id.llPOIViewTagFlow)!!
    private lateinit var llUITheme: LLUITheme

    override fun shouldShow(venue: Venue, poi: POI): Boolean {
        return poi.displayTags.isNotEmpty()
    }

    override fun depopulateWidgets(llState: LLState) {
        poiContentItemViewGroup.removeAllViews()
    }

    override fun populateWidgets(llState: LLState) {
        val selectedPOI = llState.selectedPOI!!
        removeExistingTextViewsButNotFlow()
        val orderedSetOfUUIDsOfTextViews = arrayListOf<Int>()
        // The Collator follows the context's locale, so "école" sorts beside "ecole" rather than
        // after "zoo" as a plain string compare would place it.
        for (displayTag in selectedPOI.displayTags.sortedWith(Collator.getInstance(parentView.context.locale()))) {
            val textView = TextView(poiContentItemViewGroup.context)
            // Flow references its children by id, and a TextView built in code has none, so each
            // chip needs a fresh unique id.
            overwriteResourceIdOfTemplateWithNewUniqueId(textView)
            textView.text = displayTag
            textView.setOnClickListener(LLFaultTolerantClickListener {
                val llViewModel = poiViewFragment.llViewModel
                // The state is read from the view model at tap time, not taken from the state the
                // chip was built from.
                val llState = poiViewFragment.llViewModel.llState.value!!
                val proximitySearchActions = actionsForProximitySearchForSuggestedLocationsThatWillBeHighlightedOnMap(
                        llViewModel,
                        llState,
                        displayTag,
                        listOf(displayTag),
                        poiContentItemViewGroup.context.locale(),
                        "tag")
                poiViewFragment.dispatchHideActions(proximitySearchActions, true)
            })
            // With 4 dp as the unit, the chip gets 8 dp of padding left and right and 4 dp top and
            // bottom.
            val paddingOffsetInPx = dipToPx(poiContentItemViewGroup.context, 4f)
            textView.setPadding(
                    paddingOffsetInPx * 2,
                    paddingOffsetInPx * 1,
                    paddingOffsetInPx * 2,
                    paddingOffsetInPx * 1)
            applyLLUIThemeToTextView(llUITheme.h3Regular, llUITheme.globalPrimaryButton, textView)
            applyLLUIThemeToRoundedViewWithBorder(
                    llUITheme.globalBackground,
                    llUITheme.globalPrimaryButton,
                    llUITheme.globalPrimaryButton,
                    1f,
                    textView)
            poiContentItemViewGroup.addView(textView)
            orderedSetOfUUIDsOfTextViews.add(textView.id)
        }
        // The ids are set last, so the Flow arranges the chips in the sorted order built above.
        llPOIViewTagFlow.referencedIds = orderedSetOfUUIDsOfTextViews.toIntArray()
    }

    private fun removeExistingTextViewsButNotFlow() {
        poiContentItemViewGroup.removeAllViews()
        poiContentItemViewGroup.addView(llPOIViewTagFlow)
    }

    private fun overwriteResourceIdOfTemplateWithNewUniqueId(templateTextView: View) {
        templateTextView.id = View.generateViewId()
    }

    override fun applyLLUITheme(llUITheme: LLUITheme) {
        this.llUITheme = llUITheme
    }
}
