/*
 * Carries authentication credentials; kotlinx.serialization maps each property to the JSON key
 * named in its SerialName annotation.
 */
package com.dalrobex.network.services.open.servermodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only isGuest is required; the other keys may be absent when decoding, which leaves those
 * properties null.
 */
@Serializable
data class AuthenticationRequest(
    @SerialName("code") val authCode: String? = null,
    @SerialName("refreshToken") val refreshToken: String? = null,
    @SerialName("isGuest") val isGuest: Boolean,
    @SerialName("uniqueDeviceId") val uniqueDeviceId: String? = null
)
