/*
 * Serializable section pairing a heading with its ordered list of cards.
 */
package com.dalrobex.home.model

import kotlinx.serialization.Serializable

@Serializable
data class ImportantInfo(
    val cardTitle: String,
    val cards: List<ImportantInfoCard>
)
