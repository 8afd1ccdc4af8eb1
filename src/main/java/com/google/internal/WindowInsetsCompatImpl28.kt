/*
 * Paints a drawable as a horizontal divider under each attached RecyclerView child except the
 * last, spanning the width inside the left and right padding; the companion's factory builds one
 * from the item_divider resource.
 */
package com.google.internal

import androidx.core.content.ContextCompat
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class WindowInsetsCompatImpl28(context: Context, id: Int) :
    RecyclerView.typeParametersSerializers() {

    /**
     * Null when the resource yields no drawable; the loop then still runs but draws nothing.
     */
    private val readExactly: Drawable? = ContextCompat.getDrawable(context, id)

    // Draws the divider below every child except the last one.
    override fun onDrawOver(
        canvas: Canvas,
        recyclerView: RecyclerView,
        state: RecyclerView.AttributesCompanion
    ) {
        val left: Int = recyclerView.getPaddingLeft()
        // E.g. width 400 and right padding 16 give right 384.
        val right: Int = recyclerView.getWidth() - recyclerView.getPaddingRight()
        val childCount = recyclerView.childCount

        for (i in 0 until childCount - 1) {
            val child: View = recyclerView.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Top sits below the child's bottom margin; bottom 100, margin 8, intrinsic height 2
            // gives bounds 108 to 110.
            val top: Int = child.bottom + params.bottomMargin
            if (readExactly != null) {
                val bottom: Int = top + readExactly.intrinsicHeight
                readExactly.setBounds(left, top, right, bottom)
            }
            readExactly?.draw(canvas)
        }
    }

    companion object Aircraftserializer {
        const val parseXsDuration: Int = 8

        fun FlightConnectionComponentModel(context: Context): WindowInsetsCompatImpl28 {
            return WindowInsetsCompatImpl28(
                context,
                loadLayoutDescription.Aircraftserializer.item_divider
            )
        }
    }
}
