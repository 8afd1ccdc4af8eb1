package com.dalrobex.skywards.ui.statementsfilter

import android.os.Bundle

class SelectableFilterItem(val filterItem: FilterItem) : FilterListItem {

    // 1: single selection item, 2: multiple selection item
    override fun getType(): Int =
        when (filterSection.selectionType) {
            // Any other selection type falls back to single selection.
            0 -> 1
            1 -> 2
            else -> 1
        }
    var isSelected = filterItem.isSelectedByDefault
    /**
     * Pending value edited in the list; copied to isSelected only when filters are applied.
     */
    var isTemporarySelected = filterItem.isSelectedByDefault
    val filterSection = filterItem.filterSection

    // if the filter is of CUSTOMDATERANGE type, save here the dates selected by the user
    var bundleData: Bundle? = null
    var tempBundleData: Bundle? = null

    fun isRestoredToDefault() =
        isSelected == filterItem.isSelectedByDefault

    fun restoreToDefault() {
        isSelected = filterItem.isSelectedByDefault
        restoreTemporaryValuesToDefault()
    }

    /**
     * Leaves the committed isSelected and bundleData untouched.
     */
    fun restoreTemporaryValuesToDefault() {
        isTemporarySelected = filterItem.isSelectedByDefault
        tempBundleData = null
    }

    fun hasTempBundleData() = tempBundleData != null
}
