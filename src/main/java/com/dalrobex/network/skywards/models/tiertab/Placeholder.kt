/*
 * Three nullable strings with no defaults, so each key must still be present when decoded.
 */
package com.dalrobex.network.skywards.models.tiertab

import kotlinx.serialization.Serializable

@Serializable
data class Placeholder(
    val format: String?,
    val key: String?,
    val value: String?,
)
