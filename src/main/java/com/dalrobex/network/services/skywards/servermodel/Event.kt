/*
 * Holds an event's name and string attributes for kotlinx serialization.
 */
package com.dalrobex.network.services.skywards.servermodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither property has a default, so decoding requires both keys.
 */
@Serializable
data class Event(
    @SerialName("name")
    val name: String,
    @SerialName("attributes")
    val attributes: Map<String, String>
)
