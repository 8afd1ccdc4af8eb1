/*
 * Stand-in for the indoor-map SDK's list and bottom-sheet helpers (the SDK is served by no
 * registry): the failure-tolerant expandable-list adapter and bottom-sheet callback its screens
 * extend, and the controller of a sheet's header (the rim opens the sheet, the close control
 * collapses it).
 */
package com.dorvomex.sdk.llprivate

import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import com.dorvomex.sdk.R
import com.google.android.material.bottomsheet.BottomSheetBehavior

abstract class LLFaultTolerantExpandableListAdapter : BaseExpandableListAdapter() {
    abstract fun llFaultTolerantGetChild(groupPosition: Int, childPosition: Int): Any
    abstract fun llFaultTolerantGetChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View
    abstract fun llFaultTolerantGetChildrenCount(groupPosition: Int): Int
    abstract fun llFaultTolerantGetGroup(groupPosition: Int): Any
    abstract fun llFaultTolerantGetGroupCount(): Int
    abstract fun llFaultTolerantGetGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View
    abstract fun llFaultTolerantGetChildId(groupPosition: Int, childPosition: Int): Long
    abstract fun llFaultTolerantGetGroupId(groupPosition: Int): Long
    abstract fun llFaultTolerantHasStableIds(): Boolean
    abstract fun llFaultTolerantIsChildSelectable(groupPosition: Int, childPosition: Int): Boolean

    /** Logs what the block throws and answers the fallback instead. */
    private fun <T> tolerant(fallback: T, block: () -> T): T = try {
        block()
    } catch (throwable: Throwable) {
        llLogFailure(throwable)
        fallback
    }

    /** Views and items can't be made up, so a failure there is logged and thrown on. */
    private fun <T> logged(block: () -> T): T = try {
        block()
    } catch (throwable: Throwable) {
        llLogFailure(throwable)
        throw throwable
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any = logged { llFaultTolerantGetChild(groupPosition, childPosition) }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View =
        logged { llFaultTolerantGetChildView(groupPosition, childPosition, isLastChild, convertView, parent) }

    override fun getChildrenCount(groupPosition: Int): Int = tolerant(0) { llFaultTolerantGetChildrenCount(groupPosition) }

    override fun getGroup(groupPosition: Int): Any = logged { llFaultTolerantGetGroup(groupPosition) }

    override fun getGroupCount(): Int = tolerant(0) { llFaultTolerantGetGroupCount() }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View =
        logged { llFaultTolerantGetGroupView(groupPosition, isExpanded, convertView, parent) }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long = tolerant(childPosition.toLong()) { llFaultTolerantGetChildId(groupPosition, childPosition) }

    override fun getGroupId(groupPosition: Int): Long = tolerant(groupPosition.toLong()) { llFaultTolerantGetGroupId(groupPosition) }

    override fun hasStableIds(): Boolean = tolerant(false) { llFaultTolerantHasStableIds() }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = tolerant(false) { llFaultTolerantIsChildSelectable(groupPosition, childPosition) }
}

class LLFaultTolerantBottomSheetCallback(
    onSlide: (View, Float) -> Unit,
    onStateChanged: (View, Int) -> Unit,
) : BottomSheetBehavior.BottomSheetCallback() {
    private val llFaultTolerantOnSlide = onSlide
    private val llFaultTolerantOnStateChanged = onStateChanged

    /** A sheet that follows only what the given listeners (either may be absent) want to hear. */
    constructor(stateTransitionListener: LLFaultTolerantStateTransitionListener?, slideListener: LLFaultTolerantSlideListener?) : this(
        { bottomSheet, slideOffset -> slideListener?.onSlide(bottomSheet, slideOffset) },
        { bottomSheet, newState -> stateTransitionListener?.onStateChanged(bottomSheet, newState) },
    )

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        LLFaultTolerantLambda { llFaultTolerantOnSlide(bottomSheet, slideOffset) }
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        LLFaultTolerantLambda { llFaultTolerantOnStateChanged(bottomSheet, newState) }
    }
}

interface LLFaultTolerantStateTransitionListener {
    fun onStateChanged(bottomSheet: View, newState: Int)
}

interface LLFaultTolerantSlideListener {
    fun onSlide(bottomSheet: View, slideOffset: Float)
}

/** The header of one of the SDK's bottom sheets. */
class BottomSheetHeaderViewController(
    parentView: View,
    onOpenClickListener: View.OnClickListener,
    onCloseClickListener: View.OnClickListener,
    onHeaderClickListener: View.OnClickListener?,
) {
    init {
        parentView.findViewById<View>(R.id.llBottomSheetHeaderTopRimBackground).setOnClickListener(onHeaderClickListener ?: onOpenClickListener)
        parentView.findViewById<View>(R.id.llBottomSheetHeaderSelectorCloseControl).setOnClickListener(onCloseClickListener)
    }
}
