package com.dalrobex.book.promotionalcode.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Passenger information for a promotional code
 */
@Serializable
data class Passenger(
    val startCount: Int? = null,
    val increment: List<Int>? = null,
    val types: List<PassengerType>,
    val maxAdultsAllowed: Int? = null,
    @SerialName("maxPassengersAllowed")
    val maxPersonsAllowed: Int? = null
)
