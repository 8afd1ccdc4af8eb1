/*
 * Feeds a replaceable list of flights to a RecyclerView, inflating one item binding per row and
 * giving each flight to its view holder. The list is stored by reference, and a null list yields
 * zero rows. Every update redraws all rows, since no diff is computed.
 */
package com.dalrobex.newmytrips.boardingpass.share

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalrobex.mytrips.databinding.BoardingPassShareChooseFlightItemBinding
import com.dalrobex.newmytrips.boardingpass.share.model.ChooseFlightListModel
import javax.inject.Inject

class ChooseFlightListAdapter @Inject constructor() :
    RecyclerView.Adapter<ChooseFlightListItemViewHolder>() {

    private var flights: MutableList<ChooseFlightListModel.FlightInfo>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseFlightListItemViewHolder {
        val binding = BoardingPassShareChooseFlightItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChooseFlightListItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return flights?.size ?: 0
    }

    override fun onBindViewHolder(holderList: ChooseFlightListItemViewHolder, position: Int) {
        // Only called for positions below getItemCount, which is zero while the list is null.
        holderList.setFlight(flights!![position])
    }

    fun updateFlightsInfo(flights: MutableList<ChooseFlightListModel.FlightInfo>? = null) {
        this.flights = flights
        notifyDataSetChanged()
    }
}
