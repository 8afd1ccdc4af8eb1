/*
 * Serializable response model wrapping a single required Boolean profile-deletion flag.
 */
package com.dalrobex.network.services.skywards.servermodel

import kotlinx.serialization.Serializable

@Serializable
data class ProfileDeleteFlagResponse(
    val isProfileDeleted: Boolean
)
