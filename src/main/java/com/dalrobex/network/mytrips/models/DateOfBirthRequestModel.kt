/*
 * Request body pairing edited passenger details with optional passport data; a null
 * passportDetails sends no passport number, expiry or nationality.
 */
package com.dalrobex.network.mytrips.models

import kotlinx.serialization.Serializable

@Serializable
data class DateOfBirthRequestModel(
        val personalDetails: PassengerInfoModifyRequestModel,
        val passportDetails: PassportDetailsRequestModel?
) {

    @Serializable
    class PassportDetailsRequestModel (

            val number: String,
            val expiry: String,
            val nationality: String
    )
}
