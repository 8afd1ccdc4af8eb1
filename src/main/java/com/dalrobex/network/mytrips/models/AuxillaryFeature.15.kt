package com.dalrobex.network.mytrips.models

import kotlinx.serialization.Serializable

// Auxiliary trip features; each nested feature type carries an eligibility flag.
@Serializable
data class AuxillaryFeature(
    var trenItalia: TrenItalia,
    var viewEticket: ViewEticket,
    var standByStatus: StandByStatus,
    var baggageStatus: BaggageStatus,
    private var stpc: Stpc
) : java.io.Serializable {

    /**
     * Each nested type also implements java.io.Serializable; otherwise Java serialization of the
     * outer object throws NotSerializableException.
     */
    @Serializable
    data class Stpc(var eligible: Boolean, var reasonCode: String) : java.io.Serializable

    @Serializable
    data class ViewEticket(var eligible: Boolean) : java.io.Serializable

    @Serializable
    data class TrenItalia(var eligible: Boolean, var reasonCode: String) : java.io.Serializable

    @Serializable
    data class StandByStatus(var eligible: Boolean) : java.io.Serializable

    /**
     * Property names are the serialized keys, so reasoncode stays lowercase here, unlike the other
     * types.
     */
    @Serializable
    data class BaggageStatus(var eligible: Boolean, var reasoncode: String) : java.io.Serializable
}
