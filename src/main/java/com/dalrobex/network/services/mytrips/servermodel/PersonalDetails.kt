/*
 * Server-sent personal details with status and flags, decoded by kotlinx.serialization.
 */
package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.Serializable

/**
 * No field has a default, so each must be present when decoding; only the two birth-date fields
 * may be null.
 */
@Serializable
data class PersonalDetails(
    val status: InformationStatus, val message: String, val isDataOnRecord: Boolean,
    val fullNameWithTitle: String, val deepLink: String, val dob: String?,
    val dateOfBirthToDisplay: String?, val isEnabled: Boolean, val isUpdatable: Boolean,
    val warningMessage: String
)
