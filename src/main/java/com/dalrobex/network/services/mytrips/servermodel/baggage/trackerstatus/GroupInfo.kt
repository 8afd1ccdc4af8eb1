/*
 * Holds a group's name and its baggage text, both non-null, for serialized tracker status data.
 */
package com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus

import kotlinx.serialization.Serializable

@Serializable
data class GroupInfo(
    val name: String,
    val baggageInfo: String
)
