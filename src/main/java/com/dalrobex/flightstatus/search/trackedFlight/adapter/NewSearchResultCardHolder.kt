/*
 * Binds one flight to a result card and sends taps on the row, the itinerary view, the track
 * button and the notification icon to one click listener, together with the flight at the holder's
 * current adapter position. Each bind sets the info icon, the track text and the visibility of
 * both top-panel controls in every branch. This matters because RecyclerView reuses holders across
 * flights, and a value left unset would carry over from an earlier flight.
 */
package com.dalrobex.flightstatus.search.trackedFlight.adapter

import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.common.ContentDescriptionHelper
import com.dalrobex.common.UIUtils
import com.dalrobex.ek.android.R
import com.dalrobex.ek.android.databinding.FlightStatusSearchResultRowBinding
import com.dalrobex.flightstatus.searchresults.FlightStatusMapping
import com.dalrobex.flightstatus.searchresults.SearchResultAdapter
import com.dalrobex.flightstatus.searchresults.SearchResultsItineraryView
import com.dalrobex.flightstatus.searchresults.storage.FlightStatus

class NewSearchResultCardHolder(
    private val binder: FlightStatusSearchResultRowBinding,
    private val onClickListener: SearchResultAdapter.OnItemClickListener,
    private val trackedFlightsList: List<FlightStatus>,
    private val translationProvider: TranslationProvider
) : RecyclerView.ViewHolder(binder.root), View.OnClickListener {

    private val flightNumber: TextView = binder.flightStatusSearchResultTopPanelInclude.searchResultRowFlightNo
    private val trackInfo: TextView = binder.flightStatusSearchResultTopPanelInclude.flightStatusTrack
    private val notificationAlert: ImageView = binder.flightStatusSearchResultTopPanelInclude.flightStatusNotificationAlert
    private val travelInfoView: SearchResultsItineraryView = binder.root.findViewById(R.id.flight_status_search_result_info)

    /**
     * Listeners are set once, when the holder is created; this holder handles all four views and
     * forwards the taps.
     */
    init {
        travelInfoView.initialize(translationProvider)
        travelInfoView.setOnClickListener(this)
        binder.flightStatusSearchResultTopPanelInclude.flightStatusNotificationAlert.setOnClickListener(this)
        binder.flightStatusSearchResultTopPanelInclude.flightStatusTrack.setOnClickListener(this)
        binder.root.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // NO_POSITION occurs while the item is being removed or before layout, so the tap is
        // dropped instead of indexing the list with -1.
        val position = adapterPosition
        if (position == RecyclerView.NO_POSITION) return
        onClickListener.onClick(v, trackedFlightsList[position])
    }

    fun bind(flightStatus: FlightStatus) {
        ContentDescriptionHelper.setContentDescription(binder.root, flightStatus.flightNo)

        travelInfoView.setFlightStatusResultData(flightStatus)

        flightNumber.text = "EK" + UIUtils.getTruncatedFlightNo(flightStatus.flightNo)

        // A message that is null, empty or only whitespace counts as absent; otherwise the info
        // icon is tinted with the status colour from FlightStatusMapping and placed to the left of
        // the flight number.
        if (!flightStatus.message?.trim().isNullOrEmpty()) {

            val flightRightImage: Int = FlightStatusMapping.getColorResourceId(flightStatus)
            val colorForInfoIcon = ContextCompat.getColor(flightNumber.context, flightRightImage)

            val infoIconDrawable = ContextCompat.getDrawable(flightNumber.context, R.drawable.icn_info)
            infoIconDrawable!!.setColorFilter(colorForInfoIcon, PorterDuff.Mode.SRC_ATOP)

            flightNumber.setCompoundDrawablesWithIntrinsicBounds(infoIconDrawable, null, null, null)
        } else {
            // Clearing the drawable removes an icon left over from a flight bound earlier.
            flightNumber.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        // The button reads untrack for a tracked flight and track otherwise, and is made visible
        // in both cases; the notification check below may hide it again.
        if (flightStatus.isTracking) {
            binder.flightStatusSearchResultTopPanelInclude.flightStatusTrack.text =
                translationProvider.getValueForTridionKey(
                    "flightstatusRewrite.trackedFlt.untrack"
                )
            binder.flightStatusSearchResultTopPanelInclude.flightStatusTrack.visibility = View.VISIBLE
        } else {
            binder.flightStatusSearchResultTopPanelInclude.flightStatusTrack.text =
                translationProvider.getValueForTridionKey(
                    "flightstatusRewrite.searchResult.track"
                )
            binder.flightStatusSearchResultTopPanelInclude.flightStatusTrack.visibility = View.VISIBLE
        }
        ContentDescriptionHelper.setContentDescription(trackInfo, flightStatus.flightNo)

        // With notifications available, both controls show. Without them, the alert is hidden, and
        // the track button is hidden only for a flight that is not tracked, so a tracked flight
        // keeps its untrack option.
        if (flightStatus.notificationAvailable) {
            binder.flightStatusSearchResultTopPanelInclude.flightStatusTrack.visibility = View.VISIBLE
            binder.flightStatusSearchResultTopPanelInclude.flightStatusNotificationAlert.visibility = View.VISIBLE
            ContentDescriptionHelper.setContentDescription(notificationAlert, flightStatus.flightNo)
        } else {
            if (!flightStatus.isTracking) {
                trackInfo.visibility = View.GONE
            }
            notificationAlert.visibility = View.GONE
            ContentDescriptionHelper.setContentDescription(notificationAlert, flightStatus.flightNo)
        }
    }

}
