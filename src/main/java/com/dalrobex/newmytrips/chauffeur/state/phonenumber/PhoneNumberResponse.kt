/*
 * Holds the phone-number check result: a required status and an optional message.
 */
package com.dalrobex.newmytrips.chauffeur.state.phonenumber

import kotlinx.serialization.Serializable

@Serializable
data class PhoneNumberResponse(
    val status: String,
    val message: String? = null
)
