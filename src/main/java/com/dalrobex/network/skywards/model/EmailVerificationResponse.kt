/*
 * Serializable title, message and button text returned when verifying an email.
 */
package com.dalrobex.network.skywards.model

import kotlinx.serialization.Serializable

@Serializable
data class EmailVerificationResponse(
    val title: String,
    val message: String,
    val btnText: String
)
