/*
 * Base for the seat overview holders: it wraps a data binding's root view, and each subclass binds
 * one list entry.
 */
package com.dalrobex.mytrips.tripdetail.seatoverview.viewholders

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.dalrobex.mytrips.tripdetail.seatoverview.adapters.SeatOverviewAdapter

abstract class ItemViewHolder(itemBinding: ViewDataBinding) : RecyclerView.ViewHolder(itemBinding.root) {
    abstract fun bind(item: SeatOverviewAdapter.SeatOverviewListItem)
}
