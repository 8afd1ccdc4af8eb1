/*
 * A RecyclerView adapter that shows one row for each AdditionalInfo in a list fixed at
 * construction. Each row inflates ItemBaggageTrackerAdditionalInfoBinding, is wrapped in an
 * AdditionalInfoViewHolder, and is bound with the item at its position.
 */
package com.dalrobex.newmytrips.tripdetails.baggage.tracker.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalrobex.ek.android.databinding.ItemBaggageTrackerAdditionalInfoBinding
import com.dalrobex.network.services.mytrips.servermodel.baggage.tracker.AdditionalInfo
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.viewholders.AdditionalInfoViewHolder

class BaggageTrackerAdditionalInfoAdapter(private val addionalInfos: List<AdditionalInfo>) : RecyclerView.Adapter<AdditionalInfoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdditionalInfoViewHolder {
        val itemBinding = ItemBaggageTrackerAdditionalInfoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AdditionalInfoViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: AdditionalInfoViewHolder, position: Int) {
        // Binds the item at the same index. Positions always run from 0 to size − 1 of the
        // constructor list.
        holder.bind(addionalInfos[position])
    }

    /**
     * The list never changes after construction, so the count stays the same for the adapter's
     * lifetime.
     */
    override fun getItemCount(): Int = addionalInfos.size

}
