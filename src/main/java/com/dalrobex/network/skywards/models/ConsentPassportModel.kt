/*
 * Serializable passport record with a single-character consent status; only nationality and gender
 * may be null.
 */
package com.dalrobex.network.skywards.models

import kotlinx.serialization.Serializable

@Serializable
data class ConsentPassportModel(
    val number:String,
    val firstName:String,
    val lastName:String,
    val dateOfBirth:String,
    val countryOfIssuance:String,
    val dateOfExpiry: String,
    val nationality: String?,
    val consentStatus: Char,
    val gender: Char?
)
