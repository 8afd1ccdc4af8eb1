/*
 * Shows a direction header row; bind expects a HeaderItem and fails with a cast exception
 * otherwise.
 */
package com.dalrobex.newmytrips.tripdetails.itinerary.adapter

import com.dalrobex.ek.android.databinding.RowFlightTypeHeaderBinding

class LegHeaderViewHolder(private val headerBinding: RowFlightTypeHeaderBinding) : ItemViewHolder(headerBinding) {

    override fun bind(item: ItineraryListItem) {
        val headerItem = item as HeaderItem

        headerBinding.title = headerItem.header
    }
}
