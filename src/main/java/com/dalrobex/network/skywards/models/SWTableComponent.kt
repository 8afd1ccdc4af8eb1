/*
 * Describes a titled table; both JSON keys are required, and section_content decodes as a list of
 * lists.
 */
package com.dalrobex.network.skywards.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SWTableComponent(@SerialName(value = "section_title") val sectionTitle: String,
                            @SerialName(value = "section_content") val sections: List<List<SWTableSectionComponent>>)
