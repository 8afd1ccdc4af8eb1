package com.dalrobex.book.promotionalcode.model

import kotlinx.serialization.Serializable

/**
 * Request body of the promotion check: the code, the texts of the additional inputs the offer
 * asked for, and the offer id when those inputs call for it. Fields left null are sent as null.
 */
@Serializable
data class PromotionalCode(
    val promoCode: String,
    val perishableCode: String? = null,
    val emailAddress: String? = null,
    val login: String? = null,
    val password: String? = null,
    val uniqueIdentifier: String? = null,
    val domain: String? = null,
    val offerId: String? = null,
)
