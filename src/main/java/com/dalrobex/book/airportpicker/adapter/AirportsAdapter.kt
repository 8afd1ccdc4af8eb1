/*
 * Turns a list of station sections plus an optional current-location button into one flat list of
 * rows for a RecyclerView, and passes row clicks and display events to an AirportsAdapterCallback.
 * setSections and setUseMyCurrentLocationButtonShown each store their input and then call
 * updateList, which rebuilds listItems and redraws the whole list. getItemViewType maps each row
 * class to a view-type id, onCreateViewHolder inflates the layout for that id, and
 * onBindViewHolder fills the holder from listItems at that position. The adapter gives itself to
 * the header and station holders as their callback, and its four overrides relay those events to
 * the outer callback.
 */
package com.dalrobex.book.airportpicker.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.book.airportpicker.Section
import com.dalrobex.book.airportpicker.StationUiModel
import com.dalrobex.book.databinding.RowAirportBinding
import com.dalrobex.book.databinding.RowAirportSearchResultsSectionBinding
import com.dalrobex.book.databinding.RowUseMyCurrentLocationButtonBinding
import com.dalrobex.book.network.SectionType

class AirportsAdapter(
    private val callback: AirportsAdapterCallback,
    private val translationProvider: TranslationProvider
) : RecyclerView.Adapter<SelectAirportViewHolder>(), AirportsAdapterViewHolderCallback {

    /**
     * Last sections given to setSections, kept so that toggling the button can rebuild the rows
     * without them being passed again.
     */
    private var sections = emptyList<Section>()
    /**
     * Rows as displayed; adapter positions index straight into this list, so it is only replaced
     * in updateList just before notifyDataSetChanged.
     */
    private var listItems = emptyList<ListItem>()
    /**
     * Holds the singleton button row while the button is shown and null otherwise; updateList uses
     * it as the switch.
     */
    private var useMyCurrentLocationItem: UseMyCurrentLocationItem? = null

    fun setSections(sections: List<Section>) {
        this.sections = sections

        updateList()
    }

    fun setUseMyCurrentLocationButtonShown(shown: Boolean) {
        useMyCurrentLocationItem = if (shown) {
            UseMyCurrentLocationItem
        } else {
            null
        }

        updateList()
    }

    /**
     * Example: with the button shown and sections A (2 stations), B (0) and C (1), the rows become
     * [nearby header, button, A header, A1, A2, C header, C1], seven rows in all.
     */
    private fun updateList() {
        val list = mutableListOf<ListItem>()

        useMyCurrentLocationItem?.let {
            list.add(SectionHeader(
                    sectionType = SectionType.AIRPORTS,
                    sectionName = translationProvider.getValueForTridionKey("label.nearbyairports"),
                    isPoweredByGoogle = false
            ))
            list.add(it)
        }

        // Empty sections are dropped so that no header is shown with nothing under it.
        sections
            .filter { it.stations.isNotEmpty() }
            .forEach { section ->
                list.add(SectionHeader(section.sectionType, section.sectionName, section.isPoweredByGoogle))
                list.addAll(section.stations.map {
                    SectionItem(it)
                })
            }

        listItems = list

        // Every change redraws every visible row, with no diffing, so header binds and their
        // callbacks fire again each time.
        notifyDataSetChanged()
    }

    /**
     * viewType comes from getItemViewType; station rows also get translationProvider on their
     * binding, and an unknown id throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectAirportViewHolder {
        return when (viewType) {
            SECTION_TYPE -> {
                val binding = RowAirportSearchResultsSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SectionViewHolder(binding, this)
            }
            AIRPORT_TYPE -> {
                val binding = RowAirportBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                binding.setTranslationProvider(translationProvider)
                AirportsAdapterViewHolder(binding, this)
            }
            USE_MY_CURRENT_LOCATION_BUTTON_TYPE -> {
                val binding = RowUseMyCurrentLocationButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                UseMyCurrentLocationButtonShownViewHolder(binding)
            }
            else -> throw RuntimeException("wrong view type")
        }
    }

    override fun getItemCount() = listItems.size

    /**
     * Each row class has exactly one view type, which is what lets onBindViewHolder cast by holder
     * class.
     */
    override fun getItemViewType(position: Int): Int {
        val item = listItems[position]

        return when (item) {
            is SectionHeader -> SECTION_TYPE
            is SectionItem -> AIRPORT_TYPE
            is UseMyCurrentLocationItem -> USE_MY_CURRENT_LOCATION_BUTTON_TYPE
            else -> throw RuntimeException("wrong view type")
        }
    }

    override fun onBindViewHolder(holder: SelectAirportViewHolder, position: Int) {
        when (holder) {
            is AirportsAdapterViewHolder -> {
                // The size check comes first, so the short-circuit || never reads position + 1
                // past the end; in the seven-row example A2 at index 4 is last because index 5 is
                // a header, and C1 at index 6 is last because it ends the list.
                val isLastItemInSection = listItems.size - 1 == position || listItems[position + 1] is SectionHeader
                val item = (listItems[position] as SectionItem)

                holder.bind(item.airport, isLastItemInSection)
            }
            is SectionViewHolder -> {
                val item = (listItems[position] as SectionHeader)
                // position != 0 means only a header in the very first row has no top separator.
                holder.bind(
                    item.sectionName,
                    position != 0,
                    item.isPoweredByGoogle,
                    item.sectionType
                )
            }
            is UseMyCurrentLocationButtonShownViewHolder -> {
                // The listener is set again on each bind, replacing any earlier one on a recycled
                // view.
                holder.binding.root.setOnClickListener {
                    callback.onUseMyCurrentLocationButtonClicked()
                }
            }
        }
    }

    /**
     * These four overrides are what the holders call; each one only forwards to the outer
     * callback.
     */
    override fun onStationClicked(stationUi: StationUiModel) {
        callback.onStationSelected(stationUi)
    }

    override fun onPlaceClicked(stationUi: StationUiModel) {
        callback.onPlaceSelected(stationUi)
    }

    override fun onGoogleResultsShownTracking() {
        callback.onGoogleResultsShownTracking()
    }

    override fun onRecentSearchesShown() {
        callback.onRecentSearchesShown()
    }

    /**
     * Marker type for the three kinds of row kept in listItems.
     */
    interface ListItem
    object UseMyCurrentLocationItem : ListItem
    data class SectionHeader(
        val sectionType: SectionType,
        val sectionName: String,
        val isPoweredByGoogle: Boolean
    ) : ListItem

    data class SectionItem(val airport: StationUiModel) : ListItem
}
