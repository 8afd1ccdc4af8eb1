/*
 * Backs a RecyclerView of route stops, where each row is an editable location with drag and clear
 * controls. Rows live in locations; drags swap entries in place and are settled by one full rebind
 * in onDragEnd. Clearing a row removes it while more than two remain, otherwise it resets to a
 * placeholder, and onClear then receives the cleared position either way.
 */
package com.dorvomex.sdk.llprivate.multipoint

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvomex.sdk.R
import com.dorvomex.sdk.llprivate.LLFaultTolerantOnFocusChangeListener
import com.dorvomex.sdk.llprivate.LLFaultTolerantTextWatcher
import com.dorvomex.sdk.llprivate.LLLocation
import com.dorvomex.sdk.llprivate.createPlaceholderLocation
import java.util.Collections

internal class LLMultiPointRouteAdapter(
    val dragListener: OnDragListener,
    val customETTextWatcher: LLFaultTolerantTextWatcher,
    val customETActionListener: TextView.OnEditorActionListener,
    val customETFocusChangeListener: LLFaultTolerantOnFocusChangeListener,
    private val onClear: (Int) -> Unit): RecyclerView.Adapter<LLMultiPointViewHolder>(), ItemTouchHelperAdapter {

    /**
     * Used only to look up hint strings; while it is null, those hints become empty.
     */
    var context: Context? = null

    /**
     * setData stores the caller's list itself, so later changes to that list show up here.
     */
    var locations: ArrayList<LLLocation> = arrayListOf()
        private set

    // Set when a drag moves a row, cleared when that drag ends.
    private var moved = false

    /**
     * Holds only the most recently created holder, which need not be any particular row.
     */
    private var currentViewHolder: LLMultiPointViewHolder? = null
    fun getViewHolder(): LLMultiPointViewHolder? {
        return currentViewHolder
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LLMultiPointViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.ll_navigation_multipoint_adapter, parent, false)
        val viewHolder = LLMultiPointViewHolder(
            view,
            dragListener,
            customETTextWatcher,
            customETActionListener,
            customETFocusChangeListener
        )
        currentViewHolder = viewHolder
        return viewHolder
    }

    fun setData(array: ArrayList<LLLocation>) {
        locations = array
        notifyDataSetChanged()
    }

    /**
     * Sends no notification, so the row shows its old content until it is next bound.
     */
    fun setLocationAtPosition(location: LLLocation, position: Int) {
        locations[position] = location
    }

    fun addLocation(location: LLLocation) {
        // Caps the route at seven rows; extra locations are silently dropped.
        if (itemCount < 7) {
            locations.add(location)
            notifyItemInserted(locations.size - 1)
        }
    }

    override fun getItemCount(): Int {
        return locations.size
    }

    override fun onBindViewHolder(holder: LLMultiPointViewHolder, position: Int) {
        holder.setLocation(locations[position], position)

        // Captures the bind-time position, which is why moves and removals end in a full rebind.
        holder.locationClearIcon.setOnClickListener {
            onItemDismiss(position)
        }
    }

    /**
     * Always accepts the move; the moved flag tells onDragEnd that a rebind is due.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        Collections.swap(locations, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
        moved = true
        return true
    }

    /**
     * Called by the dragged row once the drag ends. After a move the screen is told once, then
     * every row is rebound so each holder's position tag matches the new order.
     */
    fun onDragEnd() {
        if (moved) {
            moved = false
            dragListener.onEndSuccessfulDrag()
            notifyDataSetChanged()
        }
    }

    override fun onItemDismiss(position: Int) {
        // With [A, B, C], dismissing 1 leaves [A, C]; A then gets the "from" hint and C the "to"
        // hint.
        if (locations.size > 2){
            locations.removeAt(position)
            notifyItemRemoved(position)

            // Update the hints for the first and last edittexts
            for ((index, location) in locations.withIndex()) {
                if (index == 0) {
                    location.textInputHint = context?.getString(R.string.ll_directions_from) ?: ""
                } else if (index == locations.size - 1) {
                    location.textInputHint = context?.getString(R.string.ll_directions_to) ?: ""
                } else {
                    location.textInputHint = ""
                }
            }

            // Rebinds every row because positions after the removed one shifted.
            notifyDataSetChanged()
        } else {
            // With two rows, dismissing 0 gives a "from" placeholder and dismissing 1 a "to"
            // placeholder; with one row, position 0 gets "from".
            val hint = when {
                position == 0 -> context?.getString(R.string.ll_directions_from)
                position == locations.size - 1 -> context?.getString(R.string.ll_directions_to)
                else -> ""
            }
            val placeholderLocation = createPlaceholderLocation(hint ?: "", true)
            locations[position] = placeholderLocation
            notifyItemChanged(position, locations)
        }

        // Runs for both removal and reset, and passes the index as it was before any removal.
        onClear(position)
    }
}
