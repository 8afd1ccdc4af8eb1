/*
 * Moves the host's pager to each emitted search tab without smooth scroll, and only when the
 * position differs. It reads binding, so emissions must arrive while the host's view exists.
 */
package com.dalrobex.book

import com.dalrobex.book.network.SearchType
import kotlinx.coroutines.flow.FlowCollector

internal class FlightSearchTabCollector(private val fragment: FlightSearchFragment) : FlowCollector<SearchType> {
	override suspend fun emit(searchType: SearchType) {
		val newPosition = searchType.toInt()
		
		if (fragment.binding.flightSearchViewPager.currentItem != newPosition)
			fragment.binding.flightSearchViewPager.setCurrentItem(newPosition, false)
	}
}
