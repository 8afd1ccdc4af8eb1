package com.dalrobex.network.skywards.models

import kotlinx.serialization.Serializable

@Serializable
data class PassportRequestModel(
    val number: String,
    val firstName: String,
    val lastName: String? = null,
    val dateOfBirth: String,
    val countryOfIssuance: String,
    val dateOfExpiry: String,
    val nationality: String,
    val sex: String) {

    /**
     * When we want to create a hash.
     * It will convert all fields to one string.
     * If a value is null we will add empty string for that
     */
    fun createStringForHash(): String {

        // Fields join in this fixed order. A null lastName adds nothing, so a null and an empty
        // lastName give the same string.
        return "${this.number}${this.firstName}${this.lastName ?: ""}${this.dateOfBirth}" +
                "${this.countryOfIssuance}${this.dateOfExpiry}${this.nationality}${this.sex}"
    }

}
