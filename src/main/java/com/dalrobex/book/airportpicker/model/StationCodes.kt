/*
 * Holds a list of station code strings as one value.
 */
package com.dalrobex.book.airportpicker.model

data class StationCodes(val stationCodes: List<String>)
