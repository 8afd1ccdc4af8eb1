/*
 * Binds one flight row by setting the FlightInfo and the selection listener as variables on the
 * generated data binding, whose layout then renders them.
 */
package com.dalrobex.mytrips.tripdetail.foodbeverages.chooseflight

import androidx.recyclerview.widget.RecyclerView
import com.dalrobex.ek.android.databinding.FlightRowBinding

class FlightViewHolder(val binding: FlightRowBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(flightInfo: FlightInfo, listener: ChooseFlightAdapter.OnFlightSelectedListener) {
        binding.flight = flightInfo
        binding.listener = listener
    }
}
