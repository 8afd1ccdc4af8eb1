/*
 * Serializable leg kinds, each carrying an id string identical to its constant name.
 */
package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.Serializable

@Serializable
enum class LegType(val id: String) {
    FLIGHT("FLIGHT"),
    BUS("BUS"),
    TRAIN("TRAIN")
}
