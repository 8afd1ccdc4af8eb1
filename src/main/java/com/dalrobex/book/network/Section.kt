/*
 * Models one deserialized group of stations; JSON key areResultsPoweredByGoogle fills
 * isPoweredByGoogle.
 */
package com.dalrobex.book.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Section(
    val sectionType: SectionType,
    val sectionName: String,
    val stations: List<Station>,
    @SerialName("areResultsPoweredByGoogle") val isPoweredByGoogle: Boolean
)
