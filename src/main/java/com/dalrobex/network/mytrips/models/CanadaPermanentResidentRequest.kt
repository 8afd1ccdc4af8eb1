/*
 * Serializable request pairing personal details with sector details; both are required.
 */
package com.dalrobex.network.mytrips.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CanadaPermanentResidentRequest (
        val personalDetails:PassengerInfoModifyRequestModel,
        @SerialName("travelSectorDetails")
        val sectorDetails:SectorDetailsRequestModel
)
