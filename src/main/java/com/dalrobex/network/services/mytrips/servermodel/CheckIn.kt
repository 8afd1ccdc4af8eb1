/*
 * Holds a server check-in eligibility flag decoded from JSON.
 */
package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing key decodes as false through the default value.
 */
@Serializable
data class CheckIn(
    @SerialName("eligibile")
    val eligible: Boolean = false
)
