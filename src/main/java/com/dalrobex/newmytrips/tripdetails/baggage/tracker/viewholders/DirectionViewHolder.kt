/*
 * Binds a section header row by setting the binding's title to the item's direction. The cast
 * throws if the adapter routes any other SectionListItem here.
 */
package com.dalrobex.newmytrips.tripdetails.baggage.tracker.viewholders

import com.dalrobex.ek.android.databinding.RowFlightTypeHeaderBinding
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.adapters.BaggageTrackerFlightAdapter

class DirectionViewHolder(
    private val directionBinding: RowFlightTypeHeaderBinding
) : ItemViewHolder(directionBinding) {
    override fun bind(item: BaggageTrackerFlightAdapter.SectionListItem) {
        directionBinding.title = (item as BaggageTrackerFlightAdapter.DirectionItem).direction
    }
}
