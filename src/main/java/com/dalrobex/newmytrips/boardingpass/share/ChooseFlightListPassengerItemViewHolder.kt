package com.dalrobex.newmytrips.boardingpass.share

import androidx.recyclerview.widget.RecyclerView
import com.dalrobex.mytrips.databinding.ItemBoardingPassShareChooseFlightPassengerBinding
import com.dalrobex.newmytrips.boardingpass.share.model.ChooseFlightListModel

/**
 * One passenger row of a flight in the share list; data binding renders the passenger's fields.
 */
class ChooseFlightListPassengerItemViewHolder(val binding: ItemBoardingPassShareChooseFlightPassengerBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun setPax(passenger: ChooseFlightListModel.FlightInfo.PassengerInfo) {
        binding.passengerInfo = passenger
        binding.executePendingBindings()
    }
}
