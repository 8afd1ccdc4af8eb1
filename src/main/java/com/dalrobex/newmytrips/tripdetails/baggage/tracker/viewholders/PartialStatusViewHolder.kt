/*
 * Shows one passenger's baggage items in a nested list by giving the inner RecyclerView a new
 * adapter on every bind.
 */
package com.dalrobex.newmytrips.tripdetails.baggage.tracker.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.dalrobex.base.common.cta.CtaHelper
import com.dalrobex.ek.android.databinding.ItemBaggageTrackerPartialStatusBinding
import com.dalrobex.network.services.mytrips.servermodel.baggage.partialstatus.Passengers
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.adapters.BaggageTrackerBaggageInfoAdapter

class PartialStatusViewHolder(val binding: ItemBaggageTrackerPartialStatusBinding,
                              val ctaHelper: CtaHelper) : RecyclerView.ViewHolder(binding.root) {

    fun bind(passenger: Passengers) {
        // Replacing the adapter drops the previous one entirely, so a recycled holder keeps
        // nothing from the passenger it showed before.
        binding.baggageInfoRecyclerView.adapter = BaggageTrackerBaggageInfoAdapter(passenger.baggageInfos, ctaHelper, true)
    }
}
