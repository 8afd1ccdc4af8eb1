/*
 * Decodes a JSON object holding one string, kept as tridionKey.
 */
package com.dalrobex.network.skywards.models.platinum.v2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Text(
	@SerialName("tridion_key")
	val tridionKey: String
)
