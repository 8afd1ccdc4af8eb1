package com.dalrobex.book.promotionalcode.model

import kotlinx.serialization.Serializable

/**
 * The travel window of an offer, as yyyy-MM-dd dates; either end may be missing.
 */
@Serializable
data class Travel(
    val start: String? = null,
    val end: String? = null
)
