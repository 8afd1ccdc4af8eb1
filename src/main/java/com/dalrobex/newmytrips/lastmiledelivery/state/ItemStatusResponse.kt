/*
 * Serializable status record for one item that carries an id, an airport code, a title, date and
 * time strings, and its nested ItemStatusInfo.
 */
package com.dalrobex.newmytrips.lastmiledelivery.state

import kotlinx.serialization.Serializable

/**
 * Properties have no defaults, so kotlinx decoding fails if any key is missing.
 */
@Serializable
data class ItemStatusResponse(
    val id: String,
    val airportCode: String,
    val title: String,
    val date: String,
    val time: String,
    val info: ItemStatusInfo
)
