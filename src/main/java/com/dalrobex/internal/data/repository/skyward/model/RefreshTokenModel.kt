package com.dalrobex.internal.data.repository.skyward.model

/**
 * The tokens a single-sign-on refresh hands back: the new refresh token and access token.
 */
data class RefreshTokenModel(
    val refreshToken: String?,
    val accessToken: String?
)
