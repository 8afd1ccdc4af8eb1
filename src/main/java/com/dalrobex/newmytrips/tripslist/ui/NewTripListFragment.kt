package com.dalrobex.newmytrips.tripslist.ui

private const val KEY_SPAN_COUNT = "KEY_SPAN_COUNT"
/**
 * Public, unlike its neighbours, so other files can read it.
 */
const val SCREEN_NAME_ID = "my-trips"
private const val TRIP_LIST_PAGE = "Trip List"
