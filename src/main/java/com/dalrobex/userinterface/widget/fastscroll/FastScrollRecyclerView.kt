package com.dalrobex.userinterface.widget.fastscroll

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * A [RecyclerView] with a [FastScroller] at its end edge. The scroller is added to the list's
 * parent when the list is attached (a FrameLayout or RelativeLayout parent); an adapter that is a
 * [FastScroller.SectionIndexer] gives the scroller's bubble its text.
 */
class FastScrollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val fastScroller = FastScroller(context)

    override fun setAdapter(adapter: Adapter<*>?) {
        super.setAdapter(adapter)
        fastScroller.setSectionIndexer(adapter as? FastScroller.SectionIndexer)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        fastScroller.attachRecyclerView(this)
        val parent = parent as? ViewGroup ?: return
        if (fastScroller.parent != null) return
        val params = when (parent) {
            is FrameLayout -> FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END
            )
            is RelativeLayout -> RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT
            ).apply {
                addRule(RelativeLayout.ALIGN_TOP, id)
                addRule(RelativeLayout.ALIGN_BOTTOM, id)
                addRule(RelativeLayout.ALIGN_PARENT_END)
            }
            else -> return
        }
        parent.addView(fastScroller, params)
    }

    override fun onDetachedFromWindow() {
        fastScroller.detachRecyclerView()
        super.onDetachedFromWindow()
    }
}
