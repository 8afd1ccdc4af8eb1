/*
 * Serializable request carrying one email, which the SerialName keys encode as
 * {"ContactDetails":{"contactEmail":...}}.
 */
package com.dalrobex.network.mytrips.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddContactDetailsRequest(
    @SerialName("ContactDetails")
    private val contactDetails: ContactDetail,
) {

    @Serializable
    data class ContactDetail(
        @SerialName("contactEmail")
        private val contactEmail: String,
    )
}
