/*
 * Serializable body wrapping a single required password string for kotlinx.serialization encoding.
 */
package com.dalrobex.network.services.skywards.servermodel

import kotlinx.serialization.Serializable

@Serializable
data class PasswordRequest(
    val password : String
)
