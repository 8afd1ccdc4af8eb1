/*
 * Holds one serializable offer's conditions; only passengers and cabinClasses have no defaults.
 */
package com.dalrobex.book.promotionalcode.model

import kotlinx.serialization.Serializable

/**
 * When decoding, fields left out of the input take their null defaults.
 */
@Serializable
data class Offer(
    val airports: Airport? = null,
    val passengers: Passenger,
    val cabinClasses: List<CabinClassType>,
    val validity: Validity? = null,
    val daysOfTheWeek: List<String>? = null
)
