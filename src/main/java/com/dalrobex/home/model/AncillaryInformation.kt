/*
 * Serializable section whose cards list decodes each entry under AdditionalInformationCard's
 * rules.
 */
package com.dalrobex.home.model

import kotlinx.serialization.Serializable

@Serializable
data class AncillaryInformation(
    val title: String,
    val cards: List<AdditionalInformationCard>
)
