/*
 * Holds one promotional offer's text, redeemable code, optional image and countdown, and links.
 */
package com.dalrobex.book.promotionalcode.model

import kotlinx.serialization.Serializable

/**
 * Because imageUri and countDownText default to null, encoded input may omit them; all other
 * properties are required.
 */
@Serializable
data class OfferDetails(
    val title: String,
    val imageUri: String? = null,
    val countDownText: String? = null,
    val code: String,
    val heading: String,
    val body: String,
    val links: List<Link>
)
