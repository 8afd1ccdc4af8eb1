/*
 * Shows the passengers of one flight in a nested list, with a single checked flag applied to every
 * row. On each bind, the flag is written into the passenger model itself before the holder renders
 * it. The models therefore carry the selection state that was last displayed.
 */
package com.dalrobex.newmytrips.boardingpass.share

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalrobex.mytrips.databinding.ItemBoardingPassShareChooseFlightPassengerBinding
import com.dalrobex.newmytrips.boardingpass.share.model.ChooseFlightListModel

class ChooseFlightListPassengerAdapter : RecyclerView.Adapter<ChooseFlightListPassengerItemViewHolder>() {

    var passengers: MutableList<ChooseFlightListModel.FlightInfo.PassengerInfo>? = null
    /**
     * Starts as true, so every passenger is selected until updateCheckedState changes it.
     */
    var checked: Boolean = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseFlightListPassengerItemViewHolder {
        val binding = ItemBoardingPassShareChooseFlightPassengerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChooseFlightListPassengerItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return passengers?.size ?: 0
    }

    override fun onBindViewHolder(holderList: ChooseFlightListPassengerItemViewHolder, position: Int) {
        val passenger = passengers!![position]
        val visibility = if (checked) View.VISIBLE else View.INVISIBLE
        passenger.isSelected = checked
        // A passenger with a non-empty errorDescription always gets an invisible check mark.
        // Otherwise the mark follows checked, and false gives INVISIBLE rather than GONE, so the
        // row keeps its space.
        passenger.paxCheckVisibility = if (!passenger.errorDescription.isNullOrEmpty()) View.INVISIBLE else visibility
        holderList.setPax(passenger)
    }

    fun updatePassengers(passengers: MutableList<ChooseFlightListModel.FlightInfo.PassengerInfo>? = null) {
        this.passengers = passengers
        this.notifyDataSetChanged()
    }

    /**
     * Redraws all rows, so the new flag is written into every passenger as each row is bound
     * again.
     */
    fun updateCheckedState(checked: Boolean) {
        this.checked = checked
        this.notifyDataSetChanged()

    }
}
