/*
 * Supplies the three trip detail pages to a ViewPager2, each built from the same payload: position
 * 0 is the overview, 1 the itinerary and 2 the extras. FragmentStateAdapter only requests
 * positions below getItemCount. The fallback branch, which logs and returns an overview page, is
 * therefore reached only if the count and the position mapping disagree.
 */
package com.dalrobex.newmytrips.tripdetails

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dalrobex.base.model.Payload
import com.dalrobex.newmytrips.tripdetails.extras.TripExtrasFragment
import com.dalrobex.newmytrips.tripdetails.itinerary.TripItineraryFragment
import com.dalrobex.newmytrips.tripdetails.overview.TripOverviewFragment

import timber.log.Timber

class TripDetailsPageAdapter(activity: FragmentActivity, val payload: Payload) :
    FragmentStateAdapter(activity) {
    override fun createFragment(position: Int): Fragment {
        val fragment: Fragment
        when (position) {
            0 -> fragment = TripOverviewFragment.newInstance(payload)
            1 -> fragment = TripItineraryFragment.newInstance(payload)
            2 -> fragment = TripExtrasFragment.newInstance(payload)
            else -> {
                Timber.e("Unsupported fragment number: All other cases TripOverview should be loaded")
                fragment = TripOverviewFragment.newInstance(payload)
            }
        }
        return fragment
    }

    override fun getItemCount() = 3
}
