/*
 * Carries a serializable promotion result in which every part is optional.
 */
package com.dalrobex.book.promotionalcode.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so input lacking any key still decodes.
 */
@Serializable
data class Promotion(
    val offers: List<Offer>? = null,
    val booking: Booking? = null,
    val metadata: MetaData? = null,
    val errors: List<Error>? = null,
    val offerId : String? = null,
    val inputsRequired: List<Input>? = null,
    val offerDetails: OfferDetails? = null,
)
