/*
 * Turns an item-based key function into an index-based one by applying it to items[index].
 */
package com.dalrobex.mytrips.tripdetail.us

internal class ResultsLoadedItemsKey(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
