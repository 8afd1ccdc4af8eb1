package com.dalrobex.network.mytrips.models

import kotlinx.serialization.Serializable

/**
 * Body of the passenger-modify call that saves a passenger's next of kin. The details go out under
 * the key the passenger information response reads them from, nextOfKinDetails. A passenger who
 * prefers not to give a contact sends only optedOut = true.
 */
@Serializable
data class NextOfKinRequest(
    val nextOfKinDetails: NextOfiKinRequestModel
) {
    @Serializable
    data class NextOfiKinRequestModel(
        val firstName: String? = null,
        val lastName: String? = null,
        val phoneCountryCode: String? = null,
        val nextOfKinPhoneNumber: String? = null,
        val nextOfKinRelationship: String? = null,
        val optedOut: Boolean
    )
}
