/*
 * Holds an offer's texts, an optional image URL and two Cta values.
 */
package com.dalrobex.book.promotionalcode.model

import java.io.Serializable

/**
 * Implements only java.io.Serializable.
 */
data class ExclusiveOffer(
    val title: String,
    val imageUrl: String?,
    val heading: String,
    val temporalInfo: String?,
    val content: String,
    val paragraph: String,
    val firstCta: Cta,
    val secondCta: Cta
) : Serializable
