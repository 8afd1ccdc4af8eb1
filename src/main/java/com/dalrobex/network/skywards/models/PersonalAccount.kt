/*
 * Holds a Skywards account's tier, number, mile balance and optional display name.
 */
package com.dalrobex.network.skywards.models

import kotlinx.serialization.Serializable

/**
 * displayName has a null default, so input may omit it.
 */
@Serializable
data class PersonalAccount(
    val skywardsTier: String,
    val skywardsNumber: String,
    val availableMiles: Long,
    val displayName: String? = null
)
