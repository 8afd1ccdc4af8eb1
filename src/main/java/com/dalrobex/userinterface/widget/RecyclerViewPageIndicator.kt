/*
 * Draws one dot per adapter item of a snapping RecyclerView and tracks which page is current.
 * setRecyclerView hooks an adapter observer, which resizes and redraws the row and reports the
 * page when items change. It also adds a scroll listener, which reads the snapped child once
 * scrolling stops, updates currentPage and reports it. onMeasure and onDraw both size the row from
 * pageCount, so the dots stay centred for any item count.
 */
package com.dalrobex.userinterface.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * A row of dots under a paged (snapping) RecyclerView: one dot per item, the snapped page's dot
 * drawn in the selected colour. When the items arrive, and when a scroll settles on another page,
 * the listener is told the page's position.
 */
class RecyclerViewPageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    /**
     * Dot radius 4 dp and gap 8 dp, so at density 2 each dot is 16 px across with 16 px between
     * dots.
     */
    private val radius = 4 * density
    private val spacing = 8 * density
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }

    private var recyclerView: RecyclerView? = null
    private var pageChangeListener: ((Int) -> Unit)? = null
    /**
     * Adapter position of the dot drawn with selectedPaint; it changes only when a scroll settles.
     */
    private var currentPage = 0

    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()

        override fun onChanged() {
            // The measured width depends on the item count, so a new layout pass is needed as well
            // as a redraw.
            requestLayout()
            invalidate()
            // the page shown once the items arrive is reported as a settled scroll reports one
            if (pageCount > 0) pageChangeListener?.invoke(currentPage.coerceAtMost(pageCount - 1))
        }
    }

    /**
     * The adapter should be set on the list first, because only the adapter present now gets the
     * observer. Each call adds another scroll listener, so call it once per list.
     */
    fun setRecyclerView(recyclerView: RecyclerView, snapHelper: SnapHelper) {
        this.recyclerView = recyclerView
        recyclerView.adapter?.registerAdapterDataObserver(dataObserver)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                // With no layout manager or no snapped child there is no page to report.
                val snapView = recyclerView.layoutManager?.let(snapHelper::findSnapView) ?: return
                val page = recyclerView.getChildAdapterPosition(snapView)
                // A settle on the same page reports nothing, so the listener hears each change
                // only once.
                if (page != RecyclerView.NO_POSITION && page != currentPage) {
                    currentPage = page
                    invalidate()
                    pageChangeListener?.invoke(page)
                }
            }
        })
        requestLayout()
    }

    /**
     * Set this before items arrive so the observer's first report reaches it.
     */
    fun setOnPageChangeListener(listener: (Int) -> Unit) {
        pageChangeListener = listener
    }

    private val pageCount: Int get() = recyclerView?.adapter?.itemCount ?: 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = pageCount
        // Example at density 2 with 3 pages: 3 × 16 + 2 × 16 = 80 px wide, and 16 px tall plus
        // padding. No pages gives a width of padding only.
        val width = if (count == 0) 0f else count * 2 * radius + (count - 1) * spacing
        setMeasuredDimension(
            resolveSize((width + paddingLeft + paddingRight).toInt(), widthMeasureSpec),
            resolveSize((2 * radius + paddingTop + paddingBottom).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val count = pageCount
        if (count == 0) return
        val total = count * 2 * radius + (count - 1) * spacing
        // Starts at the first dot's centre with the row centred; in a 100 px wide view with an 80
        // px row the centres fall at 18, 50 and 82.
        var x = (width - total) / 2 + radius
        val y = height / 2f
        for (page in 0 until count) {
            canvas.drawCircle(x, y, radius, if (page == currentPage) selectedPaint else paint)
            x += 2 * radius + spacing
        }
    }
}
