/*
 * Supplies ViewPager pages for one boarding-pass flight: one page per passenger, or a single error
 * page when the flight carries an error message. setFlightData must store a flight before the
 * pager asks for pages. The share and map listeners must be set before a passenger page is built,
 * because getItem reads both. Normal pages are built by a BoardingPassItemViewHolder kept in
 * viewHolderMap by position, so refresh, hide-refresh and wallet toggles can reach them later.
 * Error page roots are tracked in errorPages, so getItemPosition makes the pager rebuild them on
 * each data change while holder pages stay.
 */
package com.dalrobex.newmytrips.boardingpass.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter

import com.dalrobex.base.configurations.repository.ConfigurationsRepository
import com.dalrobex.base.model.AirportMap
import com.dalrobex.base.translation.TranslationContentProvider
import com.dalrobex.mytrips.databinding.BoardingPassFlightErrorItemBinding
import com.dalrobex.mytrips.databinding.BoardingPassFlightErrorMbpDisabledItemBinding
import com.dalrobex.mytrips.databinding.BoardingPassPassengerErrorItemBinding
import com.dalrobex.newmytrips.boardingpass.BoardingPassHelper
import com.dalrobex.newmytrips.boardingpass.repository.BoardingPassModel.BoardingPassFlight
import com.dalrobex.newmytrips.boardingpass.repository.travelClassWithoutSuffix

import javax.inject.Inject

import org.apache.commons.lang3.StringUtils

class BoardingPassAdapter @Inject constructor(
    val translationContentProvider: TranslationContentProvider,
    val configurationsRepository: ConfigurationsRepository
) :
    PagerAdapter() {

    private var flight: BoardingPassFlight? = null

    /**
     * One holder per page position; a page recreated at the same position overwrites its entry,
     * and the update methods below reach only holders present here.
     */
    private val viewHolderMap = HashMap<Int, BoardingPassItemViewHolder>()

    /**
     * Root views of live flight and passenger error pages, which have no holder to refresh.
     */
    private val errorPages = HashSet<View>()

    private var showShareMenu = true

    /**
     * Together with the flight's errorCode, this picks which flight error layout
     * getFlightErrorItem inflates.
     */
    private var showErrorScreenWithEBPOption = false

    /**
     * The wallet flags are passed to holders created later; the show methods also push changes to
     * holders already built.
     */
    private var isAddToGoogleWalletEnabled: Boolean = false

    private var isAddToSamsungWalletEnabled: Boolean = false

    var boardingPassSwipeRefreshListener: BoardingPassSwipeRefreshListener? = null

    lateinit var boardingPassShareListener: BoardingPassShareListener

    lateinit var boardingPassMapNavigationListener: BoardingPassMapNavigationListener

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    /**
     * The flight error page is used when the flight has an error message or no passengers.
     * Otherwise the page is a passenger error page if that passenger has one, or else a normal
     * page. position indexes boardingPassPassengers and stays below its size, because getCount
     * returns that size when there is no flight error.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view =
            if (StringUtils.isNotEmpty(flight!!.errorMessage) || flight!!.boardingPassPassengers.isEmpty()) {
                getFlightErrorItem(container)
            } else {
                if (StringUtils.isNotEmpty(flight!!.boardingPassPassengers[position].errorMessage)) {
                    getPassengerErrorItem(container, position)
                } else {
                    getItem(container, position)
                }
            }
        container.addView(view.root)
        // Only the three error binding types are tracked; normal pages are left out so
        // getItemPosition keeps them.
        if (view is BoardingPassFlightErrorItemBinding || view is BoardingPassFlightErrorMbpDisabledItemBinding ||
            view is BoardingPassPassengerErrorItemBinding
        ) {
            errorPages.add(view.root)
        }
        return view.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Dropping the root here keeps errorPages limited to pages still attached to the pager.
        errorPages.remove(`object`)
        container.removeView(`object` as View)
    }

    /**
     * POSITION_NONE makes the pager destroy and re-instantiate error pages after
     * notifyDataSetChanged, while holder pages stay in place.
     */
    override fun getItemPosition(`object`: Any): Int =
        if (errorPages.contains(`object`)) PagerAdapter.POSITION_NONE else PagerAdapter.POSITION_UNCHANGED

    override fun getCount(): Int = flight?.let {
        // A flight error collapses the pager to one page: with 3 passengers and an error message
        // the count is 1, without one it is 3, and with no flight set it is 0.
        return if (StringUtils.isNotEmpty(it.errorMessage)) 1
        else it.boardingPassPassengers.size
    } ?: 0

    private fun getFlightErrorItem(container: ViewGroup): ViewDataBinding {
        // The MBP-disabled layout is used only when errorCode is MBP_DISABLED and the EBP option
        // flag is set; MBP_DISABLED with the flag off, or any other code, gets the plain error
        // layout.
        return if ("MBP_DISABLED" != flight?.errorCode || !showErrorScreenWithEBPOption) {
            val binding = BoardingPassFlightErrorItemBinding.inflate(
                LayoutInflater.from(container.context),
                container, false
            )
            binding.flight = flight

            val wayFinderInfo =
                getWayFinderInfo(flight!!.boardingPassMapList)
            binding.wayFinderIsEnabled = wayFinderInfo.enabled
            binding.wayFinderTitle = wayFinderInfo.title
            binding.wayFinderAirportCode = wayFinderInfo.airportCode
            binding.wayFinderCtaDeepLink = wayFinderInfo.deepLink
            // The lambda reads the flight field at tap time, so after setFlightData it opens the
            // newer flight's maps, and it does nothing when that list is null.
            binding.wayFinderInfoLayout.setOnClickListener {
                flight!!.boardingPassMapList?.let {
                    boardingPassMapNavigationListener.onOpenMapNavigation(it)
                }
            }
            binding
        } else {
            val binding =
                BoardingPassFlightErrorMbpDisabledItemBinding.inflate(
                    LayoutInflater.from(container.context),
                    container,
                    false
                )
            binding.flight = flight

            val wayFinderInfo =
                getWayFinderInfo(flight!!.boardingPassMapList)
            binding.wayFinderIsEnabled = wayFinderInfo.enabled
            binding.wayFinderTitle = wayFinderInfo.title
            binding.wayFinderAirportCode = wayFinderInfo.airportCode
            binding.wayFinderCtaDeepLink = wayFinderInfo.deepLink
            binding.wayFinderInfoLayout.setOnClickListener {
                flight!!.boardingPassMapList?.let {
                    boardingPassMapNavigationListener.onOpenMapNavigation(it)
                }
            }

            binding
        }
    }

    private fun getPassengerErrorItem(container: ViewGroup, position: Int): ViewDataBinding {
        val binding = BoardingPassPassengerErrorItemBinding.inflate(
            LayoutInflater.from(container.context),
            container, false
        )
        binding.flight = flight
        val passenger = flight!!.boardingPassPassengers[position]
        binding.passenger = passenger
        binding.travelClass = passenger.travelClassWithoutSuffix()
        val classColor = BoardingPassHelper.getClassBackgroundColor(container.context, passenger.travelClass)
        binding.classColor = classColor
        // Tier colour and label are bound only when tierType is present; otherwise this method
        // leaves those binding variables unset.
        passenger.tierType?.let {
            val skywardsTextBackgroundAndTextValue =
                BoardingPassHelper.getSkywardsTextViewBackgroundAndText(binding.root.context, it)
            binding.tierColor = skywardsTextBackgroundAndTextValue.first
            binding.tierType = skywardsTextBackgroundAndTextValue.second
        }

        val wayFinderInfo =
            getWayFinderInfo(flight!!.boardingPassMapList)
        binding.wayFinderIsEnabled = wayFinderInfo.enabled
        binding.wayFinderTitle = wayFinderInfo.title
        binding.wayFinderAirportCode = wayFinderInfo.airportCode
        binding.wayFinderCtaDeepLink = wayFinderInfo.deepLink
        binding.wayFinderInfoLayout.setOnClickListener {
            flight!!.boardingPassMapList?.let {
                boardingPassMapNavigationListener.onOpenMapNavigation(it)
            }
        }

        return binding
    }

    private fun getItem(container: ViewGroup, position: Int): ViewDataBinding {
        // The holder captures the current flight, share flag and listeners; later flight changes
        // reach it only through updateFlightData in setFlightData.
        val boardingPassItemViewHolder =
            BoardingPassItemViewHolder(
                translationContentProvider,
                flight!!,
                showShareMenu,
                boardingPassShareListener,
                boardingPassSwipeRefreshListener,
                configurationsRepository,
                boardingPassMapNavigationListener
            )

        viewHolderMap[position] = boardingPassItemViewHolder
        return boardingPassItemViewHolder.getItem(
            container, position,
            isAddToGoogleWalletEnabled = isAddToGoogleWalletEnabled,
            isAddToSamsungWalletEnabled = isAddToSamsungWalletEnabled
        )
    }

    private fun getWayFinderInfo(boardingPassMapList: List<AirportMap>?): WayFinderInfo {
        // Starts disabled with empty strings, which is the result whenever the list is null or
        // empty or the way-finder config flag is off.
        var wayFinderInfo = WayFinderInfo(false, "", "", "")
        boardingPassMapList?.let {
            if (configurationsRepository.isWayFinderEnabled && it.isNotEmpty()) {
                // Only the first airport map supplies the code and deep link; with two maps the
                // second is ignored here, although the click handlers pass the whole list.
                val map = it[0]
                wayFinderInfo =
                    WayFinderInfo(
                        true,
                        translationContentProvider.getString("myTrips.tripDetails.itinerary.airportMap.cta.title"),
                        map.code,
                        map.cta.actionURI
                    )
            }
        }
        return wayFinderInfo
    }

    fun setFlightData(
        flight: BoardingPassFlight,
        position: Int,
        showShareMenu: Boolean,
        showErrorScreenWithEBPOption: Boolean
    ) {
        // Stored before notifyDataSetChanged because getCount and instantiateItem read this field
        // during the pager's update.
        this.flight = flight
        this.showShareMenu = showShareMenu
        this.showErrorScreenWithEBPOption = showErrorScreenWithEBPOption
        // getItemPosition rebuilds error pages but keeps holder pages. So only the holder at
        // position is refreshed below; other holder pages keep their earlier data.
        notifyDataSetChanged()
        viewHolderMap[position]?.updateFlightData(
            flight, position,
            this.showShareMenu
        )
    }

    /**
     * This does nothing when position holds an error page or was never built as a normal page.
     */
    fun hideRefreshing(position: Int) {
        viewHolderMap[position]?.hideRefreshing()
    }

    /**
     * The field covers holders created later; the loop updates those already built.
     */
    fun showAddToGoogleWallet(show: Boolean) {
        isAddToGoogleWalletEnabled = show
        viewHolderMap.forEach { (_, viewHolder) ->
            viewHolder.updateAddToGoogleWalletEnabled(show)
        }
    }

    fun showAddToSamsungWallet(show: Boolean) {
        isAddToSamsungWalletEnabled = show
        viewHolderMap.forEach { (_, viewHolder) ->
            viewHolder.updateAddToSamsungWalletEnabled(show)
        }
    }

    interface BoardingPassSwipeRefreshListener {
        fun onPullToRefresh(position: Int)
    }

    interface BoardingPassShareListener {
        fun onShareSms()

        fun onShareEmail()

        fun onPrintBoardingPass()

        fun onAddToGooglePay()

        fun onAddToSamsungWallet()
    }

    interface BoardingPassMapNavigationListener {
        /**
         * Receives the flight's full map list, not just the first entry used for the way-finder
         * row.
         */
        fun onOpenMapNavigation(airports: List<AirportMap>)
    }
}
