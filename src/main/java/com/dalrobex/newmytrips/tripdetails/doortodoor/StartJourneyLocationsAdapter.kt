/*
 * Keeps the current location list and keyword and binds each position to a LocationViewHolder,
 * passing the keyword with each location. The same click listener goes to every holder it creates.
 * updateContent replaces both fields together and redraws all rows, so an empty list shows no
 * rows.
 */
package com.dalrobex.newmytrips.tripdetails.doortodoor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalrobex.ek.android.databinding.ItemStartJourneyLocationBinding
import com.dalrobex.internal.data.repository.doortodoor.Location

class StartJourneyLocationsAdapter(
    private val locationClickListener: LocationClickListener
) : RecyclerView.Adapter<LocationViewHolder>() {

    private var locationsList: List<Location> = emptyList()
    /**
     * Kept only to forward to each holder's bind; it stays empty until the first updateContent
     * call.
     */
    private var keyword: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder {
        val binding: ItemStartJourneyLocationBinding =
            ItemStartJourneyLocationBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

        return LocationViewHolder(binding, parent.context, locationClickListener)
    }

    override fun getItemCount(): Int {
        return locationsList.size
    }

    override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
        val location = locationsList[position]
        holder.bind(location, keyword)
    }

    fun updateContent(locationsList: List<Location>, keyword: String) {
        this.locationsList = locationsList
        this.keyword = keyword
        // Redraws every row without item-level diffing, whatever actually changed.
        notifyDataSetChanged()
    }
}
