/*
 * Serializable code-and-number pair whose formatted string is recomputed on every read.
 */
package com.dalrobex.newmytrips.chauffeur.state

import kotlinx.serialization.Serializable

@Serializable
data class PhoneNumberState(
    val countryCode: String,
    val number: String,
) {
    val formattedNumber: String
        get() {
            val normalizedCountryCode = countryCode.filter(Char::isDigit)
            // For example, code "+44" with number " 55 " gives "+44 55", and a code with no digits
            // gives "55".
            return if (normalizedCountryCode.isNotBlank()) {
                "+$normalizedCountryCode ${number.trim()}"
            } else {
                number.trim()
            }
        }
}
