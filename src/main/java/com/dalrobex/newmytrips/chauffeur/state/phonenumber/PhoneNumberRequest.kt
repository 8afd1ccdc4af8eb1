/*
 * Serializable body sent to the phone validation service, holding the country code and number.
 */
package com.dalrobex.newmytrips.chauffeur.state.phonenumber

import kotlinx.serialization.Serializable

@Serializable
data class PhoneNumberRequest(
    val countryCode: String,
    val phoneNumber: String,
)
