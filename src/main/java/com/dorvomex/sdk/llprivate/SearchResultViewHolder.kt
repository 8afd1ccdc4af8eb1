/*
 * Binds one search results row, showing either a text suggestion or a point of interest with icon,
 * name, location, walk time and hidden id. onBind runs in a fixed order: initViewIDs finds the
 * child views for the result's subtype, applyLLUITheme styles them from the view model's theme,
 * then the data is written in. Only views of the bound subtype are looked up, so the row's layout
 * must match that subtype.
 */
package com.dorvomex.sdk.llprivate

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorvomex.sdk.R

class SearchResultViewHolder(
    val view: View,
    private val llViewModel: LLViewModel,
    private val searchResults: List<SearchResult>,
    private val searchResultOnClickListener: SearchResultsAdapter.OnSearchResultClickListener
) : RecyclerView.ViewHolder(view),
    View.OnClickListener {

    /**
     * Set only when a suggestion is bound; on a POI row they stay uninitialized, and reading them
     * there would throw.
     */
    private lateinit var llSearchSuggestionImageView: ImageView
    private lateinit var llSearchSuggestionTextView: TextView

    /**
     * Set only when a POI is bound; the hidden text view receives the POI id.
     */
    private lateinit var llPOISearchResultImageView: ImageView
    private lateinit var llPOISearchResultPOINameTextView: TextView
    private lateinit var llPOISearchResultPOILocationTextView: TextView
    private lateinit var llPOISearchResultPOIWalkTime: TextView
    private lateinit var llHiddenPOIIDTextView: TextView

    private fun llState(): LLState {
        return llViewModel.llState.value!!
    }

    /**
     * Runs findViewById on every bind, choosing views by the result's subtype; it must run before
     * applyLLUITheme or any text is set, because those read these lateinit fields.
     */
    private fun initViewIDs(searchResult: SearchResult) {
        when (searchResult) {
            is SearchSuggestion -> {
                llSearchSuggestionImageView =
                    view.findViewById(R.id.llSearchSuggestionImageView)
                llSearchSuggestionTextView =
                    view.findViewById(R.id.llSearchSuggestionTextView)
            }
            is SearchResultPOI -> {
                llPOISearchResultImageView =
                    view.findViewById(R.id.llPOISearchResultImageView)
                llPOISearchResultPOINameTextView =
                    view.findViewById(R.id.llPOISearchResultPOINameTextView)
                llPOISearchResultPOILocationTextView =
                    view.findViewById(R.id.llPOISearchResultPOILocationTextView)
                llPOISearchResultPOIWalkTime =
                    view.findViewById(R.id.llPOISearchResultPOIWalkTime)
                llHiddenPOIIDTextView =
                    view.findViewById(R.id.llHiddenPOIIDTextView)
            }
        }
    }

    private fun applyLLUITheme(searchResult: SearchResult) {
        // Both the state and its theme are force-unwrapped, so binding throws a
        // NullPointerException if either is still null.
        val llUITheme = llViewModel.llState.value!!.llUITheme!!
        when (searchResult) {
            is SearchSuggestion -> {
                applyLLUIThemeToImageView(llUITheme.globalSecondaryText, llSearchSuggestionImageView)
                applyLLUIThemeToTextView(llUITheme.h2Regular, llUITheme.globalPrimaryText, llSearchSuggestionTextView)
            }
            is SearchResultPOI -> {
                applyLLUIThemeToTextView(llUITheme.h2Medium, llUITheme.globalPrimaryText, llPOISearchResultPOINameTextView)
                applyLLUIThemeToTextView(llUITheme.h3Regular, llUITheme.globalSecondaryText, llPOISearchResultPOILocationTextView)
                applyLLUIThemeToTextView(llUITheme.h3Medium, llUITheme.globalPrimary, llPOISearchResultPOIWalkTime)
            }
        }
        // Runs for both subtypes, so every row gets the same background selector.
        applyLLUIThemeSelectorToRecyclerViewRowViewBackground(llUITheme, view)
    }

    override fun onClick(v: View) {
        val adapterPosition = adapterPosition
        // Ignore clicks on rows that no longer have an adapter position.
        if (RecyclerView.NO_POSITION != adapterPosition) {
            searchResultOnClickListener.onSearchResultClick(searchResults[adapterPosition])
        }
    }

    fun onBind(searchResult: SearchResult) {
        initViewIDs(searchResult)
        applyLLUITheme(searchResult)
        when (searchResult) {
            is SearchSuggestion -> {
                llSearchSuggestionTextView.text = searchResult.searchSuggestion
            }
            is SearchResultPOI -> {
                // When no bitmap comes back for the category, the icon falls back to the
                // ll_querywin_icon_none drawable.
                val bitmap= llViewModel.bitmapForPOICategory(searchResult.poi.category)
                val resources = view.context?.resources
                // Used only for the icon's content description, so a POI with a null category is
                // announced as Unknown.
                val category = searchResult.poi.category ?: "Unknown"
                if (null != bitmap) {
                    llPOISearchResultImageView.setImageBitmap(bitmap)
                } else {
                    llPOISearchResultImageView.setImageResource(R.drawable.ll_querywin_icon_none)
                }
                llPOISearchResultPOINameTextView.text = searchResult.poi.name
                // Without resources the formatted accessibility string can't be built, so the bare
                // category text becomes the description.
                if (null != resources) {
                    llPOISearchResultImageView.contentDescription = resources.getString(R.string.ll_a11y_dynamic_icon_description, category)
                } else {
                    llPOISearchResultImageView.contentDescription = category
                }
                llPOISearchResultPOILocationTextView.text = searchResult.poi.locationWithOptionalNearbyLandmarkLevelNameOrBuildingName()
                // With no transit time the let yields null, which leaves the walk time text empty.
                llPOISearchResultPOIWalkTime.text = searchResult.transitTime?.let {
                    calculateTimeString(getResources(), it, true)
                }
                llHiddenPOIIDTextView.text = searchResult.poi.id
            }
        }
    }
}
