/*
 * Shows the adapter's items as a dropdown popup under an anchor view. showPopupWindow builds a
 * vertical layout with one view per adapter item. A click on a row reports that row's position to
 * the listener and dismisses the popup.
 */
package com.dalrobex.newmytrips.tripdetail.api.nextofkin

import android.widget.LinearLayout
import android.widget.ListAdapter
import android.widget.PopupWindow
import android.widget.Spinner
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.dalrobex.userinterface.R

class PopupListHelper(
    private val anchor: View,
    private val adapter: ListAdapter,
    private val onItemSelectedLisenter: OnItemSelectedListener
) {
    fun interface OnItemSelectedListener {
        fun onItemSelected(position: Int)
    }

    fun showPopupWindow() {
        val layout = LinearLayout(anchor.context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(ContextCompat.getColor(anchor.context, R.color.secondary_background))
        }
        // The popup is the anchor's width minus the end content margin; for example, a 1000px
        // anchor with a 48px margin gives 952px.
        val popupContentWidth = anchor.width - anchor.context.resources.getDimension(R.dimen.content_margin_end).toInt()
        val window = PopupWindow(layout, popupContentWidth, ViewGroup.LayoutParams.WRAP_CONTENT)

        for (i in 0 until adapter.count) {
            val view: View = adapter.getView(i, null, layout)
            // Each row gets the theme's selectable background as its foreground for touch
            // feedback, and the typed array is recycled once it has been read.
            anchor.context.theme.obtainStyledAttributes(
                R.style.UniversalEmiratesTheme,
                intArrayOf(android.R.attr.selectableItemBackground)
            ).apply {
                val attribute = getResourceId(0, 0)
                val drawable = ContextCompat.getDrawable(anchor.context, attribute)
                recycle()
                view.foreground = drawable
                layout.addView(view)
                // The click lambda captures i, so the listener receives that row's adapter
                // position.
                view.setOnClickListener {
                    onItemSelectedLisenter.onItemSelected(i)
                    window.dismiss()
                }
            }
        }

        // Outside touches dismiss the popup, and its background is borrowed from a new Spinner's
        // popup background.
        window.isOutsideTouchable = true
        window.setBackgroundDrawable(Spinner(anchor.context).popupBackground)
        window.elevation = anchor.context.resources.getDimension(R.dimen.card_elevation)
        window.showAsDropDown(anchor, 0, 0)
    }
}
