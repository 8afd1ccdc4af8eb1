/*
 * Holds observable state shared by the nested-scroll connection and the snapping code. It stores a
 * drag flag plus the index and pixel offset of the item captured when a fling ends.
 */
package com.dalrobex.ice.utils.compose

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * A state containing data for performing the snap animation
 */
class PagerSnapState {
    val isSwiping: MutableState<Boolean> = mutableStateOf(false)
    val firstVisibleItemIndex: MutableState<Int> = mutableStateOf(0)
    val offsetInfo: MutableState<Int> = mutableStateOf(0)

    internal fun updateScrollToItemPosition(itemPos: LazyListItemInfo?) {
        // A null item, as from an empty list, keeps the last recorded index and offset.
        itemPos?.let {
            offsetInfo.value = it.offset
            firstVisibleItemIndex.value = it.index
        }
    }

    internal suspend fun scrollItemToSnapPosition(listState: LazyListState, position: Int) {
        listState.animateScrollToItem(position)
    }
}
