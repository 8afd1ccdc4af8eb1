/*
 * Serializable record for one last-mile delivery entry, including the pir value.
 */
package com.dalrobex.newmytrips.lastmiledelivery.state

import kotlinx.serialization.Serializable

@Serializable
data class LastMileDeliveryItem(
    val displayDate: String,
    val title: String,
    val pir: String,
    val description: String
)
