/*
 * Binds one flight row: the flight becomes the item's data-binding variable, and its passengers
 * fill a nested list. The divider and the nested adapter are created once per holder in init. A
 * recycled holder reuses them, and setFlight only swaps the data.
 */
package com.dalrobex.newmytrips.boardingpass.share

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.dalrobex.mytrips.databinding.BoardingPassShareChooseFlightItemBinding
import com.dalrobex.newmytrips.boardingpass.share.model.ChooseFlightListModel

class ChooseFlightListItemViewHolder(val binding: BoardingPassShareChooseFlightItemBinding) : RecyclerView.ViewHolder(binding.root) {
    private var flight: ChooseFlightListModel.FlightInfo? = null
    private var adapter: ChooseFlightListPassengerAdapter

    init {
        binding.paxRecyclerView.addItemDecoration(DividerItemDecoration(binding.paxRecyclerView.context, DividerItemDecoration.VERTICAL))

        adapter = ChooseFlightListPassengerAdapter()
        binding.paxRecyclerView.adapter = adapter
    }

    fun setFlight(flight: ChooseFlightListModel.FlightInfo) {
        this.flight = flight
        binding.flightInfo = flight
        // Replaces the nested list wholesale, so a recycled row never shows the previous flight's
        // passengers.
        adapter.updatePassengers(flight.paxInfos)
    }
}
