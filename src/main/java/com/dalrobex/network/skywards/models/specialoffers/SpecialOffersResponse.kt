/*
 * Serializable wrapper for a list of offers, null when the field is absent.
 */
package com.dalrobex.network.skywards.models.specialoffers

import kotlinx.serialization.Serializable

@Serializable
data class SpecialOffersResponse(
    var offers: List<Offer>?=null
)
