/*
 * Shows one row per Passengers entry of a partial baggage status in a RecyclerView. Each row's
 * PartialStatusViewHolder is built from an inflated ItemBaggageTrackerPartialStatusBinding plus
 * the shared CtaHelper, and bind receives the entry at the row's position. The list is passed in
 * once and the adapter never edits it or calls notify methods, so new data needs a new adapter.
 */
package com.dalrobex.newmytrips.tripdetails.baggage.tracker.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalrobex.base.common.cta.CtaHelper
import com.dalrobex.ek.android.databinding.ItemBaggageTrackerPartialStatusBinding
import com.dalrobex.network.services.mytrips.servermodel.baggage.partialstatus.Passengers
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.viewholders.PartialStatusViewHolder

class BaggageTrackerPartialStatusListAdapter(
    private val passengers: List<Passengers>,
    private val ctaHelper: CtaHelper
) : RecyclerView.Adapter<PartialStatusViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartialStatusViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemBinding = ItemBaggageTrackerPartialStatusBinding.inflate(layoutInflater, parent, false)
        return PartialStatusViewHolder(itemBinding, ctaHelper)
    }

    override fun onBindViewHolder(holder: PartialStatusViewHolder, position: Int) {
        holder.bind(passengers[position])
    }

    override fun getItemCount(): Int {
        return passengers.size
    }
}
