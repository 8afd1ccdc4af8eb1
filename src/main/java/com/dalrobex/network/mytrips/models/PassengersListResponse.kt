/*
 * Carries a passenger list payload for kotlinx.serialization: a banner image URL, two titles and
 * the passenger entries.
 */
package com.dalrobex.network.mytrips.models

import kotlinx.serialization.Serializable

@Serializable
data class PassengersListResponse(
    val bannerImageURL: String,
    val title: String,
    val itemsTitle: String,
    val items: List<PassengerInfo>
)
