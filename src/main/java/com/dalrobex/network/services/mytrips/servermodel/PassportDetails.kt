/*
 * Holds passport details as a kotlinx.serialization type; number, nationality and expiry may be
 * null, while status, message, deep link and both flags are required.
 */
package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.Serializable

@Serializable
data class PassportDetails(
    val status: InformationStatus,
    val message: String,
    val deepLink: String,
    val isDataOnRecord: Boolean,
    val number: String?,

    val nationality: String?,
    val expiry: String?,
    val isEnabled: Boolean
)
