/*
 * Shows one row per passenger seat selection in a RecyclerView. Each row's data-bound item gets
 * the shared CtaHelper before its holder is built. The holder then receives the selection at its
 * position.
 */
package com.dalrobex.mytrips.tripdetail.seatoverview.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalrobex.base.common.cta.CtaHelper
import com.dalrobex.ek.android.databinding.SeatInfoItemBinding2
import com.dalrobex.mytrips.tripdetail.seatoverview.viewholders.SeatInfoHolder
import com.dalrobex.network.services.mytrips.servermodel.mytrips.seatoverview.PassengerSeatSelection

class SeatInfoAdapter(
    private val seatInfos: List<PassengerSeatSelection>?,
    private val ctaHelper: CtaHelper
) :
    RecyclerView.Adapter<SeatInfoHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeatInfoHolder {
        val binding = SeatInfoItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.ctaHelper = ctaHelper
        return SeatInfoHolder(binding)
    }

    override fun onBindViewHolder(holder: SeatInfoHolder, position: Int) {
        // A null list reports zero items, so a position is only bound when the list is non-null.
        holder.setSeatInfoData(seatInfos!![position])
    }

    override fun getItemCount(): Int {
        return seatInfos?.size ?: 0
    }
}
