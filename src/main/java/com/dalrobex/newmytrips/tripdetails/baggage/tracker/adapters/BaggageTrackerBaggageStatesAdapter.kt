/*
 * A RecyclerView adapter that shows one row for each BaggageStateCard in a list fixed at
 * construction. Each row is bound with its card and a flag saying whether the card before it is
 * also enabled, so the view holder can draw that row based on its neighbour.
 */
package com.dalrobex.newmytrips.tripdetails.baggage.tracker.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalrobex.ek.android.databinding.ItemBaggageTrackerBaggageStateBinding
import com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus.BaggageStateCard
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.viewholders.BaggageStateViewHolder

class BaggageTrackerBaggageStatesAdapter(private val baggageStateCards: List<BaggageStateCard>) : RecyclerView.Adapter<BaggageStateViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaggageStateViewHolder {
        val itemBinding = ItemBaggageTrackerBaggageStateBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BaggageStateViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: BaggageStateViewHolder, position: Int) {
        // The flag is true only when this card and the one before it are both enabled. The first
        // row never has a predecessor. Example: for isEnabled values true, true, false, the flags
        // are false, true, false.
        val usePreviousCard = position > 0 &&
                baggageStateCards[position - 1].isEnabled &&
                baggageStateCards[position].isEnabled
        holder.bind(baggageStateCards[position], usePreviousCard)
    }

    /**
     * The count equals the size of the list given at construction.
     */
    override fun getItemCount(): Int = baggageStateCards.size

}
