/*
 * Shows each tracked flight as a card row, followed by one footer row that holds an "updated"
 * label and the current formatted date. Positions below the list size are cards and the position
 * equal to the size is the footer, so the item count is the size plus one, and an empty list still
 * shows the footer. Taps on a card are routed by the id of the tapped view to the listener's
 * subscribe, track or item-click method.
 */
package com.dalrobex.flightstatus.search.trackedFlight.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.utils.BaseAsianDateFormatter
import com.dalrobex.ek.android.R
import com.dalrobex.ek.android.databinding.FlightStatusSearchResultRowBinding
import com.dalrobex.flightstatus.search.trackedFlight.NewTrackedFlightActionsListener
import com.dalrobex.flightstatus.searchresults.SearchResultAdapter
import com.dalrobex.flightstatus.searchresults.storage.FlightStatus

class NewSearchResultAdapter(
    private val trackedFlightsList: List<FlightStatus>,
    private val listener: NewTrackedFlightActionsListener,
    private val translationProvider: TranslationProvider,
    private val asianDateFormatter: BaseAsianDateFormatter
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_FLIGHT_STATUS_CARD = 1
        private const val VIEW_TYPE_UPDATED_VIEW = 2
        private const val FOOTER_FOR_UPDATE_TIME_SIZE = 1
    }

    /**
     * Card holders get a lambda that dispatches on view id: the notification icon goes to
     * subscribe, the track button goes to track, and any other view, such as the row or the
     * itinerary, goes to the item click. An unknown view type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder

        when (viewType) {
            VIEW_TYPE_FLIGHT_STATUS_CARD -> {
                viewHolder = createSearchResultCardHolder(parent) { view, flightStatus ->
                    when (view.id) {
                        R.id.flight_status_notification_alert ->
                            listener.onSubscribeButtonClick(flightStatus!!)

                        R.id.flight_status_track ->
                            listener.onTrackButtonClick(flightStatus!!)

                        else ->
                            listener.onListItemClick(flightStatus!!)
                    }
                }
            }

            VIEW_TYPE_UPDATED_VIEW -> {
                viewHolder = NewUpdateTimeCardHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.flight_status_updated_date_row, parent, false)
                )
            }

            else -> throw IllegalStateException("The view type is not recognized $viewType")
        }

        return viewHolder
    }

    /**
     * Example: three flights give four items, with positions 0 to 2 as cards and position 3 as the
     * footer.
     */
    override fun getItemCount() =
        trackedFlightsList.size.plus(FOOTER_FOR_UPDATE_TIME_SIZE)

    override fun getItemViewType(position: Int): Int {
        // Must stay in step with getItemCount: only the single extra position maps to the footer
        // type.
        return if (position == trackedFlightsList.size) {
            VIEW_TYPE_UPDATED_VIEW
        } else {
            VIEW_TYPE_FLIGHT_STATUS_CARD
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NewSearchResultCardHolder) {
            bindSearchResultCardViewHolder(holder, position)
        } else if (holder.itemViewType == VIEW_TYPE_UPDATED_VIEW) {
            bindUpdatedView((holder as NewUpdateTimeCardHolder))
        }
    }

    private fun bindSearchResultCardViewHolder(holder: NewSearchResultCardHolder, i: Int) {
        holder.bind(trackedFlightsList[i])
    }

    /**
     * Joins the translated label and the locale-formatted date with a single space.
     */
    private fun bindUpdatedView(holder: NewUpdateTimeCardHolder) {
        holder.mUpdateDateInfo.text = translationProvider.getValueForTridionKey(
            "flightstatusRewrite.searchResult.updated") + " " +
                asianDateFormatter.getCompleteFormattedDateByLocale()
    }

    /**
     * The holder gets the same list, so its click handler can look up the flight by adapter
     * position.
     */
    private fun createSearchResultCardHolder(
        parent: ViewGroup,
        onItemClickListener: SearchResultAdapter.OnItemClickListener
    ): NewSearchResultCardHolder {
        val binder =
            FlightStatusSearchResultRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NewSearchResultCardHolder(
            binder,
            onItemClickListener,
            trackedFlightsList,
            translationProvider
        )
    }
}
