package com.dalrobex.userinterface.decorators

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A horizontal line of [lineHeight] pixels under each item of a vertical list, in the theme's
 * divider colour; the last item gets one only when [showAfterLastItem] is set.
 */
class HorizontalLineItemDecoration(
    context: Context,
    private val lineHeight: Int,
    private val showAfterLastItem: Boolean
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        val attributes = context.obtainStyledAttributes(intArrayOf(android.R.attr.colorControlHighlight))
        color = attributes.getColor(0, 0x1F000000)
        attributes.recycle()
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (hasLine(parent.getChildAdapterPosition(view), parent)) {
            outRect.set(0, 0, 0, lineHeight)
        } else {
            outRect.setEmpty()
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            if (!hasLine(parent.getChildAdapterPosition(child), parent)) continue
            val top = child.bottom.toFloat()
            canvas.drawRect(
                parent.paddingLeft.toFloat(), top,
                (parent.width - parent.paddingRight).toFloat(), top + lineHeight, paint
            )
        }
    }

    private fun hasLine(position: Int, parent: RecyclerView): Boolean {
        if (position == RecyclerView.NO_POSITION) return false
        val lastPosition = (parent.adapter?.itemCount ?: 0) - 1
        return position < lastPosition || showAfterLastItem
    }
}
