/*
 * View-type ids that AirportsAdapter maps its row classes to and from.
 */
package com.dalrobex.book.airportpicker.adapter

internal const val SECTION_TYPE = 0
internal const val AIRPORT_TYPE = 1
internal const val USE_MY_CURRENT_LOCATION_BUTTON_TYPE = 2
