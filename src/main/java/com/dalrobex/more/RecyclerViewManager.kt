/*
 * Sets up a RecyclerView as a vertical list with an inset divider between items. setup() creates
 * the layout manager and the divider decoration from the view's own context, then attaches the
 * given adapter, which may be null.
 */
package com.dalrobex.more

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrobex.ek.android.R
import com.dalrobex.userinterface.decorators.HorizontalLineItemDecoration
import javax.inject.Inject
import timber.log.Timber

class RecyclerViewManager @Inject constructor() {

    fun setup(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>?) {
        val context = recyclerView.context
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Each call adds another decoration, so calling setup twice on the same view stacks the
        // dividers.
        recyclerView.addItemDecoration(getDividerItemDecoration(context))
        recyclerView.adapter = adapter
    }

    fun getDividerItemDecoration(context: Context): RecyclerView.ItemDecoration {
        val dividerItemDecoration = HorizontalLineItemDecoration(context, LinearLayoutManager.VERTICAL, false)
        val dividerDrawable = ContextCompat.getDrawable(context, R.drawable.line_divider_inset_drawable)
        if (dividerDrawable != null) {
            dividerItemDecoration.setDrawable(dividerDrawable)
        } else {
            Timber.e("Failed to getDrawable %s", R.drawable.line_divider_inset_drawable)
        }
        return dividerItemDecoration
    }
}
