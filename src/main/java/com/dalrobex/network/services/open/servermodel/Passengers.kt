/*
 * Serializable model with a maximum count and two boolean flags.
 */
package com.dalrobex.network.services.open.servermodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Passengers(
    val maximum: Int,
    @SerialName("teenagerOnlyAllowed")
    val isTeenagerOnlyAllowed: Boolean,
    @SerialName("childOnlyAllowed")
    val isChildOnlyAllowed: Boolean
)
