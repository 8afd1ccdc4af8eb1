/*
 * Serializable holder for a group identifier and its miles total; both fields are required when
 * decoding.
 */
package com.dalrobex.network.skywards.models

import kotlinx.serialization.Serializable

@Serializable
data class FamilyAccount(
    val groupId: String,
    val groupMiles: Long
)
