package com.dalrobex.mytrips.tripdetail.olci.base

import com.dalrobex.network.mytrips.models.CheckInPaxInfoResponse
import com.dalrobex.network.mytrips.models.CheckInPaxInfoResponse.Leg
import com.dalrobex.network.mytrips.models.CheckInPaxInfoResponse.Passenger
import com.dalrobex.network.mytrips.models.CheckInPaxInfoResponse.TravelTypeInfo
import com.dalrobex.network.services.mytrips.servermodel.PaxResponse
import com.dalrobex.newmytrips.tripdetail.utils.DateUtils
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * A missing US travel type becomes "NA", but a missing UK one stays null.
 */
fun TravelTypeInfo.toPaxStatus(): PaxResponse.Status {
    return PaxResponse.Status(
        usTravelType = usTravel?.name ?: "NA",
        ukTravelType = ukTravel?.name,
        specialRequestType = specialType
    )
}

/**
 * Each adult gets the first infant with the same pax reference number. An infant with no matching
 * adult is left out, and a second match is ignored. The same hasCodeShare value goes on every pax.
 */
fun CheckInPaxInfoResponse.toPaxs(hasCodeShare: Boolean): Array<PaxResponse.Rec.Pax> {
    // Infants are attached to the passenger that shares their pax reference number
    val (infants, adults) = passengers.partition { it.isInfant }
    return adults.map { passenger ->
        val infant = infants.firstOrNull { it.paxReferenceNumber == passenger.paxReferenceNumber }
        infant?.let {
            passenger.toPax(
                infant = PaxResponse.Rec.Pax.Inf_2(
                    id = "",
                    name = it.nameToDisplay,
                    apd = it.buildApd(),
                    firstName = it.personalDetails.firstName,
                    lastName = it.personalDetails.lastName,
                    title = it.title.orEmpty()
                )
            )
        } ?: passenger.toPax()
    }.map { pax ->
        pax.copy(hasCodeShare = hasCodeShare)
    }.toTypedArray()
}

/**
 * The first leg is skipped, so only onward legs are listed. With one leg or none this returns
 * null, not an empty array.
 */
fun CheckInPaxInfoResponse.Flights.toRecOut(): PaxResponse.Rec.Out? {
    return if (legs.size > 1) {
        PaxResponse.Rec.Out(
            flts = legs.drop(1).map { leg ->
                leg.toFlt()
            }.toTypedArray()
        )
    } else null
}

/**
 * A check-in status of "P" gives an empty boardingType, and any other status gives "Y". paxId is
 * null when the reference number is not numeric.
 */
private fun Passenger.toPax(infant: PaxResponse.Rec.Pax.Inf_2? = null) = PaxResponse.Rec.Pax(
    boardingType = if (checkInStatus == "P") "" else "Y",
    cabinClass = cabinClass,
    currentCra = "",
    firstName = personalDetails.firstName,
    infant = infant,
    lastName = personalDetails.lastName,
    middleName = null,
    paxId = paxReferenceNumber?.toIntOrNull(),
    seat = seatNumber.orEmpty(),
    title = title.orEmpty(),
    givenName = personalDetails.firstName,
    apd = buildApd(),
    ranks = getRanks(),
    paxType = passengerType ?: "ADULT",
    isSubLoadQuestionsAnswered = if (isSubLoadQuestionsAnswered == true) "Y" else "N",
    isPrcEligible = travelSectorDetails?.sectorCode == "CA",
    isUsVisaEligible = travelSectorDetails?.sectorCode == "US",
    isCtnRequired = travelSectorDetails?.isCtnRequired ?: false,
    prcIssuanceCountries = travelSectorDetails?.prcIssuanceCountries ?: emptyList()
)

private fun Passenger.buildApd() = PaxResponse.Rec.Pax.Apd(
    dob = personalDetails.dob.orEmpty(),
    expiryDate = passportDetails.expiry.orEmpty(),
    gender = personalDetails.gender.orEmpty(),
    nationality = passportDetails.nationality.orEmpty(),
    title = title,
    passportNumber = passportDetails.number.orEmpty(),
    nextOfKin = nextOfKinDetails?.let { getMaskedValueOrEmpty(it.isDataOnRecord) } ?: "",
    lastName = personalDetails.lastName,
    firstName = personalDetails.firstName,
    isPermanentResidenceNumberDataOnRecord = getTravelSectorMaskedValueOrEmpty(travelSectorDetails?.permanentResidenceNumber),
    isCanadaTravelNumberDataOnRecord = getTravelSectorMaskedValueOrEmpty(travelSectorDetails?.canadaTravelNumber),
    isStateOnBoardDataOnRecord = getTravelSectorMaskedValueOrEmpty(travelSectorDetails?.stateOnBoard),
    isCitizenshipCountryDataOnRecord = getTravelSectorMaskedValueOrEmpty(travelSectorDetails?.address?.countryCode),
    isCitizenshipAddressDataOnRecord = getTravelSectorMaskedValueOrEmpty(travelSectorDetails?.address?.address),
    isCitizenshipCityDataOnRecord = getTravelSectorMaskedValueOrEmpty(travelSectorDetails?.address?.city),
    isCitizenshipStateDataOnRecord = getTravelSectorMaskedValueOrEmpty(travelSectorDetails?.address?.state),
    isCitizenshipZipCodeDataOnRecord = getTravelSectorMaskedValueOrEmpty(travelSectorDetails?.address?.zipCode),
    isKnownTravellerDataOnRecord = getTravelSectorMaskedValueOrEmpty(travelSectorDetails?.knownTravellerNumber),
    isRedressNumberDataOnRecord = getTravelSectorMaskedValueOrEmpty(travelSectorDetails?.redressNumber),
    prcIssuanceCountry = getTravelSectorMaskedValueOrEmpty(travelSectorDetails?.selectedPrcIssuanceCountry?.code),
    destinationType = travelSectorDetails?.address?.destinationType,
    isGoogleMapsEligible = travelSectorDetails?.isGoogleMapsEligible
)

/**
 * Returns null when the passenger has no travel sector details, "****" when the value is present,
 * and "" when it is null or blank.
 */
private fun Passenger.getTravelSectorMaskedValueOrEmpty(property: String?): String? {
    return if (travelSectorDetails != null) {
        getMaskedValueOrEmpty(!property.isNullOrBlank())
    } else null
}

/**
 * The index is 1-based. With 3 priorities the entries get "1", "2" and "3", each with total "3".
 * Returns null when staffPriorities is null.
 */
private fun Passenger.getRanks() = staffPriorities?.let { priorities ->
    priorities.mapIndexed { index, rank ->
        PaxResponse.Rec.Pax.Ranks(
            array = "",
            boardPoint = rank.origin,
            offPoint = rank.destination,
            ticketNo = "",
            bookingStatus = rank.status,
            priorityIndex = "${index + 1}",
            totalPriorities = "${priorities.size}",
            prioritiesMessage = rank.message,
            prioritiesTitle = rank.title
        )
    }
}?.toTypedArray()

fun Leg.toFlt() = PaxResponse.Rec.Flt(
    arriveTerminal = arrivalTerminal,
    boardPoint = departureCode,
    bookingClass = null,
    cabin = cabinClass,
    offPoint = arrivalCode,
    departureTerminal = departureTerminal,
    eqp = aircraft,
    flightNo = number,
    suffix = null,
    arrivalDate = formatFlightDate(arrivalDateTime),
    departureDate = formatFlightDate(departureDateTime),
    arrivalTime = arrivalTime.replace(":", "").toIntOrNull(),
    departureTime = departureTime.replace(":", "").toIntOrNull(),
    clearanceStatus = null,
    boardPointTimeZone = arrivalTime,
    offPointTimeZone = departureTime,
    staffSubLoadTableAvl = isStaffSubLoadTableAvl
)

/**
 * Locale.US keeps the three-letter month name in English on any device. A new formatter per call
 * means no SimpleDateFormat instance is shared between threads.
 */
private fun formatFlightDate(dateTime: String): String {
    val simpleDataFormat = SimpleDateFormat("ddMMMyy", Locale.US)
    return simpleDataFormat.format(DateUtils.getDate(dateTime))
}

private fun getMaskedValueOrEmpty(isDataOnRecord: Boolean): String {
    return if (isDataOnRecord) "****" else ""
}
