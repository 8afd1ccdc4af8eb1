/*
 * Body of the eligibility call, decoded by Kotlin serialization into one flag.
 */
package com.dalrobex.network.services.samsungwallet.servermodel

import kotlinx.serialization.Serializable

@Serializable
data class SamsungWalletEligibilityResponse(
    val available: Boolean
)
