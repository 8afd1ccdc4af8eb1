/*
 * Holds the text and image fields for an upgrade choice card, with cabin class fields and events
 * nullable; unlike CheckinFlights, it is not marked @Serializable.
 */
package com.dalrobex.network.services.mytrips.servermodel

data class ChoiceUpgradeCardData(
    val imageUrl: String,
    val imageContentDescription: String,
    val title: String,
    val subtitle: String,
    val from: String,
    val cabinClass: String?,
    val cabinClassSpan: String?,
    val cardEvents: CardEvents?,
)
