/*
 * Shows an alert row by handing the wrapped alert to its data binding.
 */
package com.dalrobex.newmytrips.tripdetails.itinerary.adapter

import com.dalrobex.ek.android.databinding.TripAlertItemBinding

class AlertViewHolder(private val binding: TripAlertItemBinding) : ItemViewHolder(binding) {

    override fun bind(item: ItineraryListItem) {
        val alertItem = item as AlertItem
        binding.alert = alertItem.alert
    }
}
