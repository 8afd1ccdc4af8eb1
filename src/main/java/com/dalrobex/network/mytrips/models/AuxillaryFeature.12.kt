package com.dalrobex.network.mytrips.models

import kotlinx.serialization.Serializable

// Holds the marhaba field and the nested JoinNow, Marhaba and OnlineUAEVisa data holders,
// each with an eligible flag and a reason code.
@Serializable
class AuxillaryFeature : java.io.Serializable {

    private var marhaba: Marhaba? = null

    /**
     * Nested holders need java.io.Serializable because Java serialization of the outer class
     * writes these fields.
     */
    @Serializable
    data class Marhaba(
        var eligible: Boolean,
        var reasonCode: String
    ): java.io.Serializable

    private var onlineUAEVisa: OnlineUAEVisa? = null

    @Serializable
    data class OnlineUAEVisa(
        var eligible: Boolean,
        var reasonCode: String
    ): java.io.Serializable

    /**
     * The property name is the serialized key, so renaming it changes the expected field.
     */
    private var maharbaJoinNow: JoinNow? = null

    @Serializable
    data class JoinNow(
        var eligible: Boolean,
        var reasonCode: String
    ): java.io.Serializable

}
