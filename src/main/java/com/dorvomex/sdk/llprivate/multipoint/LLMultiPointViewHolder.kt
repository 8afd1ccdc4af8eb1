/*
 * Binds one route-stop row made of an edit text, a drag handle and a clear button. The adapter's
 * shared text, editor-action and focus listeners are attached once at construction, so every row
 * reports through the same objects; rows are told apart by the edit text's tag. Pressing the
 * handle starts a drag, and onItemClear tells the owning adapter that the drag ended.
 */
package com.dorvomex.sdk.llprivate.multipoint

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.dorvomex.sdk.R
import com.dorvomex.sdk.llprivate.LLFaultTolerantOnFocusChangeListener
import com.dorvomex.sdk.llprivate.LLFaultTolerantTextWatcher
import com.dorvomex.sdk.llprivate.LLLocation

internal class LLMultiPointViewHolder(itemView: View,
                                      private val dragListener: OnDragListener? = null,
                                      private val customETTextWatcher: LLFaultTolerantTextWatcher,
                                      private val customETActionListener: TextView.OnEditorActionListener,
                                      private val customETFocusChangeListener: LLFaultTolerantOnFocusChangeListener):
    RecyclerView.ViewHolder(itemView),
    ItemTouchHelperViewHolder {

    private var locationEditText: AppCompatEditText =
        itemView.findViewById(R.id.ll_multipoint_edittext)

    private var locationReorderIcon: AppCompatImageView =
        itemView.findViewById(R.id.ll_multipoint_drag_indicator)

    var locationClearIcon: AppCompatImageView =
        itemView.findViewById(R.id.ll_multipoint_clear_button)

    init {
        setListeners()
    }

    fun setLocation(location: LLLocation, position: Int) {
        itemView.run {
            // The tag holds the holder's current adapter position, not the position argument.
            locationEditText.tag = bindingAdapterPosition
            if (location.requestFocus) {
                // Inside run this calls itemView.requestFocus, not the edit text's.
                requestFocus()
            }
            // INVISIBLE keeps the clear button's space in the layout; only placeholders replace
            // the hint.
            if (location.name.isEmpty() || location.isPlaceholder) {
                locationClearIcon.visibility = View.INVISIBLE
                if (location.isPlaceholder) {
                    locationEditText.hint = location.textInputHint
                }
                locationEditText.text?.clear()
            } else {
                locationEditText.setText(location.fullName())
                locationClearIcon.visibility = View.VISIBLE
            }
        }
    }

    fun updateTextHint(hint: String) {
        locationEditText.hint = hint
    }

    fun setListeners() {
        locationEditText.addTextChangedListener(customETTextWatcher)
        locationEditText.onFocusChangeListener = customETFocusChangeListener
        locationEditText.setOnEditorActionListener(customETActionListener)
        locationReorderIcon.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                dragListener?.onStartDrag(this)
            }
            // Returning false leaves the touch unconsumed.
            return@setOnTouchListener false
        }
    }

    override fun onItemSelected() {}
    /**
     * Does nothing when the holder is not bound to an LLMultiPointRouteAdapter.
     */
    override fun onItemClear() {
        (bindingAdapter as? LLMultiPointRouteAdapter)?.onDragEnd()
    }
}
