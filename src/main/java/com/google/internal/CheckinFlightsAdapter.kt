/*
 * RecyclerView adapter that shows the caller-assigned checkinFlights list as four kinds of rows.
 * getItemViewType maps each item's runtime type to a code from 0 to 3. onCreateViewHolder inflates
 * the binding and holder for that code, and onBindViewHolder casts the holder to ThalesTvShow and
 * hands it the item. The itemStates map is passed by reference to every FlightCardViewHolder, so
 * all flight cards read and write the same map.
 */
package com.google.internal

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalrobex.network.services.mytrips.servermodel.Connection
import com.dalrobex.network.services.mytrips.servermodel.Leg
import com.dalrobex.network.services.mytrips.servermodel.WayFinder
import javax.inject.Inject

class CheckinFlightsAdapter
    @Inject constructor(
        val translations: TranslationProvider,
        private val wayFinderListener: WayFinderCtaListener,
        private val alertListener: OnAlertClickedListener,
        private val configurations: ConfigurationsRepository
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // The caller assigns this list; assigning it does not notify the adapter.
    var checkinFlights: List<CheckinFlightItem> = emptyList()
    // One map instance is shared by every flight card holder, so a state stored under a key can be
    // seen by all cards.
    var itemStates = mutableMapOf<Int, Boolean>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder made in onCreateViewHolder must be a ThalesTvShow, or this cast throws
        // ClassCastException.
        val card = holder as ThalesTvShow
        card.bind(checkinFlights[position])
    }

    // View types follow getItemViewType
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = BoardingPassItemBinding.inflate(LayoutInflater.from(parent.context), parent)
                BoardingPassViewHolder(binding)
            }
            1 -> {
                val binding = SearchResultItemBinding.inflate(LayoutInflater.from(parent.context), parent)
                SearchResultViewHolder(translations, binding)
            }
            2 -> {
                val binding = FlightCardItemBinding.inflate(LayoutInflater.from(parent.context), parent)
                FlightCardViewHolder(
                    binding,
                    itemStates,
                    translations,
                    configurations,
                    wayFinderListener
                )
            }
            3 -> {
                val binding = FlightAlertItemBinding.inflate(LayoutInflater.from(parent.context), parent)
                // The listener is set on the binding before the holder is built, so alert rows
                // report clicks straight to alertListener.
                binding.setAlertListener(alertListener)
                ThalesSearchResult(binding)
            }
            else -> {
                // Reached only for a code that getItemViewType never returns.
                throw (RuntimeException())
            }
        }
    }

    override fun getItemCount(): Int = checkinFlights.size
    override fun getItemViewType(position: Int): Int {
         // The first matching check wins: a ThalesTrack item gives 3, and any other type throws.
         return when (checkinFlights[position]) {
            is BoardingPassItem -> 0
            is SearchResultItem -> 1
            is ThalesTracksPlaylist -> 2
            is ThalesTrack -> 3
            else -> throw (RuntimeException("should never happen"))
        }
    }

    // The id is just the position, so an item's id changes whenever items shift.
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    companion object {
        /**
         * Returns the first connection whose fromLegId equals the leg's legId, or null when the
         * list is empty or nothing matches.
         */
        fun findConnection(leg: Leg, connectionList: List<Connection>): Connection? {
            return connectionList.firstOrNull { it.fromLegId == leg.legId }
        }
    }

    // FlightCardViewHolder receives this listener and passes it a list of WayFinder entries.
    interface WayFinderCtaListener {
        fun onWayFinderCtaClick(wayFinderList: List<WayFinder>)
    }
}
