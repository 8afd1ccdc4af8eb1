/*
 * Spaces grid cells in a RecyclerView: each item's adapter position gives its column and row, rows
 * after the first get a top gap, and each column gets left and right insets in a fixed fraction of
 * that dimension.
 */
package com.dalrobex.newmytrips.tripslist.ui

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * size is a dimension resource id, resolved through the view's resources on every call.
 */
class GridItemSpacerDecoration(private val size: Int, private val columnCount: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % columnCount
        val isFirstRow = position < columnCount

        val resources = view.resources

        addMargins(resources, outRect, isFirstRow, column, columnCount)
    }

    private fun addMargins(resources: Resources, outRect: Rect, isFirstRow: Boolean, column: Int, columnCount: Int) {
        // each column has two padding indices: left at column * 2, right at column * 2 + 1
        val columnKey = column * 2
        val sideMargin = resources.getDimension(size).toInt()

        // Only rows after the first get a top gap, so the first row sits flush.
        if (!isFirstRow) {
            outRect.top = resources.getDimension(size).toInt()
        }

        val leftPadding = sideMargin * calculatePaddingForIndex(columnKey, columnCount)
        val rightPadding = sideMargin * calculatePaddingForIndex(columnKey + 1, columnCount)

        outRect.left = leftPadding.toInt()
        outRect.right = rightPadding.toInt()
    }

    /**
     * The fractions come from a recurrence over padding indices. For columnCount 2: index 0 is 0,
     * index 1 is 1/2, index 2 is 1 - 1/2 = 1/2, index 3 is 1/2 - 1/2 = 0. So column 0 gets left 0
     * and right half a margin, and column 1 gets left half and right 0. With one column both sides
     * are 0.
     */
    private fun calculatePaddingForIndex(index: Int, columnCount: Int): Double {
        return when {
            index == 0 -> 0.0
            index == 1 -> (columnCount - 1).toDouble() / columnCount
            index % 2 == 0 -> 1 - calculatePaddingForIndex(index - 1, columnCount)
            else -> (columnCount - 1).toDouble() / columnCount - calculatePaddingForIndex(index - 1, columnCount)
        }
    }
}
