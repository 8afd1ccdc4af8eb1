/*
 * Renders the delayed-item card at a given lazy-list index. Deeplink taps are forwarded directly,
 * and expand taps go through an ItemListExpandHandler wrapper.
 */
package com.dalrobex.newmytrips.lastmiledelivery.ui.overview

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class DelayedItemCardListItem(
    private val items: List<DelayedItemCardState>,
    private val onDeeplink: (String) -> Unit,
    private val onExpand: (DelayedItemCardState) -> Unit
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val state = items[index]
        // Keyed on onExpand, so the wrapper is rebuilt only when a different callback instance
        // arrives.
        val expandHandler = remember(onExpand) { ItemListExpandHandler(onExpand) }

        DelayedItemCard(
            item = state,
            onDeeplink = onDeeplink,
            onExpand = expandHandler
        )
    }
}
