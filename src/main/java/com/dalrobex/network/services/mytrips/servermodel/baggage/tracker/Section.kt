/*
 * Serializable group of flights that share one travel direction.
 */
package com.dalrobex.network.services.mytrips.servermodel.baggage.tracker

import kotlinx.serialization.Serializable

@Serializable
data class Section(
    val direction: Direction,
    val flights: List<Flight>,
) {
    /**
     * Values are matched by constant name during decoding.
     */
    @Serializable
    enum class Direction { NOT_SPECIFIED, OUTBOUND, INBOUND }
}
