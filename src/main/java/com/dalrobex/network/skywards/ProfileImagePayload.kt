/*
 * A serializable wrapper that holds a profile image as one string field.
 */
package com.dalrobex.network.skywards

import kotlinx.serialization.Serializable

@Serializable
data class ProfileImagePayload(val profileImage: String)
