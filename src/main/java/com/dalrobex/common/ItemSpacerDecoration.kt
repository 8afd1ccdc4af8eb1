package com.dalrobex.common

import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the items of a vertical list: every item but the first is pushed down by the given
 * dimension resource, so items stand one spacing apart.
 */
class ItemSpacerDecoration(@DimenRes private val size: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = view.resources.getDimension(size).toInt()
        }
    }
}
