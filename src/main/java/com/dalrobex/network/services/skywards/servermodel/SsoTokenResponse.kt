/*
 * Decodes single-sign-on tokens with kotlinx.serialization and maps server keys such as
 * ssoAccessToken to shorter names; all four fields lack defaults, so each key is required, and
 * expiry stays a string.
 */
package com.dalrobex.network.services.skywards.servermodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SsoTokenResponse(
    @SerialName("ssoAccessToken") val accessToken: String,
    @SerialName("ssoIdToken") val idToken: String,
    @SerialName("ssoRefreshToken") val refreshToken: String,
    @SerialName("expiresIn") val expirationTime: String
)
