/*
 * Adapts a list of itinerary changes to a RecyclerView with one row per change. Each row is
 * inflated with the translation provider set and, once bound, highlights how the new leg differs
 * from the original. setData swaps in a whole new list and refreshes every row.
 */
package com.dalrobex.newmytrips.tripdetails.itinerarychangereview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.ek.android.databinding.FragmentItineraryChangeReviewBinding
import com.dalrobex.network.services.mytrips.servermodel.ItineraryChange

internal class ItineraryChangeReviewAdapter(private val translationProvider: TranslationProvider) :
        RecyclerView.Adapter<ItineraryChangeReviewViewHolder>() {

    /**
     * Null until setData is first called; getItemCount then reports zero, so onBindViewHolder is
     * not reached with a null list.
     */
    private var changes: List<ItineraryChange>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItineraryChangeReviewViewHolder {
        return ItineraryChangeReviewViewHolder(FragmentItineraryChangeReviewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false).apply {
            setTranslationProvider(this@ItineraryChangeReviewAdapter.translationProvider)
        })
    }

    override fun getItemCount() = changes?.size ?: 0

    override fun onBindViewHolder(holder: ItineraryChangeReviewViewHolder, position: Int) {
        holder.bind(changes!![position])
        // Runs after bind so the comparison sees the legs just bound.
        holder.blinkChanges()
    }

    fun setData(newChanges: List<ItineraryChange>) {
        changes = newChanges
        // Replaces the full list, so every visible row is rebound and blinks again.
        notifyDataSetChanged()
    }
}
