/*
 * Lists Passenger items in a RecyclerView, creating a PassengerViewHolder per row from an inflated
 * ItemBaggageTrackerPassengerBinding and the shared CtaHelper.
 */
package com.dalrobex.newmytrips.tripdetails.baggage.tracker.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalrobex.base.common.cta.CtaHelper
import com.dalrobex.ek.android.databinding.ItemBaggageTrackerPassengerBinding
import com.dalrobex.network.services.mytrips.servermodel.baggage.passenger.Passenger
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.viewholders.PassengerViewHolder

class BaggageTrackerPassengerListAdapter(
    private val passengers: List<Passenger>,
    private val ctaHelper: CtaHelper
) : RecyclerView.Adapter<PassengerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PassengerViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemBinding = ItemBaggageTrackerPassengerBinding.inflate(layoutInflater, parent, false)
        return PassengerViewHolder(itemBinding, ctaHelper)
    }

    override fun onBindViewHolder(holder: PassengerViewHolder, position: Int) {
        // The second argument is true for every row except the last. With three passengers,
        // positions 0 and 1 pass true and position 2 passes false. An empty list never reaches
        // this call.
        holder.bind(passengers[position], position < passengers.size - 1)
    }

    override fun getItemCount(): Int {
        return passengers.size
    }
}
