/*
 * Supplies the three flight search pages to ViewPager2: position 0 is return, 1 is one-way and 2
 * is multi-city, matching SearchType.toInt and the host's position mapping. Any other position
 * throws, so the item count of 3 must stay in step with these cases.
 */
package com.dalrobex.book

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalrobex.book.multicity.MultiCityFragment
import com.dalrobex.book.onewayandretrurn.OneWayAndReturnFragment
import com.dalrobex.book.onewayandretrurn.OneWayOrReturn

/**
 * This is adapter class which have implementations of ViewPager2 Implementation
 */
class FlightSearchPageAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

	override fun getItemCount(): Int {
		return 3
	}

	override fun createFragment(position: Int): Fragment {
		// Return a NEW fragment instance in createFragment(int)
	    return when (position) {
        	ZERO -> OneWayAndReturnFragment.newInstance(OneWayOrReturn.RETURN)
	        ONE -> OneWayAndReturnFragment.newInstance(OneWayOrReturn.ONE_WAY)
    	    TWO -> MultiCityFragment()
	        else -> throw RuntimeException("Position should not exceed 2")
    	}
	}

	private companion object {
		const val ZERO = 0; const val ONE = 1; const val TWO = 2
	}
}
