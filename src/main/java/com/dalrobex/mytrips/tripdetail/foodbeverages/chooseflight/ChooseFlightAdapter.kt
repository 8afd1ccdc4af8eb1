/*
 * Binds a list of FlightInfo rows into a RecyclerView, inflating flight_row for each view holder.
 * Every holder gets the same listener, so row taps reach the activity. The list starts empty and
 * is only replaced as a whole through setData.
 */
package com.dalrobex.mytrips.tripdetail.foodbeverages.chooseflight

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dalrobex.ek.android.R
import com.dalrobex.ek.android.databinding.FlightRowBinding

class ChooseFlightAdapter(private val listener: OnFlightSelectedListener) : RecyclerView.Adapter<FlightViewHolder>() {

    /**
     * Null until setData is called. While it is null, getItemCount reports 0, so onBindViewHolder
     * is never asked for a position and its !! holds.
     */
    private var itemList: List<FlightInfo>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlightViewHolder {
        val binding = DataBindingUtil.inflate<FlightRowBinding>(
                LayoutInflater.from(parent.context), R.layout.flight_row, parent, false)
        return FlightViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FlightViewHolder, position: Int) {
        holder.bind(itemList!![position], listener)
    }

    override fun getItemCount(): Int {
        return if (itemList != null) itemList!!.size else 0
    }

    /**
     * Keeps the caller's list reference and redraws every row, because no per-item diff is made.
     */
    fun setData(list: List<FlightInfo>) {
        itemList = list
        notifyDataSetChanged()
    }

    interface OnFlightSelectedListener {
        fun onInfoIconClicked(view: View, flight: FlightInfo)
        fun onFlightSelected(flight: FlightInfo)
    }

}
