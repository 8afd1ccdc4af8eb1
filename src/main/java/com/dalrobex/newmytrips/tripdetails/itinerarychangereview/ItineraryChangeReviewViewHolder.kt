/*
 * Binds one itinerary change's original and new legs into a row, then marks the differences on the
 * new leg view against the original leg view.
 */
package com.dalrobex.newmytrips.tripdetails.itinerarychangereview

import androidx.recyclerview.widget.RecyclerView

import com.dalrobex.ek.android.databinding.FragmentItineraryChangeReviewBinding
import com.dalrobex.network.services.mytrips.servermodel.ItineraryChange

internal class ItineraryChangeReviewViewHolder(private val binding: FragmentItineraryChangeReviewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(change: ItineraryChange) {
        binding.apply {
            originalLeg = change.oldLeg
            newLeg = change.newLeg
            // Flushes the bindings now so both leg views hold current data before blinkChanges
            // compares them.
            executePendingBindings()
        }
    }

    fun blinkChanges() {
        binding.run {
            newLegView.markDifferences(originalLegView, true)
        }
    }
}
