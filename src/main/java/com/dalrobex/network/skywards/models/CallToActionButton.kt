/*
 * Serializable button holding a type, URI, analytics data and a TridionValue title.
 */
package com.dalrobex.network.skywards.models

import kotlinx.serialization.Serializable

@Serializable
data class CallToActionButton(
    val type: String,
    val uri: String,
    val analytics: Analytics,
    val title: TridionValue
)
