/*
 * Models the next-of-kin section of a trips server payload, decoded with kotlinx.serialization.
 */
package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.Serializable

/**
 * Only message has a default, so only message may be missing from input.
 */
@Serializable
data class NextOfKinDetails(
    val status: InformationStatus,
    val message: String = "",
    val deepLink: String,
    val optedOut: Boolean?,
    val contactDetails: ContactDetails?,
    val isDataOnRecord: Boolean?,
    val isEnabled: Boolean
)
