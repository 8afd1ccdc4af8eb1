/*
 * Binds one leg card: it sets the leg and translations, restores the card's expanded state from a
 * map shared with the adapter, and rebuilds the card's expandable content. That content gets one
 * stopover row per stop, then one extras row for a flight or a bus or train leg.
 */
package com.dalrobex.newmytrips.tripdetails.itinerary.adapter

import android.view.LayoutInflater
import android.view.View

import com.dalrobex.base.configurations.repository.ConfigurationsRepository
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.ek.android.databinding.RowBusOrTrainExtrasBinding
import com.dalrobex.ek.android.databinding.RowFlightExtrasBinding
import com.dalrobex.ek.android.databinding.RowFlightItineraryBinding
import com.dalrobex.ek.android.databinding.RowStopoverBinding
import com.dalrobex.network.services.mytrips.servermodel.BusOrTrainLeg
import com.dalrobex.network.services.mytrips.servermodel.FlightLeg
import com.dalrobex.widget.TripLegCard
import com.dalrobex.widget.WayFinderInfoLayout

class LegViewHolder(private val binding: RowFlightItineraryBinding,
                         private val isExpandedMap: MutableMap<Int, Boolean>,
                         private val translationProvider: TranslationProvider,
                         private val configurationsRepository: ConfigurationsRepository,
                         private val onWayFinderCtaClickListener: TripItineraryAdapter.WayFinderListCtaClickListener)
    : ItemViewHolder(binding) {

    override fun bind(item: ItineraryListItem) {
        val legItem = item as LegItem
        val leg = legItem.leg
        binding.translationProvider = translationProvider
        binding.leg = leg

        if (leg.wayFinder != null && leg.wayFinder!!.isNotEmpty()) {
            binding.wayFinder = leg.wayFinder!![0]
        }

        // The way-finder area is enabled only when the configuration allows it and the leg has at
        // least one entry.
        binding.isWayFinderEnabled = configurationsRepository.isWayFinderEnabled && !leg.wayFinder.isNullOrEmpty()

        // Expects an entry for this leg id; setTripItinerary puts false for every leg, so a
        // missing entry throws.
        val isExpanded = isExpandedMap[leg.legId]!!
        binding.tripLegCard.setTripLegCardExpanded(isExpanded, true)
        // Saves the toggle so the card reopens the same way on the next bind.
        binding.tripLegCard.setOnExpandChangeListener(object : TripLegCard.OnExpandChangeListener {
            override fun onExpandedChange(view: View?, isExpanded: Boolean) {
                isExpandedMap[leg.legId] = isExpanded
            }
        })
        // The clicked deep link and airport code are ignored; the leg's whole way-finder list,
        // with nulls removed, is passed on.
        binding.tripLegCard.setOnWayFinderClickListener(object : WayFinderInfoLayout.OnWayFinderClickListener {
            override fun onWayFinderCtaClick(deepLink: String, airportCode: String) {
                leg.wayFinder?.let {
                    onWayFinderCtaClickListener.onWayFinderListCtaClick(it.filterNotNull())
                }
            }
        })
        // The holder is reused for other legs, so old stop and extras rows are removed before new
        // ones are added.
        binding.tripLegCard.getExpandableContent().removeAllViews()

        leg.stopsInfo?.let{stopsInfo ->
            stopsInfo.stops?.forEach {
                // Inside inflate's arguments, binding is still the holder's binding; the local one
                // shadows it from the next line on.
                val binding = RowStopoverBinding.inflate(
                    LayoutInflater.from(binding.root.context),
                    binding.tripLegCard.getExpandableContent(),
                    true
                )
                binding.stop = it
            }
        }
        // Any other leg type gets no extras row.
        if (leg is FlightLeg) {
            val binding = RowFlightExtrasBinding.inflate(
                LayoutInflater.from(binding.root.context),
                binding.tripLegCard.getExpandableContent(),
                true
            )
            binding.leg = leg
        } else if (leg is BusOrTrainLeg) {
            val binding = RowBusOrTrainExtrasBinding.inflate(
                LayoutInflater.from(binding.root.context),
                binding.tripLegCard.getExpandableContent(),
                true
            )
            binding.leg = leg
        }
    }
}
