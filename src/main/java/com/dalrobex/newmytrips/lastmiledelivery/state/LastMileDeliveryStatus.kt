/*
 * Serializable holder pairing a pir and destination with their list of delayed items.
 */
package com.dalrobex.newmytrips.lastmiledelivery.state

import kotlinx.serialization.Serializable

@Serializable
data class LastMileDeliveryStatus(
    val pir: String,
    val destination: String,
    val delayedItems: List<DelayedItem>
)
