/*
 * Both fields default to null, so decoding tolerates absent checkin or bliper keys.
 */
package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.Serializable

@Serializable
data class CTAEligibility(
    val checkin: CheckIn? = null,
    val bliper: Bliper? = null
)
