/*
 * Stand-in for the indoor-map SDK's multi-point route drag interfaces (the SDK is served by no
 * registry): the screen that starts and ends a row drag, the list that moves and removes rows,
 * and the row that is picked up and put down.
 */
package com.dorvomex.sdk.llprivate.multipoint

import androidx.recyclerview.widget.RecyclerView

interface OnDragListener {
    fun onStartDrag(viewHolder: RecyclerView.ViewHolder)

    fun onEndSuccessfulDrag()
}

interface ItemTouchHelperAdapter {
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean

    fun onItemDismiss(position: Int)
}

interface ItemTouchHelperViewHolder {
    fun onItemSelected()

    fun onItemClear()
}
