package com.dalrobex.network.mytrips.models

import kotlinx.serialization.Serializable

/**
 * Holds no fields itself; nested PersonalDetails fails to decode without firstName, lastName,
 * fullNameWithTitle or isDataOnRecord.
 */
@Serializable
class CheckInPaxInfoResponse {

    /**
     * A passenger's personal details.
     */
    @Serializable
    data class PersonalDetails(

        val dob: String?,

        val firstName: String,

        val fullNameWithTitle: String,

        val gender: String?,

        val isDataOnRecord: Boolean,

        val lastName: String,

        val message: String?,

        val nationality: String?,

        val status: String?,

        val title: String?
    )
}
