/*
 * Serializable record of a uid, a public key and a subscription id, which JSON names
 * "subscription".
 */
package com.dalrobex.network.services.open.servermodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QuantumMetricsProperty (
    @SerialName("subscription")
    val subscriptionId: String,
    val uid: String,
    val publicKey: String
)
