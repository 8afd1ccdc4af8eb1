/*
 * Serializable wrapper that maps the required tridion_key field to a string property.
 */
package com.dalrobex.network.skywards.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TridionValue(
    @SerialName("tridion_key")
    val tridionKey: String,
)
