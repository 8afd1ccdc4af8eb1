/*
 * Holds the list of SkySurferAccount entries, converted to and from JSON or other formats by
 * kotlinx.serialization.
 */
package com.dalrobex.network.skywards.models

import kotlinx.serialization.Serializable

@Serializable
data class LinkedSkySurfersResponse(val skySurfers: List<SkySurferAccount>)
