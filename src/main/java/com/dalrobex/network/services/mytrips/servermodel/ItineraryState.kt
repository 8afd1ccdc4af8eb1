/*
 * Three serializable progress states of a leg: not yet departed, underway, or arrived.
 */
package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.Serializable

@Serializable
enum class ItineraryState {
    NOT_DEPARTED, IN_PROGRESS, ARRIVED
}
