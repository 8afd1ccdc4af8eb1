/*
 * Draws a line in the bottom offset of each list item and decides per adapter position whether an
 * item gets that line. getItemOffsets and onDraw both ask hasLine, so an item has space reserved
 * exactly when a line is drawn there. onDraw replaces the parent class's drawing rather than
 * calling it.
 */
package com.dalrobex.userinterface.decorators

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/**
 * The list divider of [DividerItemDecoration] (the theme's list divider, or the drawable given
 * through setDrawable) under each item of a vertical list; the last item gets one only when
 * [showAfterLastItem] is set.
 */
class HorizontalLineItemDecoration(
    context: Context,
    orientation: Int,
    private val showAfterLastItem: Boolean
) : DividerItemDecoration(context, orientation) {

    /**
     * Reused for every child on every frame instead of allocating a Rect each time.
     */
    private val bounds = Rect()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (hasLine(parent.getChildAdapterPosition(view), parent)) {
            super.getItemOffsets(outRect, view, parent, state)
        } else {
            // No line means no reserved space, so the last item sits flush when showAfterLastItem
            // is false.
            outRect.setEmpty()
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // With no divider drawable there is nothing to draw; the offsets still come from the
        // parent class.
        val divider = drawable ?: return
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            if (!hasLine(parent.getChildAdapterPosition(child), parent)) continue
            parent.getDecoratedBoundsWithMargins(child, bounds)
            // getDecoratedBoundsWithMargins already includes the bottom offset, so the line fills
            // that offset, and adding translationY makes it follow animated items. Example: bottom
            // 200, translationY 10.4 and a 2 px divider draw from 208 to 210.
            val bottom = bounds.bottom + Math.round(child.translationY)
            divider.setBounds(parent.paddingLeft, bottom - divider.intrinsicHeight, parent.width - parent.paddingRight, bottom)
            divider.draw(canvas)
        }
    }

    private fun hasLine(position: Int, parent: RecyclerView): Boolean {
        // A child with no known adapter position, such as one being removed, gets neither space
        // nor a line.
        if (position == RecyclerView.NO_POSITION) return false
        val lastPosition = (parent.adapter?.itemCount ?: 0) - 1
        // Example: 5 items give lastPosition 4, so positions 0 to 3 get lines and 4 only with
        // showAfterLastItem. With no adapter, lastPosition is -1 and only showAfterLastItem can
        // give a line.
        return position < lastPosition || showAfterLastItem
    }
}
