package com.dalrobex.network.mytrips.models

import kotlinx.serialization.Serializable

/**
 * Serializable auxiliary trip features; each nested feature type holds an
 * eligibility flag and a reason code.
 */
@Serializable
class AuxillaryFeature : java.io.Serializable {
    /**
     * Neither field has a default, so JSON decoding fails if either key is missing; the two types
     * below share this rule.
     */
    @Serializable
    data class GermanRail(
        var eligible: Boolean,
        var reasonCode: String
    ) : java.io.Serializable

    @Serializable
    data class GermanRailPrint(
        var eligible: Boolean,
        var reasonCode: String
    ) : java.io.Serializable

    @Serializable
    data class HoldBookingPayment(
        var eligible: Boolean,
        var reasonCode: String
    ) : java.io.Serializable
}
