/*
 * Describes one trip leg between two stations, with optional departure and arrival dates and a
 * cabin class.
 */
package com.dalrobex.book.airportpicker

import java.io.Serializable
import java.util.Calendar

data class UiSegment(
    val from: StationUiModel,
    val to: StationUiModel,
    val departureDate: Calendar?,
    val arrivalDate: Calendar?,
    val cabinClass: String
) : Serializable
