/*
 * Serializable record of a linked corporate account: its membership and customer numbers, company
 * name, and point totals.
 */
package com.dalrobex.network.skywards.models

import kotlinx.serialization.Serializable

@Serializable
data class AssociatedCorporateAccount(
    val membershipNumber: String,
    val customerNumber: String,
    val companyName: String,
    val pointsBalance: Long,
    val expiringPoints: Long
)
