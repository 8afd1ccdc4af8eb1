package com.dalrobex.ice.ui.search.compose

/**
 * Content type for each item; no distinct content type is used
 */
class SearchListResultsContentType(
    private val items: List<Any>,
) : (Int) -> Any? {

    /**
     * The item is still read, so an out-of-range index fails here too.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        // Null gives every item the same content type.
        return null
    }
}
