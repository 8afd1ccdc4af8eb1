/*
 * Builds one boarding-pass page for one passenger of a flight from a data-binding layout, then
 * keeps it up to date. getItem must run first, because it creates the binding that all other
 * methods write to. It wires the pull-to-refresh and share listeners, fills in the flight data and
 * sets the two wallet flags. updateFlightData can be called again later to rebind the passenger's
 * badges, class colour, tier, labels and wayfinder section. The wallet updates and hideRefreshing
 * change only the binding that already exists.
 */
package com.dalrobex.newmytrips.boardingpass.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.dalrobex.base.configurations.repository.ConfigurationsRepository
import com.dalrobex.base.model.AirportMap
import com.dalrobex.base.translation.TranslationContentProvider
import com.dalrobex.mytrips.databinding.BoardingPassItemBinding
import com.dalrobex.newmytrips.boardingpass.BoardingPassHelper
import com.dalrobex.newmytrips.boardingpass.repository.BoardingPassModel
import com.dalrobex.newmytrips.boardingpass.repository.travelClassWithoutSuffix
import com.dalrobex.newmytrips.boardingpass.ui.BoardingPassAdapter.BoardingPassMapNavigationListener
import com.dalrobex.newmytrips.boardingpass.ui.BoardingPassAdapter.BoardingPassShareListener
import com.dalrobex.newmytrips.boardingpass.ui.BoardingPassAdapter.BoardingPassSwipeRefreshListener

class BoardingPassItemViewHolder(
    private val translationContentProvider: TranslationContentProvider,
    private var flight: BoardingPassModel.BoardingPassFlight,
    private var showShareMenu: Boolean,
    private var boardingPassShareListener: BoardingPassShareListener,
    private var boardingPassSwipeRefreshListener: BoardingPassSwipeRefreshListener? = null,
    private val configurationsRepository: ConfigurationsRepository,
    private val boardingPassMapNavigationListener: BoardingPassMapNavigationListener

) {
    /**
     * Set only in getItem, so calling any other method before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: BoardingPassItemBinding

    fun getItem(
        container: ViewGroup,
        position: Int,
        isAddToGoogleWalletEnabled: Boolean,
        isAddToSamsungWalletEnabled: Boolean
    ): ViewDataBinding {
        // Inflated with attachToParent false, so the view is not added to container here and the
        // returned binding's root has to be attached elsewhere.
        binding = BoardingPassItemBinding.inflate(LayoutInflater.from(container.context), container, false)

        // The refresh lambda keeps this position, so a later updateFlightData call with another
        // position does not change which index the refresh reports.
        initSwipeRefresh(position)
        binding.clickListener = boardingPassShareListener
        // Uses the flight and showShareMenu given to the constructor.
        updateFlightData(flight, position, showShareMenu)
        binding.isAddToGoogleWalletEnabled = isAddToGoogleWalletEnabled
        binding.isAddToSamsungWalletEnabled = isAddToSamsungWalletEnabled
        return binding
    }

    fun updateAddToGoogleWalletEnabled(enabled: Boolean) {
        binding.isAddToGoogleWalletEnabled = enabled
        // Applies the change to the views now instead of waiting for the next frame.
        binding.executePendingBindings()
    }

    fun updateAddToSamsungWalletEnabled(enabled: Boolean) {
        binding.isAddToSamsungWalletEnabled = enabled
        binding.executePendingBindings()
    }

    /**
     * position indexes flight.boardingPassPassengers, so a value outside that list throws
     * IndexOutOfBoundsException.
     */
    fun updateFlightData(flight: BoardingPassModel.BoardingPassFlight, position: Int, showShareMenu: Boolean) {
        binding.flight = flight
        this.showShareMenu = showShareMenu
        val passenger: BoardingPassModel.BoardingPassFlight.BoardingPassPassenger = flight.boardingPassPassengers[position]
        // One badge for each priority service the passenger has
        val badgeCount = (if (passenger.tsaPreCheckEligibility) 1 else 0) +
                (if (passenger.fastTrackStation != null) 1 else 0) +
                (if (passenger.smartAccess == null) 0 else 1)

        // Example: TSA PreCheck eligible, no fastTrackStation and a non-null smartAccess gives 1 +
        // 0 + 1 = 2.
        binding.badgeCount = badgeCount
        binding.passenger = passenger
        binding.classColor = BoardingPassHelper.getClassBackgroundColor(binding.root.context, passenger.travelClass)
        binding.travelClass = passenger.travelClassWithoutSuffix()

        // When tierType is null this is skipped, and tierColor and tierType keep whatever values
        // the binding already had.
        passenger.tierType?.let {
            val pair = BoardingPassHelper.getSkywardsTextViewBackgroundAndText(
                binding.root.context,
                it
            )
            // The helper's pair holds the tier's background as first and its text as second.
            binding.tierColor = pair.first
            binding.tierType = pair.second
        }

        // These labels are written straight to the views rather than through binding variables, so
        // executePendingBindings does not affect them.
        binding.boardingCheckinStart.text = translationContentProvider.getEnglishString("olciRewrite.boardingpass_check_in_title")
        binding.boardingSecurityLabel.text = translationContentProvider.getEnglishString("olciRewrite.boardingpass_security_clear_title")
        binding.boardingPassGateLabel.text = translationContentProvider.getEnglishString("mytrips.boardingpass.gate_label")
        binding.boardingSeat.text = translationContentProvider.getEnglishString("mytrips.tripdetails.boarding_pass.seat")
        binding.boardingStartsAt.text = translationContentProvider.getEnglishString("mytrips.tripdetails.flight.boarding")
        binding.boardingZone.text = translationContentProvider.getEnglishString("mytrips.tripdetails.boarding_pass.boarding_zone")

        updateWayFinderUi(flight.boardingPassMapList)
        binding.executePendingBindings()
    }

    /**
     * Shows the map section only when the configuration flag is on and the list has at least one
     * map. The else branch blanks every wayfinder field so that a rebind clears earlier values.
     */
    private fun updateWayFinderUi(boardingPassMapList: List<AirportMap>?) =
        if (configurationsRepository.isWayFinderEnabled && !boardingPassMapList.isNullOrEmpty()) {
            binding.wayFinderIsEnabled=true
            // Only the first map supplies the airport code and deep link shown on the card.
            val wayFinderAirportMap: AirportMap = boardingPassMapList[0]

            binding.wayFinderTitle = translationContentProvider.getString(
                "myTrips.tripDetails.itinerary.airportMap.cta.title")
            binding.wayFinderAirportCode = wayFinderAirportMap.code
            binding.wayFinderCtaDeepLink = wayFinderAirportMap.cta.actionURI


            // The click handler passes the whole map list, not just the first entry, and it is
            // replaced on every update.
            binding.wayFinderInfoLayout.setOnClickListener {
                boardingPassMapNavigationListener.onOpenMapNavigation(boardingPassMapList)
            }
        }
        else {
            binding.wayFinderIsEnabled=false
            binding.wayFinderTitle = ""
            binding.wayFinderAirportCode = ""
            binding.wayFinderCtaDeepLink = ""
        }

    private fun initSwipeRefresh(position: Int) {
        // With no refresh listener, a pull does nothing and the spinner stays until hideRefreshing
        // is called.
        binding.boardingPassSwipeRefresh.setOnRefreshListener {
            boardingPassSwipeRefreshListener?.onPullToRefresh(position)
        }
    }

    fun hideRefreshing() {
        binding.boardingPassSwipeRefresh.isRefreshing = false
    }
}
