/*
 * Serializable body that carries one email address to the server.
 */
package com.dalrobex.network.services.skywards.servermodel

import kotlinx.serialization.Serializable

@Serializable
data class EmailRequest(
    val email: String
)
