package com.dalrobex.book

/**
 *	Keeps the view pager in sync with the currently selected search tab.
 */
internal suspend fun FlightSearchFragment.collectCurrentTab(): Nothing =
	flightSearchViewModel.getCurrentTab().collect(FlightSearchTabCollector(this))
