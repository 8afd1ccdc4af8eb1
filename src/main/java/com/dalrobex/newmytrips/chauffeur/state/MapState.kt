/*
 * Serializable immutable place record: latitude and longitude doubles plus four descriptive
 * strings.
 */
package com.dalrobex.newmytrips.chauffeur.state

import kotlinx.serialization.Serializable

@Serializable
data class MapState(
    val latitude: Double,
    val longitude: Double,
    val name: String,
    val address: String,
    val city: String,
    val country: String,
)
