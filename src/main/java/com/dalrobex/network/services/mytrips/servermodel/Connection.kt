/*
 * Serializable link between two legs by id; rescheduleDuration defaults to null when missing from
 * input.
 */
package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.Serializable

@Serializable
data class Connection(
    val fromLegId: Int,
    val toLegId: Int,
    val description: String,
    val duration: String,
    val rescheduleDuration: String? = null
)
