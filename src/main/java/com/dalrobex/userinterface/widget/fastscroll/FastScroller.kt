/*
 * A fast-scroll bar with a bubble column on the left and a 24 dp bar on the right. Its handle
 * follows the list through the scroll listener and is dragged through onTouchEvent. While the
 * handle is selected, the listener stops moving it, and moveTo drives both handle and list
 * instead. setViewPositions places the handle and bubble in both directions within viewHeight,
 * which onSizeChanged keeps current, and the bubble shows the SectionIndexer's text for the item
 * at the handle.
 */
package com.dalrobex.userinterface.widget.fastscroll

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A fast-scroll bar beside a [RecyclerView]: a track with a handle that follows the list's scroll
 * position and that can be dragged to jump through the list; while it is dragged, a bubble shows
 * the section text of the item at the handle, as the list's [SectionIndexer] gives it.
 */
class FastScroller @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Gives the text the bubble shows for the item at a position, usually its first letter.
     */
    interface SectionIndexer {
        /**
         * Receives a position already clamped to the adapter's range by moveTo.
         */
        fun getSectionText(position: Int): CharSequence
    }

    private val bubble: TextView
    private val scrollbar: FrameLayout
    private val handle: View
    private var recyclerView: RecyclerView? = null
    private var sectionIndexer: SectionIndexer? = null
    /**
     * Zero until the first layout; moveTo returns without scrolling while it is zero.
     */
    private var viewHeight = 0

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Skipped while dragging, so the scroll that a drag causes does not pull the handle
            // back. Example: proportion 0.5 with viewHeight 1000 and a 96 px handle puts the
            // handle's top at 452.
            if (!handle.isSelected && isEnabled) {
                setViewPositions(scrollProportion(recyclerView) * viewHeight)
            }
        }
    }

    init {
        orientation = HORIZONTAL
        clipChildren = false
        bubble = TextView(context).apply {
            visibility = View.INVISIBLE
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 32f)
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(Color.GRAY)
            }
        }
        val bubbleSize = dp(72)
        addView(bubble, LayoutParams(bubbleSize, bubbleSize))
        scrollbar = FrameLayout(context)
        val track = View(context).apply { setBackgroundColor(0x1F000000) }
        scrollbar.addView(track, FrameLayout.LayoutParams(dp(4), FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER_HORIZONTAL))
        handle = View(context).apply {
            background = GradientDrawable().apply {
                cornerRadius = dp(4).toFloat()
                setColor(Color.GRAY)
            }
        }
        scrollbar.addView(handle, FrameLayout.LayoutParams(dp(8), dp(48), Gravity.CENTER_HORIZONTAL))
        // The bar is wider than the 4 dp track and 8 dp handle, giving the finger a larger target.
        addView(scrollbar, LayoutParams(dp(24), LayoutParams.MATCH_PARENT))
    }

    fun setSectionIndexer(sectionIndexer: SectionIndexer?) {
        this.sectionIndexer = sectionIndexer
    }

    fun attachRecyclerView(recyclerView: RecyclerView) {
        // Detaching first keeps the listener on only one list at a time.
        detachRecyclerView()
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(scrollListener)
    }

    fun detachRecyclerView() {
        recyclerView?.removeOnScrollListener(scrollListener)
        recyclerView = null
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewHeight = h
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // only touches on the bar itself start a drag, not touches on the bubble's side
                if (event.x < scrollbar.x) return false
                // Selection marks the drag, which stops the scroll listener from moving the
                // handle.
                handle.isSelected = true
                showBubble(true)
                moveTo(event.y)
                // Returning true keeps the move and up events coming to this view.
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                moveTo(event.y)
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                handle.isSelected = false
                showBubble(false)
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    private fun moveTo(y: Float) {
        setViewPositions(y)
        val list = recyclerView ?: return
        val itemCount = list.adapter?.itemCount ?: 0
        if (itemCount == 0 || viewHeight == 0) return
        val proportion = when {
            // The clamped handle can never centre on 0 or viewHeight, so reaching either end maps
            // straight to the first or last item.
            handle.y == 0f -> 0f
            handle.y + handle.height >= viewHeight -> 1f
            else -> y / viewHeight
        }
        // Example: 200 items, viewHeight 1000, y 500 give position 100; at the bottom 1 × 200 is
        // clamped to 199.
        val position = (proportion * itemCount).toInt().coerceIn(0, itemCount - 1)
        (list.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
            ?: list.scrollToPosition(position)
        sectionIndexer?.let { bubble.text = it.getSectionText(position) }
    }

    private fun setViewPositions(y: Float) {
        // Centres the handle on y and keeps it inside the bar, so with viewHeight 1000, a 96 px
        // handle and y 20 the top is 0. coerceAtLeast(0) stops the upper bound going below the
        // lower one when the view is shorter than the handle.
        val handleY = (y - handle.height / 2f).coerceIn(0f, (viewHeight - handle.height).coerceAtLeast(0).toFloat())
        handle.y = handleY
        // The bubble is centred on the handle's centre and clamped inside the view as well.
        bubble.y = (handleY - bubble.height / 2f + handle.height / 2f)
            .coerceIn(0f, (viewHeight - bubble.height).coerceAtLeast(0).toFloat())
    }

    private fun showBubble(show: Boolean) {
        // With no section indexer the bubble has no text and stays hidden.
        bubble.visibility = if (show && sectionIndexer != null) View.VISIBLE else View.INVISIBLE
    }

    private fun scrollProportion(recyclerView: RecyclerView): Float {
        val offset = recyclerView.computeVerticalScrollOffset()
        val range = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent()
        // Example: offset 500, range 3000 and extent 1000 give 0.25. Content that fits on screen
        // gives range 0 or less and a proportion of 0.
        return if (range <= 0) 0f else offset.toFloat() / range
    }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()
}
