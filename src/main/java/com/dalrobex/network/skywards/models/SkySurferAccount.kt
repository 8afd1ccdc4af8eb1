/*
 * Account record holding a name, membership number and Long mile balance, serializable via
 * kotlinx.serialization and Java serialization.
 */
package com.dalrobex.network.skywards.models

import kotlinx.serialization.Serializable

@Serializable
data class SkySurferAccount(
    val fullName: String,
    val membershipNumber: String,
    val availableMiles: Long
) : java.io.Serializable
