/*
 * Serializable pickup state: a required selected time string and an optional city.
 */
package com.dalrobex.newmytrips.chauffeur.state

import kotlinx.serialization.Serializable

@Serializable
data class PickupTimeState(
    val city: String? = null,
    val selectedTime: String
)
