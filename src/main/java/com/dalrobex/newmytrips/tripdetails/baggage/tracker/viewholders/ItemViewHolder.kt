/*
 * Base holder for rows of BaggageTrackerFlightAdapter. It uses any data binding's root as the row
 * view and leaves binding a SectionListItem to subclasses.
 */
package com.dalrobex.newmytrips.tripdetails.baggage.tracker.viewholders

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.dalrobex.newmytrips.tripdetails.baggage.tracker.adapters.BaggageTrackerFlightAdapter

abstract class ItemViewHolder(itemBinding: ViewDataBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {
    abstract fun bind(item: BaggageTrackerFlightAdapter.SectionListItem)
}
