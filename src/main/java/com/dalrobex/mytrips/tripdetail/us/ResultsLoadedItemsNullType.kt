package com.dalrobex.mytrips.tripdetail.us

/** Default content type for list items: none. */
internal object ResultsLoadedItemsNullType : (Any?) -> Nothing? {
    /**
     * Null is a valid content type, so all items count as compatible for reuse.
     */
    override fun invoke(item: Any?): Nothing? = null
}
