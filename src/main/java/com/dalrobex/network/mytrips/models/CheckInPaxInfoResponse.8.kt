package com.dalrobex.network.mytrips.models

import com.dalrobex.network.services.mytrips.servermodel.PaxResponse
import kotlinx.serialization.Serializable

/**
 * Every list defaults to null, so a payload that omits any of them still decodes; null then is
 * distinct from an empty list. In TravelSectorDetails, prcIssuanceCountries has no default, so
 * omitting it fails decoding.
 */
@Serializable
data class CheckInPaxInfoResponse(
    val services: List<Service>? = null,
    val originDestinations: List<OriginDestination>? = null,
    val specialPaxIndicators: List<SpecialPaxIndicator>? = null,
    val paxInfoSectors: List<PaxInfoSector>? = null
) {
    // One sector's passenger, residency and document details.
    @Serializable
    data class TravelSectorDetails(
        val sectorCode: String?,
        val prcIssuanceCountries:List<PaxResponse.IssuanceCountry>,
        val isCtnRequired: Boolean?,
        val permanentResidenceNumber: String?,
        val canadaTravelNumber: String?,
        val stateOnBoard: String?,
        val knownTravellerNumber: String?,
        val message: String?,
        val title: String?,
        val isUsArrival: Boolean?,
        val isPermanentResident: Boolean?,
        val isDataOnRecord: Boolean? = null,
        val redressNumber: String?,
        val isUsResident: Boolean?,
        val selectedPrcIssuanceCountry: PaxResponse.IssuanceCountry?,
        val address: Address?,
        val isGoogleMapsEligible:  Boolean? = null,
    )

}
