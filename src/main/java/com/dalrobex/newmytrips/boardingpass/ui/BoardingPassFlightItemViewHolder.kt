/*
 * Binds one flight to a RecyclerView row and forwards a tap on the row to the listener, together
 * with the flight and the two flags given at bind time.
 */
package com.dalrobex.newmytrips.boardingpass.ui

import androidx.recyclerview.widget.RecyclerView

import com.dalrobex.mytrips.databinding.BoardingPassFlightItemBinding
import com.dalrobex.newmytrips.boardingpass.repository.BoardingPassModel.BoardingPassFlight

class BoardingPassFlightItemViewHolder(private val binding: BoardingPassFlightItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun setFlight(
        flight: BoardingPassFlight,
        isSuccess: Boolean,
        showEBPOption: Boolean,
        itemClickListener: BoardingPassMultiFlightAdapter.ItemClickListener?
    ) {
        binding.flight = flight

        // Each bind replaces the previous click listener; with a null listener the tap does
        // nothing.
        binding.root.setOnClickListener { itemClickListener?.onItemClick(flight, isSuccess, showEBPOption) }
    }
}
