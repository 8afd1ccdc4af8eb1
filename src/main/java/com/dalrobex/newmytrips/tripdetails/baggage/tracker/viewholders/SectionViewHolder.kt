/*
 * Binds a section row by giving its nested RecyclerView a new flight list adapter built from the
 * section's flights.
 */
package com.dalrobex.newmytrips.tripdetails.baggage.tracker.viewholders

import com.dalrobex.base.common.cta.CtaHelper
import com.dalrobex.ek.android.databinding.ItemBaggageTrackerSectionBinding
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.adapters.BaggageTrackerFlightAdapter
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.adapters.BaggageTrackerFlightListAdapter

class SectionViewHolder(private val binding: ItemBaggageTrackerSectionBinding,
                        private val ctaHelper: CtaHelper) : ItemViewHolder(binding) {

    override fun bind(item: BaggageTrackerFlightAdapter.SectionListItem) {
        // The cast throws ClassCastException for any other SectionListItem. Once it succeeds, item
        // is smart-cast, which allows item.flights below.
        item as BaggageTrackerFlightAdapter.SectionItem

        binding.baggageTrackerFlightRecyclerView.adapter = BaggageTrackerFlightListAdapter(item.flights, ctaHelper)
    }
}
