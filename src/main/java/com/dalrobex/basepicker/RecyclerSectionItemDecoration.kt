/*
 * Draws section header labels over a RecyclerView and reserves space above the items that start a
 * section. getItemOffsets pads the top of each section-start child by headerOffset. onDrawOver
 * creates one header view on first use and collects one entry per run of visible children that
 * share a header text. It pushes a header upward when the next one would overlap it, then draws
 * the shared view once per entry with its text swapped. When sticky is set, header tops are
 * clamped at zero, so the topmost header stays pinned instead of scrolling off.
 */
package com.dalrobex.basepicker

import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalrobex.base.utils.LanguageUtil
import com.dalrobex.userinterface.R
import kotlin.math.max

class RecyclerSectionItemDecoration(
        private val headerOffset: Int,
        private val sticky: Boolean,
        private val sectionCallback: SectionCallback
) : RecyclerView.ItemDecoration() {

    /**
     * A single header view is reused for every drawn header. It is created on the first
     * onDrawOver, where the parent is available to measure it against.
     */
    private var headerView: View? = null
    /**
     * The label inside headerView; its text is overwritten before each draw because the view is
     * shared.
     */
    private var header: TextView? = null

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // This may be RecyclerView.NO_POSITION for a view being removed, and the callback receives
        // it unchanged.
        val pos = parent.getChildAdapterPosition(view)
        if (sectionCallback.isSection(pos)) {
            outRect.top = headerOffset
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // The header is measured only once, so a later change in the parent's width does not
        // re-measure it.
        if (headerView == null) {
            headerView = inflateHeaderView(parent)
            header = headerView?.findViewById(R.id.country_picker_header)
            fixLayoutSize(headerView!!, parent)
        }
        val previousHeader = mutableListOf<HeaderInformation>()
        for (i in 0 until parent.childCount) {
            parent.getChildAt(i).let {
                val childPos = parent.getChildAdapterPosition(it)
                val headerText = sectionCallback.getSectionHeader(childPos)
                val previousHeaderText = previousHeader.lastOrNull()
                // A new entry starts when the header text differs from the last collected one or
                // the child is itself a section start. Consecutive children of one section
                // therefore yield a single entry, placed at the first visible child of that
                // section.
                if (previousHeaderText?.text != headerText || sectionCallback.isSection(childPos)) {
                    previousHeader.add(HeaderInformation(headerText, getHeaderTop(it)))
                }
            }
        }

        val finalHeaders = mutableListOf<HeaderInformation>()
        previousHeader.forEachIndexed { index, headerInformation ->
            if(index < previousHeader.size - 1){
                val nextHeaderInformation = previousHeader[index + 1]
                // This gives the push-up effect. If the next header's top is less than one header
                // height below this one, this header is moved to sit directly above it. For
                // example, with height 40 and tops 0 and 25, this header is drawn at 25 - 40 =
                // -15.
                if (nextHeaderInformation.top < headerInformation.top + headerView!!.height) {
                    finalHeaders.add(headerInformation.copy(top = nextHeaderInformation.top - headerView!!.height))
                } else {
                    finalHeaders.add(headerInformation)
                }
            } else {
                finalHeaders.add(headerInformation)
            }
        }

        // The same view is drawn repeatedly, so setting the text must come before each draw.
        finalHeaders.forEach {
            header!!.text = it.text
            drawHeader(c, headerView!!, it.top)
        }
    }

    private fun getHeaderTop(childAt: View): Float {
        return if (sticky) {
            // For example, with headerOffset 40 and a child top of 30, sticky gives max(0, -10) =
            // 0 while non-sticky gives -10.
            max(0, childAt.top - headerOffset).toFloat()
        } else {
            (childAt.top - headerOffset).toFloat()
        }
    }

    private fun drawHeader(c: Canvas, headerView: View, headerTop: Float) {
        // save/restore keeps the translation from affecting later drawing on the same canvas.
        c.save()
        if (LanguageUtil.isRTL()) {
            // In RTL layouts the header is shifted to the right edge of the canvas.
            c.translate((c.width - headerView.width).toFloat(), headerTop)
        } else {
            c.translate(0f, headerTop)
        }
        headerView.draw(c)
        c.restore()
    }

    private fun inflateHeaderView(parent: RecyclerView): View {
        return LayoutInflater
                .from(parent.context)
                .inflate(R.layout.country_list_alphbet_index_header, parent, false)
    }

    /**
     * Measures the header view to make sure its size is greater than 0 and will be drawn
     */
    private fun fixLayoutSize(view: View, parent: ViewGroup) {
        // Specs for parent (RecyclerView)
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        // An UNSPECIFIED height lets the header take its own natural height rather than the
        // list's.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

        // Specs for children (headers)
        val childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, view.layoutParams.width)
        val childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, view.layoutParams.height)
        view.measure(childWidthSpec, childHeightSpec)
        // The header is laid out at the origin; the real position comes from the canvas
        // translation in drawHeader.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    /**
     * Positions passed in are adapter positions taken from getChildAdapterPosition.
     */
    interface SectionCallback {
        fun isSection(position: Int): Boolean

        fun getSectionHeader(position: Int): CharSequence
    }

    /**
     * top is the y coordinate in the parent at which the header is drawn.
     */
    data class HeaderInformation(val text: CharSequence, val top: Float)
}
