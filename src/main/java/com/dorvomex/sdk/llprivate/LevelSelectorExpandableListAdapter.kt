/*
 * Adapts the venue in the current state into a two-level expandable list: each group is one of the
 * venue's visible buildings and each child is one of that building's levels. Every count and
 * lookup calls stateAccessor again, so rows follow whatever state it returns at that moment, and
 * its venue must be non-null whenever the list asks. Row views are themed from llUITheme, which
 * setLLUITheme must assign before any row is drawn. Both row kinds show a search-result badge
 * computed from the state's searchResultPOIs, and each builds an accessibility description from
 * its name, result count and, for levels, selection.
 */
package com.dorvomex.sdk.llprivate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.dorvomex.sdk.R

/**
 * Row data comes through stateAccessor, but selection is read from llViewModel's llState, so both
 * must describe the same venue for the selection indicator to land on the right row.
 */
internal class LevelSelectorExpandableListAdapter(private val context: Context, private val llViewModel: LLViewModel, private val stateAccessor: (() -> LLState)) : LLFaultTolerantExpandableListAdapter() {
    /**
     * Assigned only by setLLUITheme; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var llUITheme: LLUITheme
    override fun llFaultTolerantGetChild(buildingListPosition: Int, levelListPosition: Int): Any
    {
        val venue = stateAccessor.invoke().venue
        // Positions index visibleBuildings rather than every building, which keeps them consistent
        // with the group count and group lookups below.
        return venue!!.visibleBuildings()[buildingListPosition].levels[levelListPosition]
    }
    override fun llFaultTolerantGetChildView(
        buildingListPosition: Int,
        levelListPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val level = getChild(buildingListPosition, levelListPosition) as Level
        val inflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // A recycled convertView still holds the texts of the row it last showed, so every text
        // below is reassigned on each call.
        val rowView = convertView ?: inflater.inflate(R.layout.ll_level_selector_level_row, null)
        val levelTextView = rowView.findViewById<TextView>(R.id.llLevelTitleTextView)
        applyLLUIThemeToTextView(llUITheme!!.h2Bold, llUITheme!!.globalPrimaryText, levelTextView)
        levelTextView.text = level.name
        val descriptionTextView = rowView.findViewById<TextView>(R.id.llDescriptionTextView)
        applyLLUIThemeToTextView(llUITheme!!.h3Regular, llUITheme!!.globalSecondaryText, descriptionTextView)
        descriptionTextView.text = level.details
        // The level id is written onto the row so the id can be read back from the row view
        // itself.
        val levelIDForReference = rowView.findViewById<TextView>(R.id.llHiddenLevelIDTextView)
        levelIDForReference.text = level.id
        val indicatorTintableImageView = rowView.findViewById<ImageView>(R.id.llLevelSelectionIndicatorImageView)
        applyLLUIThemeToImageView(llUITheme!!.globalPrimary, indicatorTintableImageView)
        val levelIsSelected = levelIsSelected(buildingListPosition, levelListPosition)
        // Selected rows show the indicator and pass globalPrimary as the background's base colour;
        // other rows hide it and pass globalPrimaryText.
        val textColor = if (levelIsSelected) {
            indicatorTintableImageView.visibility = View.VISIBLE
            llUITheme!!.globalPrimary
        } else {
            indicatorTintableImageView.visibility = View.GONE
            llUITheme!!.globalPrimaryText
        }
        applyLLUIThemeSelectorToExpandableListViewRowViewBackground(textColor, 0.10f, llUITheme!!.globalPrimary, 0.10f, rowView)

        val resultCountForLevelTextView = rowView.findViewById<TextView>(R.id.llResultCountTextView)
        applyLLUIThemeToTextView(llUITheme!!.h3Medium, llUITheme!!.mapNavSearchResultsText, resultCountForLevelTextView)
        applyLLUIThemeToViewBackgroundColorFilter(llUITheme!!.mapNavSearchResults, resultCountForLevelTextView)
        // The per-level counts are recomputed from the state's searchResultPOIs each time a row is
        // drawn; a null map leaves the count at 0 and hides the badge.
        val resultCountByLevel = calculateResultCountByLevel(stateAccessor.invoke().searchResultPOIs)
        var numResultsForLevel = 0
        // For example, if the map holds this level with 3, the badge reads 3 and the description
        // below mentions 3 results; a level absent from the map hides the badge.
        if (resultCountByLevel != null && true == resultCountByLevel.containsKey(level)) {
            numResultsForLevel = resultCountByLevel[level] ?: 0
            if (numResultsForLevel > 0) {
                resultCountForLevelTextView.text = String.format("%d", numResultsForLevel) // String.format localizes the number, unlike Integer.toString
                resultCountForLevelTextView.visibility = View.VISIBLE
            }
        } else {
            resultCountForLevelTextView.visibility = View.GONE
        }
        // The description joins, in order, the selected label when selected, the name, the
        // details, the result count with its label when non-zero, and the button label.
        val selectedLabelPrefix = (if (levelIsSelected) (context.getString(R.string.ll_selected) + ", ") else "")
        if (0 == numResultsForLevel) {
            rowView.contentDescription = selectedLabelPrefix + level.name + level.details + ", " + context.getString(R.string.ll_button)
        } else {
            // The singular label is chosen only when the count is exactly 1; any other non-zero
            // count takes the plural.
            val searchResultsOrResultsLabel = if (1 == numResultsForLevel) context.getString(R.string.ll_search_result) else context.getString(R.string.ll_search_results)
            rowView.contentDescription = selectedLabelPrefix + level.name + level.details + ", " + numResultsForLevel + searchResultsOrResultsLabel + ", " + context.getString(R.string.ll_button)
        }

        return rowView
    }

    // Whether the level at the given position is the currently selected level
    private fun levelIsSelected(buildingListPosition: Int, levelListPosition: Int): Boolean
    {
        // The selected level is taken from the view model's current state, whose value must be
        // non-null here.
        val selectedLevel = llViewModel!!.llState.value!!.selectedLevel
        var levelIsSelected = false
        if (null != selectedLevel) {
            val venue = stateAccessor.invoke().venue
            val visibleBuildings = venue!!.visibleBuildings()
            val building = visibleBuildings[buildingListPosition]
            val level = visibleBuildings[buildingListPosition].levels[levelListPosition]
            // A row counts as selected only when both its building and its level equal the
            // selected level's building and the selected level.
            levelIsSelected = building == selectedLevel.building && level == selectedLevel
        }
        return levelIsSelected
    }
    override fun llFaultTolerantGetChildrenCount(buildingListPosition: Int): Int
    {
        val venue = stateAccessor.invoke().venue
        // Must agree with llFaultTolerantGetChild, which indexes the same levels list.
        return venue!!.visibleBuildings()[buildingListPosition].levels.size
    }
    override fun llFaultTolerantGetGroup(buildingListPosition: Int): Any
    {
        val venue = stateAccessor.invoke().venue
        return venue!!.visibleBuildings()[buildingListPosition]
    }
    override fun llFaultTolerantGetGroupCount(): Int
    {
        val venue = stateAccessor.invoke().venue
        return venue!!.visibleBuildings().size
    }
    override fun llFaultTolerantGetGroupView(buildingListPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View
    {
        // A recycled convertView keeps its previous texts, so the name and badge are set again
        // below.
        val building = getGroup(buildingListPosition) as Building
        val inflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val rowView = convertView ?: inflater.inflate(R.layout.ll_level_selector_building_row, null)
        applyLLUIThemeSelectorToExpandableListViewRowViewBackground(llUITheme!!.globalBackground, 1.0f, llUITheme!!.globalPrimary, 0.05f, rowView)
        val buildingTextView = rowView.findViewById<TextView>(R.id.llBuildingName)
        applyLLUIThemeToTextView(llUITheme!!.h2Bold, llUITheme!!.globalPrimaryText, buildingTextView)
        buildingTextView.text = building!!.name
        val resultCountForBuildingTextView = rowView.findViewById<TextView>(R.id.llResultCountForBuildingTextView)
        applyLLUIThemeToTextView(llUITheme!!.h3Medium, llUITheme!!.mapNavSearchResultsText, resultCountForBuildingTextView)
        applyLLUIThemeToViewBackgroundColorFilter(llUITheme!!.mapNavSearchResults, resultCountForBuildingTextView)
        var numResultsForBuilding = 0
        val levels = building.levels
        // The building badge sums the counts of all its levels; for example, levels with 2 and 3
        // results give 5. Levels missing from the map add nothing.
        val resultCountByLevel = calculateResultCountByLevel(stateAccessor.invoke().searchResultPOIs)
        for (level in levels) {
            if (resultCountByLevel != null && true == resultCountByLevel.containsKey(level)) {
                numResultsForBuilding += resultCountByLevel[level] ?: 0
            }
        }
        // A total of 0 hides the badge, so a building without results shows no number.
        if (0 != numResultsForBuilding) {
            resultCountForBuildingTextView.text = String.format("%d", numResultsForBuilding) // String.format localizes the number, unlike Integer.toString
            resultCountForBuildingTextView.visibility = View.VISIBLE
        } else {
            resultCountForBuildingTextView.visibility = View.GONE
        }
        if (0 == numResultsForBuilding) {
            // The description is the building name and button label, with the count and its label
            // placed between them when the total is non-zero.
            rowView.contentDescription = building.name + ", " + context.getString(R.string.ll_button)
        } else {
            val searchResultsOrResultsLabel = if (1 == numResultsForBuilding) context.getString(R.string.ll_search_result) else context.getString(R.string.ll_search_results)
            rowView.contentDescription = building.name + ", " + numResultsForBuilding + searchResultsOrResultsLabel + ", " + context.getString(R.string.ll_button)
        }
        return rowView
    }
    override fun llFaultTolerantGetChildId(buildingListPosition: Int, levelListPosition: Int): Long
    {
        return levelListPosition.toLong() // Row items don't have IDs, so the position serves as the ID
    }
    override fun llFaultTolerantGetGroupId(buildingListPosition: Int): Long
    {
        // Like child ids, group ids are just list positions.
        return buildingListPosition.toLong()
    }
    override fun llFaultTolerantHasStableIds(): Boolean
    {
        // Ids are positions, so they name a different building or level whenever the visible list
        // changes, which is why stable ids are reported as false.
        return false
    }
    override fun llFaultTolerantIsChildSelectable(buildingListPosition: Int, levelListPosition: Int): Boolean
    {
        // Every level row can be selected.
        return true
    }
    /**
     * Must be called before the list draws any row, since both view methods read llUITheme.
     */
    fun setLLUITheme(llUITheme: LLUITheme)
    {
        this.llUITheme = llUITheme
    }
}
