package com.dalrobex.network.mytrips.models

import kotlinx.serialization.Serializable

// Nested data classes Refund, ScheduleChange and SkywardUpgrade each hold an eligibility flag and a reason code.
@Serializable
class AuxillaryFeature : java.io.Serializable {
    /**
     * Defaults to null, so payloads without a refund field still decode.
     */
    var refund: Refund? = null
    /**
     * Stays java.io.Serializable so the outer object still Java-serializes while refund is set.
     */
    @Serializable
    data class Refund(var eligible: Boolean, var reasonCode: String) : java.io.Serializable

    @Serializable
    data class ScheduleChange(var eligible: Boolean, var reasonCode: String) : java.io.Serializable

    @Serializable
    data class SkywardUpgrade(var eligible: Boolean, var reasonCode: String) : java.io.Serializable

}
