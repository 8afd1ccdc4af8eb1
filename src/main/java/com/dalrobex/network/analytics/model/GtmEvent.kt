/*
 * Serializable event record whose name field alone is optional, defaulting to null.
 */
package com.dalrobex.network.analytics.model

import kotlinx.serialization.Serializable

@Serializable
data class GtmEvent(
    val tag: String,
    val category: String,
    val action: String,
    val label: String,
    val name: String? = null,
)
