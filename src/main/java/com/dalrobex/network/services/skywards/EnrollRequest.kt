/*
 * Holds the details of a membership enrollment as one immutable value that kotlinx.serialization
 * can encode and decode.
 */
package com.dalrobex.network.services.skywards

import kotlinx.serialization.Serializable

@Serializable
data class EnrollRequest(
    val membershipNumber: String?,
    val title: String,
    val firstname: String,
    val lastname: String,
    val dob: String,
    val usages: String,
    val ispreferred: Boolean,
    val subscribeToNewsLetters: String,
    val countryOfResidence: String,
    val emailid: String,
    val password: String,
    val contactIsdCode: String,
    val contactPreferred: String,
    val contactNumber: String,
    val contactType: String,
    val tmxSessionId: String?
)
