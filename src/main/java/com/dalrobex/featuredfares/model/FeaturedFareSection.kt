/*
 * Serializable fare section: a header plus destination lists keyed by string, with the map
 * decoding as empty when absent.
 */
package com.dalrobex.featuredfares.model

import kotlinx.serialization.Serializable

@Serializable
data class FeaturedFareSection(
    val header: FeaturedFareSectionHeader,
    val airportDestinations: Map<String, List<Destination>> = emptyMap()
)
