/*
 * Models one baggage tracker status leg for kotlinx serialization; number, fins, groupInfo and
 * additionalInfos may be null, and the other fields cannot be.
 */
package com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus

import com.dalrobex.network.services.mytrips.servermodel.baggage.tracker.AdditionalInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Flight(
    val type: Type,
    val description: String,
    val date: String,
    val number: String?,
    val fins: List<String>?,
    val groupInfo: GroupInfo?,
    val additionalInfos: List<AdditionalInfo>?,
    val passengers: List<Passenger>
) {
    /**
     * By default each constant maps to text by its own name, so incoming values must read FLIGHT,
     * BUS or TRAIN exactly.
     */
    @Serializable
    enum class Type {
        FLIGHT,

        @SerialName("BUS")
        BUS,

        @SerialName("TRAIN")
        TRAIN
    }
}
