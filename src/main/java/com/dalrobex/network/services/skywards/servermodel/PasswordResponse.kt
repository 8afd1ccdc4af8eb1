/*
 * Serializable result with a required status string and an optional message that defaults to null
 * when absent.
 */
package com.dalrobex.network.services.skywards.servermodel

import kotlinx.serialization.Serializable

@Serializable
data  class PasswordResponse(
    val status: String,
    val message: String? = null
)
