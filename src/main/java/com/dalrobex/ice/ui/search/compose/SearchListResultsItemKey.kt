package com.dalrobex.ice.ui.search.compose

/**
 * Returns a stable key for the display item
 */
class SearchListResultsItemKey(
    private val key: (index: Int, Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {

    /**
     * Throws if index is outside items; the key is built from both the index and the item.
     */
    override fun invoke(index: Int): Any = key.invoke(index, items[index])
}
