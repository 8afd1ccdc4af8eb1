/*
 * Base holder that takes a data binding's root view and binds one list item.
 */
package com.dalrobex.newmytrips.tripdetails.itinerary.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class ItemViewHolder(itemBinding: ViewDataBinding) : RecyclerView.ViewHolder(itemBinding.root) {

    abstract fun bind(item: ItineraryListItem)
}
