/*
 * Validates a phone number against a country code in a suspend call that returns no value.
 */
package com.dalrobex.base.common

interface PhoneNumberValidator {
    suspend fun validate(countryCode: String, phoneNumber: String)
}
