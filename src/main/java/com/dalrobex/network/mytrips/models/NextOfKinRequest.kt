package com.dalrobex.network.mytrips.models

import kotlinx.serialization.Serializable

/**
 * Body of the passenger-modify call that saves a passenger's next of kin, or that the passenger
 * prefers not to give one (optedOut with no contact fields).
 */
@Serializable
data class NextOfKinRequest(
    val nextOfKin: NextOfiKinRequestModel
) {

    @Serializable
    data class NextOfiKinRequestModel(
        val phoneCountryCode: String? = null,
        val firstName: String? = null,
        val lastName: String? = null,
        val nextOfKinPhoneNumber: String? = null,
        val optedOut: Boolean,
        val nextOfKinRelationship: String? = null
    )
}
