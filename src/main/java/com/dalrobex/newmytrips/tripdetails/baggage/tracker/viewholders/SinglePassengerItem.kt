/*
 * Binds one passenger's baggage row in one of two modes. When arrival info exists, the reclaim
 * view and the optional way finder are shown and the card cannot expand. Otherwise the status list
 * is shown: the first status goes in the header and the rest go into the card's expandable area.
 * Expansion is allowed only when there is more than one status.
 */
package com.dalrobex.newmytrips.tripdetails.baggage.tracker.viewholders

import android.view.LayoutInflater
import android.view.View
import com.dalrobex.ek.android.databinding.RowBaggageTrackerBaggageStatusBinding
import com.dalrobex.ek.android.databinding.RowBaggageTrackerSinglePaxBaggageInfoBinding
import com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus.BaggageReclaimInfo
import com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus.BaggageStatuses
import com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus.Passenger
import com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus.WayFinder
import com.dalrobex.userinterface.R
import com.dalrobex.widget.BaggageFlightCard

class SinglePassengerItem(private val itemBinding: RowBaggageTrackerSinglePaxBaggageInfoBinding,
                          private val baggageFlightCard: BaggageFlightCard) : PassengerItem() {

    fun bind(passenger: Passenger) {
        itemBinding.passengerInfo.setPassenger(passenger)

        // Arrival info takes priority over the status list. If both are null, the views are left
        // untouched.
        passenger.arrivalInfo?.let {
            //Arrival Section and WayFinder
            setupReclaimView(it)
        } ?: kotlin.run {
            //Baggage List
            passenger.baggageStatuses?.let {
                setupBaggageStatusView(it)
            }
        }
    }

    private fun setupBaggageStatusView(baggageStatuses: List<BaggageStatuses>) {
        itemBinding.baggageReclaim.baggageReclaimView.visibility = View.GONE
        itemBinding.baggageStatusContainer.visibility = View.VISIBLE

        // An empty list skips the header and the expandability update, but the listener and the
        // clearing below still run.
        if (baggageStatuses.isNotEmpty()) {
            itemBinding.baggageStatus.setStatus(baggageStatuses[ZERO_INDEX])
            itemBinding.baggageStatus.setStatusColor(getStatusColor(itemBinding.root.context, baggageStatuses[ZERO_INDEX].status))
            // With one status, expandable is false and the tighter padding is applied. With three
            // statuses, the card can expand: the header shows the first and the other two are
            // inflated into the expandable area.
            val expandable = baggageStatuses.size > CARD_EXPANDABLE_LIMIT
            baggageFlightCard.setCardExpandable(expandable)
            if (!expandable) {
                itemBinding.baggageStatusContainer.setPadding(0,
                        itemBinding.root.resources.getDimensionPixelSize(R.dimen.dp8),
                        0,
                        itemBinding.root.resources.getDimensionPixelSize(R.dimen.dp16))
            }
        }
        baggageFlightCard.setOnExpandChangeListener(object: BaggageFlightCard.OnExpandChangeListener {
            override fun onExpandedChange(view: View, isChecked: Boolean) {
                baggageFlightCard.setCardExpanded(isChecked, forced = false)
            }
        })
        // For a list of zero or one status, drop(1) yields nothing, so the expandable area is only
        // cleared.
        addExpandableItems(baggageStatuses)
    }

    private fun addExpandableItems(baggageStatuses: List<BaggageStatuses>) {
        // The card is reused between binds. Clearing first stops status rows from earlier binds
        // from piling up.
        baggageFlightCard.getExpandableContent().removeAllViews()
        baggageStatuses.drop(1).forEach {
            RowBaggageTrackerBaggageStatusBinding.inflate(
                    LayoutInflater.from(itemBinding.root.context),
                    baggageFlightCard.getExpandableContent(), true)
                    .apply {
                setStatus(it)
                setStatusColor(this@SinglePassengerItem.getStatusColor(itemBinding.root.context, it.status))
            }
        }
    }

    private fun setupReclaimView(baggageReclaimInfo: BaggageReclaimInfo) {
        itemBinding.baggageStatusContainer.visibility = View.GONE
        itemBinding.baggageReclaim.baggageReclaimView.visibility = View.VISIBLE
        itemBinding.baggageReclaim.setBaggageReclaimInfo(baggageReclaimInfo)
        setUpWayFinder(baggageReclaimInfo.wayFinder)
        // Reclaim mode never lets the card expand, whatever was set by an earlier bind.
        baggageFlightCard.setCardExpandable(false)
    }

    private fun setUpWayFinder(wayFinder: WayFinder?) {
        // A null way finder hides its section, so a recycled row does not keep an earlier one.
        wayFinder?.let {
            itemBinding.baggageReclaim.tripWayFinderSection.visibility = View.VISIBLE
            itemBinding.baggageReclaim.setWayFinder(it)
            // Clicks are passed to the card's own way-finder listener, so whatever the card holds
            // when this runs handles them.
            itemBinding.baggageReclaim.tripWayFinderSection.setOnWayFinderClickListener(baggageFlightCard.onWayFinderClickListener)
        } ?: kotlin.run {
            itemBinding.baggageReclaim.tripWayFinderSection.visibility = View.GONE
        }
    }

    companion object {
        private const val CARD_EXPANDABLE_LIMIT = 1
        private const val ZERO_INDEX = 0
    }
}
