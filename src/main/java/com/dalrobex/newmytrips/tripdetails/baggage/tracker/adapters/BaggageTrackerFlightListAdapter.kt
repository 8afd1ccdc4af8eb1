/*
 * Shows a fixed list of Flight items in a RecyclerView, one row per flight. onCreateViewHolder
 * inflates an ItemBaggageTrackerFlightBinding and wraps it in a FlightViewHolder that shares the
 * adapter's CtaHelper. onBindViewHolder then hands the flight at that position to the holder's
 * bind.
 */
package com.dalrobex.newmytrips.tripdetails.baggage.tracker.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalrobex.base.common.cta.CtaHelper
import com.dalrobex.ek.android.databinding.ItemBaggageTrackerFlightBinding
import com.dalrobex.network.services.mytrips.servermodel.baggage.tracker.Flight
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.viewholders.FlightViewHolder

class BaggageTrackerFlightListAdapter(
    private val flightList: List<Flight>,
    private val ctaHelper: CtaHelper
) : RecyclerView.Adapter<FlightViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlightViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the row view itself.
        val itemBinding = ItemBaggageTrackerFlightBinding.inflate(layoutInflater, parent, false)
        return FlightViewHolder(itemBinding, ctaHelper)
    }

    override fun onBindViewHolder(holder: FlightViewHolder, position: Int) {
        holder.bind(flightList[position])
    }

    override fun getItemCount(): Int {
        return flightList.size
    }
}
