/*
 * Serializable response wrapping a required SsoTokenResponse; decoding fails when it's absent.
 */
package com.dalrobex.network.services.skywards.servermodel

import kotlinx.serialization.Serializable

@Serializable
data class RefreshTokenResponse(
    val ssoTokenResponse: SsoTokenResponse
)
