package com.dalrobex.network.mytrips.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Nested features each carry an eligibility flag and a reason code.
@Serializable
class AuxillaryFeature : java.io.Serializable {

    /**
     * No defaults, so decoding fails if "eligible" or "reasonCode" is missing; the same holds for
     * ChangeFlight and ChaufferDrive.
     */
    @Serializable
    data class BusinessRewardUpgrade(
        @SerialName("eligible") var eligible: Boolean,
        @SerialName("reasonCode") var reasonCode: String
    ) : java.io.Serializable

    /**
     * Also java.io.Serializable, so Java serialization can carry it.
     */
    @Serializable
    data class ChangeFlight(
        @SerialName("eligible") var eligible: Boolean,
        @SerialName("reasonCode") var reasonCode: String
    ) : java.io.Serializable

    @Serializable
    data class ChaufferDrive(
        @SerialName("eligible") var eligible: Boolean,
        @SerialName("reasonCode") var reasonCode: String
    ) : java.io.Serializable

}
