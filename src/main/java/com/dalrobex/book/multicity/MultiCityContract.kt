/*
 * UI model for one multi-city flight row: nullable stations, city names and date, plus visibility
 * and enabled flags for the add-flight button.
 */
package com.dalrobex.book.multicity

import com.dalrobex.book.DateAndDayPair

interface MultiCityContract {
    data class FlightUiModel(
        val fromStationCode: String?,
        val fromCityName: String?,
        val toStationCode: String?,
        val toCityName: String?,
        val dateAndDayPair: DateAndDayPair?,
        val addAnotherFlightVisible: Boolean,
        val addAnotherFlightEnabled: Boolean)
}
