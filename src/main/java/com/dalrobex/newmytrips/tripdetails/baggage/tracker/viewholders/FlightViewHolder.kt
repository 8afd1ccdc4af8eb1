/*
 * Fills one flight row with its date, route description, optional flight number and tail fins,
 * then two nested lists: additional infos and baggage infos. Each optional part is shown or hidden
 * on every bind, because a recycled holder otherwise keeps the previous flight's visibility. The
 * CtaHelper is passed down to the nested baggage info adapter so its rows can open links.
 */
package com.dalrobex.newmytrips.tripdetails.baggage.tracker.viewholders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalrobex.base.common.cta.CtaHelper
import com.dalrobex.ek.android.databinding.ItemBaggageTrackerFlightBinding
import com.dalrobex.network.services.mytrips.servermodel.baggage.tracker.Flight
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.adapters.BaggageTrackerAdditionalInfoAdapter
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.adapters.BaggageTrackerBaggageInfoAdapter

class FlightViewHolder(
    private val binding: ItemBaggageTrackerFlightBinding,
    val ctaHelper: CtaHelper): RecyclerView.ViewHolder(binding.root) {

    fun bind(flight: Flight) {
        binding.tripInfoLayout.tripDepartDate.text = flight.date
        binding.tripInfoLayout.tripFromToInfo.text = flight.description

        // Only null hides the flight number view, and any non-null value is shown as is.
        flight.number?.let {
            binding.tripInfoLayout.tripFlightNumber.visibility = View.VISIBLE
            binding.tripInfoLayout.tripFlightNumber.text = it
        } ?: kotlin.run {
            binding.tripInfoLayout.tripFlightNumber.visibility = View.GONE
        }

        flight.fins?.let {
            binding.tripInfoLayout.tailFinView.visibility = View.VISIBLE
            binding.tripInfoLayout.tailFinView.setTailFins(it)
        } ?: kotlin.run {
            binding.tripInfoLayout.tailFinView.visibility = View.GONE
        }

        showAdditionalInfos(flight)

        showBaggageInfos(flight)
    }

    private fun showAdditionalInfos(flight: Flight) {
        flight.additionalInfos?.let {
            binding.additionalInfoRecyclerView.visibility = View.VISIBLE
            // A new nested adapter is created on every bind, replacing the previous flight's list.
            binding.additionalInfoRecyclerView.adapter = BaggageTrackerAdditionalInfoAdapter(it)
        } ?: kotlin.run {
            binding.additionalInfoRecyclerView.visibility = View.GONE
        }
    }

    private fun showBaggageInfos(flight: Flight) {
        // The divider is shown and hidden together with the baggage info list.
        flight.baggageInfos?.let {
            binding.divider.visibility = View.VISIBLE
            binding.baggageInfoRecyclerView.visibility = View.VISIBLE
            binding.baggageInfoRecyclerView.adapter = BaggageTrackerBaggageInfoAdapter(it, ctaHelper, true)
        } ?: kotlin.run {
            binding.divider.visibility = View.GONE
            binding.baggageInfoRecyclerView.visibility = View.GONE
        }
    }
}
