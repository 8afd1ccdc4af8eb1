/*
 * Serializable group holding a title, a description and a list of Info entries.
 */
package com.dalrobex.newmytrips.lastmiledelivery.state

import kotlinx.serialization.Serializable

@Serializable
data class ItemStatusInfo(
    val title: String,
    val description: String,
    val items: List<Info>
)
