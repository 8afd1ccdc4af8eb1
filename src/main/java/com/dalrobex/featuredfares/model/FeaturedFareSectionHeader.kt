/*
 * Serializable header data embedded in FeaturedFareSection; every field except the featured
 * airport sections has no default, so it must be present when decoding.
 */
package com.dalrobex.featuredfares.model

import kotlinx.serialization.Serializable

@Serializable
data class FeaturedFareSectionHeader(
    val title: String,
    val seeAll: ActionLabel,
    val subtitle: String,
    val selectedAirport: Airport,
    val featuredAirportSections: List<FeaturedAirportsSection> = emptyList()
)
