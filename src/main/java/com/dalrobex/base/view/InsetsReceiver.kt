/*
 * A FrameLayout that inflates R.layout.insets_receiver and forwards padding values to registered
 * observers, which apply them to other views, such as a toolbar's margins. Values reach observers
 * in three ways: setPadding or setPaddingRelative on this layout, layout changes of the internal
 * layoutChangesReceiver, which report the consumer view's padding, and each registration, which
 * pushes current values at once. Until the first layout change, the top value is an estimate of
 * 24dp, because the consumer's real padding is not yet known.
 */
package com.dalrobex.base.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.Toolbar

import com.dalrobex.base.R

import java.lang.ref.WeakReference

class InsetsReceiver : FrameLayout, View.OnLayoutChangeListener {

    /**
     * This class only adds observers; each one holds its view weakly, so a collected view simply
     * stops receiving updates.
     */
    private val insetsObservers: MutableList<InsetsObserver> = mutableListOf()

    /**
     * When true, the top inset is not known yet
     */
    private var unknown: Boolean = true

    /**
     * View that consumes the insets
     */
    private lateinit var consumer: View

    /**
     * Internal view to keep track of layout changes
     */
    private lateinit var layoutChangesReceiver: View

    constructor(context: Context) : super(context) {
        setUp(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setUp(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr) {
        setUp(context)
    }

    private fun setUp(context: Context) {
        inflate(context, R.layout.insets_receiver, this)
        // The !! requires the inflated layout to contain both ids; otherwise construction throws
        // NullPointerException.
        consumer = findViewById<View>(R.id.insetsConsumer)!!
        layoutChangesReceiver = findViewById<View>(R.id.layoutChangesReceiver)!!.also {
            it.addOnLayoutChangeListener(this)
        }
    }

    override fun setPadding(
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.setPadding(left, top, right, bottom)
        onPaddingUpdated(left, top, right, bottom)
    }

    override fun getPaddingTop(): Int {
        // Reports the consumer's top padding rather than this layout's own, so callers read the
        // inset value.
        return consumer.paddingTop
    }

    override fun setPaddingRelative(start: Int, top: Int, end: Int, bottom: Int) {
        super.setPaddingRelative(start, top, end, bottom)

        // Under right-to-left, start maps to right; for example, start 8 and end 0 give left 0 and
        // right 8.
        val (left, right) = when (layoutDirection) {
            LAYOUT_DIRECTION_LTR -> start to end
            else -> end to start
        }

        onPaddingUpdated(left, top, right, bottom)
    }

    private fun onPaddingUpdated(left: Int, top: Int, right: Int, bottom: Int) {
        insetsObservers.forEach { it.performInsetsUpdate(left, top, right, bottom) }
    }

    fun registerToolbarInsetsObserver(toolbar: Toolbar, activity: Activity) {
        toolbar.fitsSystemWindows = false // to prevent default inset management by Android
        toolbar.registerInsetsObserver(
            { left, top, right, _ ->
                val params = layoutParams
                // The receiver here is the toolbar, so these are the toolbar's margins; they are
                // set only when its params support margins, and the bottom value is ignored.
                if (params is ViewGroup.MarginLayoutParams) {
                    params.leftMargin = left
                    params.topMargin = top
                    params.rightMargin = right

                    // Reassigning layoutParams makes the toolbar lay out again with the new
                    // margins.
                    layoutParams = params
                }
            },
            activity
        )
    }

    /**
     * Listens for padding/margin updates and propagates them to the view
     */
    fun View.registerInsetsObserver(
        consumeInsets: View.(left: Int, top: Int, right: Int, bottom: Int) -> Unit,
        activity: Activity
    ) {
        // The weak reference stops the observer list from keeping the view alive.
        val viewReferenceToToolbar = WeakReference<View>(this)
        insetsObservers += object : InsetsObserver(viewReferenceToToolbar) {
            override fun View.updateInsets(left: Int, top: Int, right: Int, bottom: Int) =
                consumeInsets(left, top, right, bottom)
        }
        // Pushes values to every observer, not only the new one, so a late view is placed before
        // the next layout change.
        adjustViewHeight(activity)
    }

    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Any layout pass of the tracking view marks the top as known, so later registrations use
        // the consumer's real top padding.
        unknown = false
        onPaddingUpdated(
            left = consumer.paddingLeft,
            top = consumer.paddingTop,
            right = consumer.paddingRight,
            bottom = consumer.paddingBottom
        )
    }

    private fun adjustViewHeight(activity: Activity) {
        // The estimate converts 24dp to pixels; for example, at density 2.75, 24 * 2.75 = 66 px.
        @Suppress("MagicNumber")
        val top: Int = if (unknown) {
            (24 * activity.resources.displayMetrics.density).toInt()
        } else {
            this.consumer.paddingTop
        }
        onPaddingUpdated(
            left = consumer.paddingLeft,
            top = top,
            right = consumer.paddingRight,
            bottom = consumer.paddingBottom
        )
    }
}
