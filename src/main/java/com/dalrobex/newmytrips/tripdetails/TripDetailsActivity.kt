package com.dalrobex.newmytrips.tripdetails

/**
 * Tab query values and the screen ids for the overview, itinerary and extras tabs.
 */
private const val QUERY_PARAM_TAB = "tab"
private const val TAB_EXTRA = "extra"
private const val TAB_ITINERARY = "itinerary"
private const val SCREEN_NAME_TRIP_OVERVIEW_ID = "trip-overview"
private const val SCREEN_NAME_TRIP_ITINERARY_ID = "trip-itinerary"
private const val SCREEN_NAME_TRIP_EXTRAS_ID = "trip-extras"
