/*
 * Holds a passport holder's identity and document fields as a serializable record, with
 * one-character status codes for biometric enrollment and consent.
 */
package com.dalrobex.base.model

import kotlinx.serialization.Serializable

/**
 * When decoding, absent enrollment or consent fields fall back to the NOT_ENROLLED and DENIED
 * values.
 */
@Serializable
data class Passport(
    val type: String,
    val number: String,
    val countryOfIssuance: String,
    val dateOfExpiry: String,
    val title: String,
    val firstName: String,
    val lastName: String,
    val fullName: String,
    val dateOfBirth: String,
    val nationality: String?,
    val countryCode: String,
    val biometricEnrollmentStatus: Char = EnrollmentStatus.NOT_ENROLLED.value,
    val consentStatus: Char = ConsentStatus.DENIED.value,
    val gender: Char?
)
