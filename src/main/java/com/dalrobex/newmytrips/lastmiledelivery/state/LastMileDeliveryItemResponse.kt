/*
 * Wraps the decoded item list; a response without an items field decodes as an empty list.
 */
package com.dalrobex.newmytrips.lastmiledelivery.state

import kotlinx.serialization.Serializable

@Serializable
data class LastMileDeliveryItemResponse(val items: List<LastMileDeliveryItem> = emptyList())
