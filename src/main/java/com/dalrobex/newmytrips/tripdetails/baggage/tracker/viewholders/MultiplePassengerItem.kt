/*
 * Binds a group of passengers into one baggage tracker row built around an expandable card. The
 * first passenger and that passenger's first baggage status fill the header, which is always
 * visible. Every later passenger, with all of their statuses, is inflated into the card's
 * expandable area. Group info is shown when present and hidden when null. Each bind clears the
 * expandable area before filling it again.
 */
package com.dalrobex.newmytrips.tripdetails.baggage.tracker.viewholders

import android.view.LayoutInflater
import android.view.View
import com.dalrobex.ek.android.databinding.RowBaggageTrackerBaggageStatusBinding
import com.dalrobex.ek.android.databinding.RowBaggageTrackerMultiplePaxBaggageInfoBinding
import com.dalrobex.ek.android.databinding.RowBaggageTrackerMultiplePaxInfoBinding
import com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus.BaggageStatuses
import com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus.GroupInfo
import com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus.Passenger
import com.dalrobex.widget.BaggageFlightCard

class MultiplePassengerItem(val itemBinding: RowBaggageTrackerMultiplePaxBaggageInfoBinding,
                            private val baggageFlightCard: BaggageFlightCard) : PassengerItem() {

    fun bind(groupInfo: GroupInfo?, passengers: List<Passenger>) {
        if (groupInfo != null) {
            itemBinding.groupInfo.setGroupInfo(groupInfo)
            itemBinding.groupInfo.groupInfoLayout.visibility = View.VISIBLE
        } else {
            itemBinding.groupInfo.groupInfoLayout.visibility = View.GONE
        }

        // An empty list throws IndexOutOfBoundsException here, so callers must pass at least one
        // passenger.
        val passenger = passengers[ZERO_INDEX]
        itemBinding.passengerInfo.setPassenger(passenger)
        // A null or empty status list leaves the header status views as they were.
        passenger.baggageStatuses?.let {
            if (it.isNotEmpty()) {
                itemBinding.baggageStatus.setStatus(it[ZERO_INDEX])
                itemBinding.baggageStatus.setStatusColor(getStatusColor(itemBinding.root.context, it[ZERO_INDEX].status))
            }
        }
        // The card does not expand on its own. This listener passes the toggle state to
        // setCardExpanded, never forced.
        baggageFlightCard.setOnExpandChangeListener(object: BaggageFlightCard.OnExpandChangeListener {
            override fun onExpandedChange(view: View, isChecked: Boolean) {
                baggageFlightCard.setCardExpanded(isChecked, forced = false)
            }
        })
        addExpandableItems(passengers)
    }

    private fun addExpandableItems(passengers: List<Passenger>) {
        // The card is reused across binds, so without this clear the rows from earlier binds would
        // pile up.
        baggageFlightCard.getExpandableContent().removeAllViews()
        // The first passenger is shown in the card header; the rest go into the expandable area
        passengers.drop(1).forEach { passenger ->
            RowBaggageTrackerMultiplePaxInfoBinding.inflate(
                    LayoutInflater.from(itemBinding.root.context),
                    baggageFlightCard.getExpandableContent(), true)
                    .apply {
                setPassenger(passenger)
                // Rows are added in order, each passenger row followed by its status rows. For
                // later passengers B (two statuses) and C (none), the area holds B, B-status1,
                // B-status2, C.
                passenger.baggageStatuses?.forEach {
                    RowBaggageTrackerBaggageStatusBinding.inflate(
                            LayoutInflater.from(itemBinding.root.context),
                            baggageFlightCard.getExpandableContent(), true)
                            .apply {
                        setStatus(it)
                        // The qualifier calls PassengerItem's helper from inside the binding's
                        // apply scope.
                        setStatusColor(this@MultiplePassengerItem.getStatusColor(itemBinding.root.context, it.status))
                    }
                }
            }
        }
    }

    companion object {
        private const val ZERO_INDEX = 0
    }
}
