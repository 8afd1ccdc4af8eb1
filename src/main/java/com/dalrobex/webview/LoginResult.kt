/*
 * Serializable login outcome; decoding fails unless skywardsId and refreshToken are present.
 */
package com.dalrobex.webview

import kotlinx.serialization.Serializable

@Serializable
data class LoginResult(
    val skywardsId: String,
    val refreshToken: String
)
