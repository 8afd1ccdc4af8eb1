/*
 * Builds a vertical list from every adapter item, places it in a PopupWindow dropped below the
 * anchor view, and reports the tapped position to the listener before closing the popup. Each call
 * to show creates a fresh layout and window, so calling it twice opens two popups. The popup width
 * is the anchor width minus the end content margin, and its height wraps the rows.
 */
package com.google.internal

import androidx.core.content.ContextCompat
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ListAdapter
import android.widget.PopupWindow
import android.widget.Spinner

class DropdownPopup(
    private val anchorView: View,
    private val adapter: ListAdapter,
   val listener: OnItemSelectedListener
    ) {

        interface OnItemSelectedListener {
            fun onItemSelected(position: Int)
        }
        fun show() {
            var layout: ViewGroup = LinearLayout(anchorView.context)
                .apply {
                    orientation = LinearLayout.VERTICAL
                    setBackgroundColor(ContextCompat.getColor(anchorView.context, R.color.secondary_background))
                }

            // Initialize a new instance of popup window
            val window = PopupWindow(
                layout,
                // Width of popup window
                anchorView.width - anchorView.context.resources.getDimension(R.dimen.content_margin_end).toInt(),
                // Window height
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Each item view is requested with a null convertView, so no earlier view is offered
            // for reuse.
            val count = adapter.count
            (0 until count).forEach { item ->
                adapter.getView(item, null, layout).apply {
                    // Resolves selectableItemBackground from the UniversalEmiratesTheme style and
                    // sets it as each row's foreground, which gives the rows a pressed-state
                    // drawable; the typed array is recycled right after the id is read.
                    val styledAttrs =
                        anchorView.context.theme.obtainStyledAttributes(
                        R.style.UniversalEmiratesTheme,
                        intArrayOf(android.R.attr.selectableItemBackground)
                    )
                    val attributeResourceId = styledAttrs.getResourceId(0, 0)
                    val drawable = ContextCompat.getDrawable(anchorView.context, attributeResourceId)
                    styledAttrs.recycle()
                    foreground = drawable
                    layout.addView(this)
                    // The captured item is the row's position, and the listener runs before
                    // dismiss, so it is called while the popup is still showing.
                    setOnClickListener(View.OnClickListener {
                        listener.onItemSelected(item)
                        window.dismiss()
                    })
                }
            }
            // Touches outside the popup close it, and the background comes from a Spinner built
            // only to read its popupBackground.
            window.isOutsideTouchable = true
            window.setBackgroundDrawable(Spinner(anchorView.context).popupBackground)
            window.elevation = anchorView.context.resources.getDimension(R.dimen.card_elevation)
            // Offsets of 0, 0 place the popup's top-left corner at the anchor's bottom-left
            // corner.
            window.showAsDropDown(anchorView, 0, 0)

        }

    }
