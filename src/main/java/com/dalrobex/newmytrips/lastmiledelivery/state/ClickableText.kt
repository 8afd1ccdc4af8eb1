/*
 * Serializable pair of a text and a deeplink string, handled by kotlinx.serialization.
 */
package com.dalrobex.newmytrips.lastmiledelivery.state

import kotlinx.serialization.Serializable

@Serializable
data class ClickableText(
    val text: String,
    val deeplink: String
)
