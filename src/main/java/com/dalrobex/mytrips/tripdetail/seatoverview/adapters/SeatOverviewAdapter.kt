/*
 * Flattens flight seat selections into one list that mixes direction headers and flight rows for a
 * RecyclerView. updateView builds that list and refreshes the view. getItemViewType maps each
 * entry to the header or flight type, and onCreateViewHolder inflates the matching binding.
 * onBindViewHolder passes the entry to the holder's bind, and each holder casts it to its own
 * kind. Until updateView first runs, the list is null and the adapter shows no rows.
 */
package com.dalrobex.mytrips.tripdetail.seatoverview.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalrobex.base.common.cta.CtaHelper
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.ek.android.databinding.RowFlightTypeHeaderBinding
import com.dalrobex.ek.android.databinding.SeatOverviewItemBinding2
import com.dalrobex.mytrips.tripdetail.seatoverview.viewholders.HeaderHolder
import com.dalrobex.mytrips.tripdetail.seatoverview.viewholders.ItemViewHolder
import com.dalrobex.mytrips.tripdetail.seatoverview.viewholders.SeatOverviewHolder
import com.dalrobex.network.services.mytrips.servermodel.mytrips.seatoverview.FlightSeatsSelection

import javax.inject.Inject

private const val TYPE_HEADER = 0
private const val TYPE_FLIGHT_SEAT_OVERVIEW = 1

class SeatOverviewAdapter @Inject constructor(
    private val ctaHelper: CtaHelper,
    private val  translationProvider: TranslationProvider
) :
    RecyclerView.Adapter<ItemViewHolder>() {

    private var seatOverviewListItems: List<SeatOverviewListItem>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return when (viewType) {
            TYPE_FLIGHT_SEAT_OVERVIEW -> {
                val binding =  SeatOverviewItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
                SeatOverviewHolder(binding, ctaHelper)
            }
            TYPE_HEADER -> {
                val binding = RowFlightTypeHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeaderHolder(binding)
            }
            else -> throw RuntimeException()
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(seatOverviewListItems!![position])
    }

    override fun getItemCount(): Int {
        return seatOverviewListItems?.size ?: 0
    }

    /**
     * A header is added whenever an entry's direction differs from the one before. Tracking starts
     * at NOT_SPECIFIED, so a first entry with a real direction gets a header. For example,
     * OUTBOUND, OUTBOUND, INBOUND yields header, flight, flight, header, flight. A direction that
     * comes back later gets a second header. A changed direction other than OUTBOUND or INBOUND
     * makes translateLegDirection throw.
     */
    fun updateView(flightSeatsSelections: List<FlightSeatsSelection>) {
        val list = mutableListOf<SeatOverviewListItem>()
        var previousDirection: FlightSeatsSelection.Direction = FlightSeatsSelection.Direction.NOT_SPECIFIED

        for (flightSeatSelection in flightSeatsSelections) {
            if (flightSeatSelection.direction != previousDirection) {
                previousDirection = flightSeatSelection.direction
                list.add(HeaderItem(translateLegDirection(flightSeatSelection.direction)))
            }
            list.add(FlightItem(flightSeatSelection))
        }

        this.seatOverviewListItems = list
        // The whole list is replaced, so every row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        val item = seatOverviewListItems!![position]
        val viewType = when (item) {
            is FlightItem -> TYPE_FLIGHT_SEAT_OVERVIEW
            is HeaderItem -> TYPE_HEADER
            else -> throw RuntimeException("should never happen")
        }
        return viewType
    }

    /**
     * Looks up a translated label by key for the two known leg directions and throws for any
     * other.
     */
    private fun translateLegDirection(legDirection: FlightSeatsSelection.Direction): String {
        return when (legDirection) {
            FlightSeatsSelection.Direction.OUTBOUND -> translationProvider.getValueForTridionKey("mytripsRewrite.tripDetails.itinerary.outbound")
            FlightSeatsSelection.Direction.INBOUND -> translationProvider.getValueForTridionKey("mytripsRewrite.tripDetails.itinerary.inbound")
            else -> throw RuntimeException("Wrong leg direction, should never happen!")
        }
    }

    /**
     * Entries of the flattened list. The view type lookup and the holders' casts expect only
     * FlightItem or HeaderItem.
     */
    abstract class SeatOverviewListItem

    class FlightItem(val flightSeatsSelection: FlightSeatsSelection) : SeatOverviewListItem()
    class HeaderItem(val header: String) : SeatOverviewListItem()
}
