/*
 * Serializable model holding one required email identifier; decoding fails if the emailId field is
 * missing.
 */
package com.dalrobex.network.services.skywards.servermodel

import kotlinx.serialization.Serializable

@Serializable
data class JoinNowResponse(
    val emailId: String
)
