/*
 * Request pairing passenger personal details with sector details, which are serialized under the
 * usSectorDetails key.
 */
package com.dalrobex.network.mytrips.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class USPermanentResidentRequest(
    val personalDetails: PassengerInfoModifyRequestModel,
    @SerialName("usSectorDetails") val sectorDetails: SectorDetailsRequestModel
)
