/*
 * Stand-in for the indoor-map SDK's search-screen helpers that stand in no file (the SDK is served
 * by no registry): the list of the venue's custom actions (shown by name, a tap handed to the
 * screen), the route's step list of the directions and route-guidance screens (each step's
 * instruction and estimate, the current one marked) and the food-ordering controller. Grab's ordering service can't be had here, so the
 * controller only logs what would be ordered from.
 */
package com.dorvomex.sdk.llprivate

import android.util.Log
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class CustomActionsAdapter(
    private val llViewModel: LLViewModel,
    private val onCustomActionClickListener: OnCustomActionClickListener,
) : LLFaultTolerantRecyclerViewAdapter<RecyclerView.ViewHolder, CustomAction>() {

    interface OnCustomActionClickListener {
        fun onCustomActionClick(customAction: CustomAction)
    }

    override fun llFaultTolerantOnCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val textView = TextView(parent.context)
        val paddingInPx = dipToPx(parent.context, 12f)
        textView.setPadding(paddingInPx, paddingInPx, paddingInPx, paddingInPx)
        return object : RecyclerView.ViewHolder(textView) {}
    }

    override fun llFaultTolerantOnBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val customAction = dataItems[position]
        val textView = holder.itemView as TextView
        textView.text = customAction.name
        llViewModel.llState.value?.llUITheme?.let { applyLLUIThemeToTextView(it.h3Regular, customAction.normalColor, textView) }
        textView.setOnClickListener(LLFaultTolerantClickListener {
            onCustomActionClickListener.onCustomActionClick(customAction)
        })
    }
}

class RouteSummaryAdapter(
    private val llUITheme: LLUITheme,
    private val onNavSegmentSelectionListener: OnNavSegmentSelectionListener?,
) : LLFaultTolerantRecyclerViewAdapter<RecyclerView.ViewHolder, NavSegment>() {

    interface OnNavSegmentSelectionListener {
        fun onNavSegmentClick(index: Int)
    }

    /** The step shown as current; the route guidance screen moves it. */
    var selectedIndex = 0

    override fun llFaultTolerantOnCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val textView = TextView(parent.context)
        val paddingInPx = dipToPx(parent.context, 12f)
        textView.setPadding(paddingInPx, paddingInPx, paddingInPx, paddingInPx)
        return object : RecyclerView.ViewHolder(textView) {}
    }

    override fun llFaultTolerantOnBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val navSegment = dataItems[position]
        val textView = holder.itemView as TextView
        textView.text = if (navSegment.estimatedTimeText.isBlank()) navSegment.instruction else "${navSegment.instruction}\n${navSegment.estimatedTimeText}"
        val font = if (position == selectedIndex && onNavSegmentSelectionListener != null) llUITheme.h3Bold else llUITheme.h3Regular
        applyLLUIThemeToTextView(font, llUITheme.globalPrimaryText, textView)
        textView.setOnClickListener(LLFaultTolerantClickListener {
            onNavSegmentSelectionListener?.onNavSegmentClick(position)
        })
    }
}

class GrabController(private val llViewModel: LLViewModel) {
    fun showGrab() {
        Log.d(LOG_TAG, "Food ordering is not available for venue |${llViewModel.llState.value?.venue?.id}|")
    }

    fun showGrabForPOI(poi: POI) {
        Log.d(LOG_TAG, "Food ordering is not available for |${poi.id}|")
    }

    private companion object {
        const val LOG_TAG = "dorvomex"
    }
}
