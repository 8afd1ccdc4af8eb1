/*
 * Flags a drag on a lazy list. When the following fling ends, it records the first visible item in
 * the shared PagerSnapState and calls scrollTo so a snap can run. The pre- and post-scroll
 * callbacks consume nothing, so the list still scrolls normally, and only onPostFling acts on the
 * flag.
 */
package com.dalrobex.ice.utils.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/**
 * Intercepts LazyListState's nested scroll system to be able to perform a snap animation
 */
class PagerSnapNestedScrollConnection(
    private val state: PagerSnapState,
    private val listState: LazyListState,
    private val scrollTo: () -> Unit
) :
    NestedScrollConnection {

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
        if(source == NestedScrollSource.Drag) onScroll()
        else Offset.Zero

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        if(source == NestedScrollSource.Drag) onScroll()
        else Offset.Zero

    /**
     * Returning Offset.Zero leaves the whole delta to the list. Non-drag sources return early and
     * never set the flag.
     */
    private fun onScroll(): Offset {
        state.isSwiping.value = true
        return Offset.Zero
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        var velocity = Velocity.Zero
        // The snap happens only when a drag has set the flag since the previous fling ended.
        if (state.isSwiping.value) {
            state.updateScrollToItemPosition(listState.layoutInfo.visibleItemsInfo.firstOrNull())
            scrollTo()
            velocity = Velocity.Zero
        }
        // The flag is cleared after every fling, so the next snap needs a fresh drag.
        state.isSwiping.value = false
        // Always zero, so no velocity is left over for parent connections.
        return velocity
    }
}
