/*
 * Function object that passes each expanded delayed-item card state to the wrapped onExpand
 * callback.
 */
package com.dalrobex.newmytrips.lastmiledelivery.ui.overview

private class ItemListExpandHandler(private val onExpand: (DelayedItemCardState) -> Unit) :
    (DelayedItemCardState) -> Unit {
    override fun invoke(item: DelayedItemCardState) {
        onExpand(item)
    }
}
