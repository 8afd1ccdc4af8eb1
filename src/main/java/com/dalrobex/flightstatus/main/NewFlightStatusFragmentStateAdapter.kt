/*
 * Supplies the flight status pager with a new fragment for each of its three tab positions,
 * created on demand.
 */
package com.dalrobex.flightstatus.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalrobex.flightstatus.search.byNumber.NewSearchByNumberFragment
import com.dalrobex.flightstatus.search.byroute.NewSearchByRouteFragment
import com.dalrobex.flightstatus.search.trackedFlight.NewTrackedFlightFragment

class NewFlightStatusFragmentStateAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    /**
     * Position 0 is search by number, 1 search by route and 2 tracked flights; any other position
     * throws.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> NewSearchByNumberFragment()
        1 -> NewSearchByRouteFragment()
        2 -> NewTrackedFlightFragment()
        else -> throw IllegalStateException("Position not recognized $position")
    }

    /**
     * Must equal the number of cases handled in createFragment and the number of tab titles.
     */
    override fun getItemCount(): Int = 3
}
