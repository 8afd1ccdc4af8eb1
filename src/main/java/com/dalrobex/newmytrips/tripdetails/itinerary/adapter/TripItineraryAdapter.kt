/*
 * Turns a trip itinerary into a flat list of alert, direction header, leg and connection rows and
 * shows it in a RecyclerView. setTripItinerary builds the list and resets the expand state; until
 * it runs, the list is empty. getItemViewType maps each item class to a type constant,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder passes the item to that
 * holder's bind. The expand map is shared by reference with every leg holder, which reads and
 * writes it by leg id.
 */
package com.dalrobex.newmytrips.tripdetails.itinerary.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalrobex.base.configurations.repository.ConfigurationsRepository
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.ek.android.databinding.RowConnectionInfoBinding
import com.dalrobex.ek.android.databinding.RowFlightItineraryBinding
import com.dalrobex.ek.android.databinding.RowFlightTypeHeaderBinding
import com.dalrobex.ek.android.databinding.TripAlertItemBinding
import com.dalrobex.network.services.mytrips.servermodel.Connection
import com.dalrobex.network.services.mytrips.servermodel.Direction
import com.dalrobex.network.services.mytrips.servermodel.Leg
import com.dalrobex.network.services.mytrips.servermodel.TripItinerary
import com.dalrobex.network.services.mytrips.servermodel.WayFinder
import com.dalrobex.newmytrips.tripdetails.OnAlertClickedListener

import javax.inject.Inject

class TripItineraryAdapter @Inject constructor(
    private val translationProvider: TranslationProvider,
    private val onWayFinderCtaClickListener: WayFinderListCtaClickListener,
    private val onAlertClickedListener: OnAlertClickedListener,
    private val configurationsRepository: ConfigurationsRepository) :
    RecyclerView.Adapter<ItemViewHolder>() {

    var list: List<ItineraryListItem> = emptyList()
    /**
     * Each LegViewHolder keeps this exact map from creation, so it is cleared in place rather than
     * replaced.
     */
    var isExpandedMap: MutableMap<Int, Boolean> = mutableMapOf()

    /**
     * Alerts come first, with null ones skipped; then legs follow in order, each followed by the
     * first connection leaving it. For example, legs A and B outbound and C inbound, with a
     * connection from A, give header, A, connection, B, header, C.
     */
    fun setTripItinerary(tripItinerary: TripItinerary) {
        // A header is added only when a leg's direction differs from the one before, so a first
        // leg with NOT_SPECIFIED gets none.
        var currentDirection = Direction.NOT_SPECIFIED
        val itineraryList: MutableList<ItineraryListItem> = mutableListOf()
        isExpandedMap.clear()
        tripItinerary.alert?.forEach { alert ->
            alert?.let {
                itineraryList.add(AlertItem(it))
            }
        }
        tripItinerary.legs.forEach { leg ->
            if (leg.direction != currentDirection) {
                currentDirection = leg.direction
                itineraryList.add(HeaderItem(legDirectionToString(currentDirection)))
            }
            // Every leg starts collapsed; legs sharing an id share one state.
            isExpandedMap[leg.legId] = false
            itineraryList.add(LegItem(leg))
            findConnection(leg, tripItinerary.connections)?.let {
                itineraryList.add(ConnectionItem(it))
            }
        }
        list = itineraryList
        // Every row is rebound, since no per-item change is computed.
        notifyDataSetChanged()
    }

    private fun findConnection(leg: Leg, connections: List<Connection>): Connection? =
        connections.firstOrNull { connection ->
            connection.fromLegId == leg.legId
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // viewType comes from getItemViewType; an unknown value throws.
        return when (viewType) {
            TYPE_HEADER -> {
                LegHeaderViewHolder(
                    RowFlightTypeHeaderBinding.inflate(layoutInflater, parent, false)
                )
            }

            TYPE_CONNECTION -> {
                ConnectionViewHolder(translationProvider, RowConnectionInfoBinding.inflate(layoutInflater, parent, false))
            }

            TYPE_LEG -> {
                LegViewHolder(
                    RowFlightItineraryBinding.inflate(layoutInflater, parent, false),
                    isExpandedMap,
                    translationProvider,
                    configurationsRepository,
                    onWayFinderCtaClickListener
                )
            }

            TYPE_AUXILIARY_MESSAGE -> {
                val binding = TripAlertItemBinding.inflate(layoutInflater, parent, false)
                // The alert click listener is set once when the holder is created, not on each
                // bind.
                binding.setOnAlertClickedListener(onAlertClickedListener)
                AlertViewHolder(binding)
            }

            else -> throw RuntimeException()
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = list[position]
        return when (item) {
            is HeaderItem -> TYPE_HEADER
            is ConnectionItem -> TYPE_CONNECTION
            is LegItem -> TYPE_LEG
            is AlertItem -> TYPE_AUXILIARY_MESSAGE
            else -> throw RuntimeException("should never happen")
        }
    }

    /**
     * Ids equal positions, so an item's id changes when rows before it are added or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    override fun onBindViewHolder(
        holder: ItemViewHolder,
        position: Int
    ) {
        holder.bind(list[position])
    }

    /**
     * Only OUTBOUND and INBOUND have titles; any other direction reaching here throws.
     */
    private fun legDirectionToString(legDirection: Direction): String {
        return when (legDirection) {
            Direction.OUTBOUND -> translationProvider.getValueForTridionKey("mytripsRewrite.tripDetails.itinerary.outbound")
            Direction.INBOUND -> translationProvider.getValueForTridionKey("mytripsRewrite.tripDetails.itinerary.inbound")
            else -> throw RuntimeException("Wrong leg direction, should never happen!")
        }
    }

    interface WayFinderListCtaClickListener {
        /**
         * @param items List of waysFinders to view
         */
        fun onWayFinderListCtaClick(items: List<WayFinder>)
    }
}
