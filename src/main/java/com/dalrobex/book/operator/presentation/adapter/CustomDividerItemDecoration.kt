/*
 * Draws a drawable as a horizontal line under each visible RecyclerView child except the last. The
 * drawable is loaded once from a resource id, and each line spans the list's width inside its
 * horizontal padding. The companion factory supplies the item_divider drawable.
 */
package com.dalrobex.book.operator.presentation.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalrobex.book.R

class CustomDividerItemDecoration(context: Context, resId: Int) : RecyclerView.ItemDecoration() {
    private val divider: Drawable?

    init {
        divider = ContextCompat.getDrawable(context, resId)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        // Stopping at childCount - 1 leaves no line after the last visible child. With zero or one
        // child the range is empty and nothing is drawn.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + params.bottomMargin
            // No item offsets are reserved, so the line is painted over whatever lies below the
            // child. A missing drawable gives zero height, and the null-safe calls draw nothing.
            val bottom = top + (divider?.intrinsicHeight ?: 0)
            divider?.setBounds(left, top, right, bottom)
            divider?.draw(c)
        }
    }

    companion object {
        fun newInstance(context: Context): CustomDividerItemDecoration {
            return CustomDividerItemDecoration(context, R.drawable.item_divider)
        }
    }
}
