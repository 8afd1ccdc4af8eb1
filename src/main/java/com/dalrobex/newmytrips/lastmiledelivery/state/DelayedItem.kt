/*
 * Serializable value type that groups an item's id, title, description, optional note, status,
 * optional clickable text and two lists of title–description pairs.
 */
package com.dalrobex.newmytrips.lastmiledelivery.state

import kotlinx.serialization.Serializable

/**
 * Decoding fills an absent note, clickableText or list with its null or empty default.
 */
@Serializable
data class DelayedItem(
    val id: String,
    val title: String,
    val description: String,
    val note: String? = null,
    val status: Status,
    val clickableText: ClickableText? = null,
    val itemInformation: List<Info> = emptyList(),
    val deliveryInformation: List<Info> = emptyList(),
)
