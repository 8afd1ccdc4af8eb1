/*
 * Shows flights in a RecyclerView, one row per flight, and fills each row's nested passenger list
 * from that flight. The flights list is set from outside, and rows come from inflating
 * ItemBinding.
 */
package com.google.internal

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.internal.FlightsData.Flight
import javax.inject.Inject

class ItemAdapter @Inject constructor() :
    RecyclerView.Adapter<ItemViewHolder>() {

    /**
     * Null means no data, so the item count is 0; assigning it does not refresh the view by
     * itself.
     */
    var flights: List<Flight>? = null

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val flight = flights!![position]
        holder.flight = flight
        holder.binding.flight = flight

        // A recycled holder may still show another flight's passengers, so each bind hands over
        // this flight's list and refreshes the inner adapter fully.
        holder.adapter.passengers = flight.passengers
        holder.adapter.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(ItemBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun getItemCount() = flights?.size ?: 0
}
