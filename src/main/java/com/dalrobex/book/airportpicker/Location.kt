package com.dalrobex.book.airportpicker

import java.io.Serializable

/**
 * A station's coordinates as the airport picker carries them; Serializable because
 * StationUiModel travels in intents.
 */
data class Location(
    val latitude: Double,
    val longitude: Double
) : Serializable
