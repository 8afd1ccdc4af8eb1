package com.dalrobex.network.services.mytrips.servermodel

import com.dalrobex.network.mytrips.models.CheckInPaxInfoResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Java-serializing this also needs Status to be java.io.Serializable.
 */
@Serializable
class PaxResponse : java.io.Serializable {
    @SerialName("domain")
    var domain: String? = null

    @SerialName("status")
    @JvmField
    var status: Status? = null

    /**
     * USItineraryType has no default, so decoding a status without it fails; the other two keys
     * may be absent.
     */
    @Serializable
    data class Status(
        @SerialName("USItineraryType")
        @JvmField
        var usTravelType: String,

        @SerialName("UKItineraryType")
        var ukTravelType: String? = null,

        @SerialName("specialType")
        val specialType: CheckInPaxInfoResponse.TravelTypeInfo.SpecialSectorType? = null
    ) : java.io.Serializable
}
