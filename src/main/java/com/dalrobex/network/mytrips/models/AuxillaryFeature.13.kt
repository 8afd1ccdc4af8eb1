package com.dalrobex.network.mytrips.models

import kotlinx.serialization.Serializable

// Nested serializable feature types, each holding an eligibility flag and a reason code.
@Serializable
class AuxillaryFeature : java.io.Serializable {

    /**
     * Neither field has a default, so kotlinx decoding throws when the payload lacks eligible or
     * reasonCode.
     */
    @Serializable
    data class OptionalCoverage(
            var eligible: Boolean,
            var reasonCode: String
    ) : java.io.Serializable

    @Serializable
    data class PolicyToMyMail(
            var eligible: Boolean,
            var reasonCode: String
    ) : java.io.Serializable

    @Serializable
    data class OnlineWorldWideVisa(
            var eligible: Boolean,
            var reasonCode: String
    ) : java.io.Serializable

}
