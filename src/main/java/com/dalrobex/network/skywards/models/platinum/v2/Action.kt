/*
 * Serializable action holding its type, target URI, enabled flag, display text, optional title and
 * analytics data.
 */
package com.dalrobex.network.skywards.models.platinum.v2

import com.dalrobex.network.skywards.models.Analytics
import kotlinx.serialization.Serializable

@Serializable
data class Action(
    val type: String,
    val uri: String,
    val enabled: Boolean,
    val text: Text,
    val title:Text?,
    val analytics: Analytics
)
