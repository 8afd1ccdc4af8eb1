/*
 * Serializable enrollment result where only loginPageUrl is required and the other fields default
 * to null.
 */
package com.dalrobex.network.services.skywards

import kotlinx.serialization.Serializable

@Serializable
data class EnrollmentResponse(
    val skywardsNumber: String? = null,
    val loginPageUrl: String,
    val personId: String? = null
)
