/*
 * Serializable response listing e-tickets, each carrying only a URL string.
 */
package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.Serializable

@Serializable
data class EticketModel(val etickets: List<Eticket>) {
    @Serializable
    data class Eticket(val url: String)
}
