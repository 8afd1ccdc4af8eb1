/*
 * Decoded eligibility flag: isEligible is false whenever the field is absent from input.
 */
package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.Serializable

@Serializable
data class Bliper(
    val isEligible: Boolean = false
)
