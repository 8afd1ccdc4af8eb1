package com.dalrobex.network.mytrips.models

import com.dalrobex.network.services.mytrips.servermodel.PaxResponse
import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be missing from the JSON and fall back to false or null. Fields without
 * one, even nullable ones like passengerList, must be present under default Json settings.
 * isUpgradeListAvailable and isUpgrageListAvailable are separate keys.
 */
@Serializable
data class CheckInPaxInfoResponse(
    val passengerList: List<PaxResponse>?,
    val isBaggageDrop: Boolean? = false,
    val isDigitalBoardingPassEligible: Boolean? = false,
    val isDnrt: Boolean? = false,
    val isSpecialServicesEligible: Boolean? = false,
    val isUpgradeListAvailable: Boolean? = false,
    val isUpgrageListAvailable: Boolean? = false,
    val cabinClassList: List<CabinClassDetails>?,
    val individualUpgradeAPICall: CommonSessionData?,
    val upgradeApiResponse: AvailableUpgradeRequest,
    val boardingPassEmailAddress: String,
    val crewDetails: List<crewDetails>?,
    val boardingPassList: List<BoardingPasses>? = null,
    val retrieveFlightResponse: List<RetrieveFlightStatusModel>?,
    val isInfantGenderEnabled: Boolean? = null,
    val specialServiceInfoList: List<SpecialServiceInfos>?,
    val passengerExperienceFlag: Boolean? = null,
    val isCctn: Boolean? = false,
    val emailFoundFlag: Boolean = false,
    val errorMsg: String? = null,
    val staffPriority: StaffPriority? = null,
) {

    /**
     * Decoding fails if any field other than title is missing or null.
     */
    @Serializable
    data class StaffPriority(
        val origin: String,
        val destination: String,
        val title: String?,
        val message: String,
        val status: String
    )

    /**
     * Only isDataOnRecord and isGoogleMapsEligible may be omitted. prcIssuanceCountries must be
     * non-null but may be empty.
     */
    @Serializable
    data class TravelSectorDetails(
        val sectorCode: String?,
        val prcIssuanceCountries: List<PaxResponse.IssuanceCountry>,
        val isCtnRequired: Boolean?,
        val permanentResidenceNumber: String?,
        val canadaTravelNumber: String?,
        val stateOnBoard: String?,
        val knownTravellerNumber: String?,
        val message: String?,
        val title: String?,
        val isUsArrival: Boolean?,
        val isPermanentResident: Boolean?,
        val isDataOnRecord: Boolean? = false,
        val redressNumber: String?,
        val isUsResident: Boolean?,
        val selectedPrcIssuanceCountry: PaxResponse.IssuanceCountry?,
        val address: Address?,
        val isGoogleMapsEligible: Boolean? = false
    )
}
