/*
 * Holds one shared SelectableFilterItem for each FilterItem value and finds one by its enum.
 */
package com.dalrobex.skywards.ui.statementsfilter

object InMemoryFilterItemRepository {
    val items = FilterItem.values().map { SelectableFilterItem(it) }

    fun getSelectableFilterItemByEnum(filterItem: FilterItem) =
        items.firstOrNull { it.filterItem == filterItem }!!
}
