/*
 * Fetches check-in passenger data for a booking reference and last name, then reshapes it into
 * CheckinFlightInfo. Each leg becomes a FlightDetail for display and also a PaxResponse.Rec.Flt.
 * The first leg fills rec.flt and any later legs fill rec.out. Passengers are split into infants
 * and others, and each infant is attached to the passenger with the same reference number. Every
 * pax then receives the booking-wide code-share flag. Travel document and sector fields are
 * reduced to a mask, an empty string or null instead of being copied.
 */
package com.dalrobex.mytrips.tripdetail.olci.base

import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository
import com.dalrobex.network.mytrips.models.CheckInPaxInfoResponse
import com.dalrobex.network.mytrips.models.CheckInPaxInfoResponse.Leg
import com.dalrobex.network.mytrips.models.CheckInPaxInfoResponse.Passenger
import com.dalrobex.network.mytrips.models.CheckInPaxInfoResponse.TravelTypeInfo
import com.dalrobex.network.mytrips.models.FlightDetail
import com.dalrobex.network.mytrips.models.MyTripsDomainObject
import com.dalrobex.network.mytrips.models.RetrieveCheckInPaxInfoResponse
import com.dalrobex.network.services.mytrips.servermodel.PaxResponse
import com.dalrobex.newmytrips.tripdetail.utils.DateUtils
import io.reactivex.Single
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class GetCheckInFlightListUseCase @Inject constructor(
    private val newMyTripsRepository: NewMyTripsRepository
) {
    /**
     * The mapping runs on each successful emission. Errors are logged and still reach the
     * subscriber, because doOnError does not consume them.
     */
    fun getCheckedInPassengers(pnr: String, lastName: String): Single<CheckinFlightInfo> {
        return newMyTripsRepository.getCheckInPassengers(pnr, lastName)
            .map { mapToFlightDetail(it, pnr) }
            .doOnError { Timber.e(it) }
    }

    private fun mapToFlightDetail(response: CheckInPaxInfoResponse, pnr: String): CheckinFlightInfo {
        val list = mutableListOf<FlightDetail>()
        // A leg is flagged isConnection when some connection's toLegId equals its legId. With no
        // connections, no leg is flagged.
        val toLegIds = response.flights.connections?.map { it.toLegId } ?: listOf()

        response.flights.legs.forEach { flightLeg ->
            list.add(FlightDetail.Builder()
                .flightNo(flightLeg.number)
                .deptDestination(flightLeg.departureCode)
                .tripStartDate(flightLeg.departureDateTime)
                .tripEndDate(flightLeg.arrivalDateTime)
                .arrivalDestination(flightLeg.arrivalCode)
                .duration(flightLeg.duration)
                .isCodeShare(flightLeg.isCodeShare?:false)
                .operCarrierFltNo(flightLeg.number)
                .operatedBy(flightLeg.operatedBy)
                .carrierCode(flightLeg.carrierCode)
                .isConnection(toLegIds.contains(flightLeg.legId))
                .aircraftType(flightLeg.aircraft)
                .stopLabel(flightLeg.stopsInfo?.stopLabel)
                .depTerminal(flightLeg.departureTerminal)
                .arrTerminal(flightLeg.arrivalTerminal)
                .cabinClass(flightLeg.cabinClass)
                .build())
        }

        // The first leg is the primary flight and is null when there are no legs. The remaining
        // legs are handled by toRecOut.
        val flightDetails: PaxResponse.Rec.Flt? = response.flights.legs.firstOrNull()?.toFlt()
        // If any single leg is a codeshare, every pax gets hasCodeShare true, not just the
        // passengers on that leg.
        val hasCodeShare = list.any { it.isCodeShare }

        val paxes = response.toPaxs(hasCodeShare)
        val rq = PaxResponse.Rec(
            flt = flightDetails,
            pax = paxes,
            pnr = pnr,
            out = response.flights.toRecOut()
        )

        // A missing wait-list flag or missing travel info falls back to false, so both booleans
        // are always set.
        return CheckinFlightInfo(
            isStaffSubloadTicket = response.isStaffSubLoadTicket,
            isStaffWaitList = response.isStaffWaitList?:false,
            toHongKong = response.travelInfo?.toHongKong?:false,
            checkinFlights = list,
            retrieveCheckInPaxInfoResponse = RetrieveCheckInPaxInfoResponse(
                RetrieveCheckInPaxInfoResponse.Response(
                    MyTripsDomainObject(
                        paxResponse = PaxResponse(
                            rec = rq,
                            isUpgradeAvailable = response.isUpgradeEligible,
                            status = response.travelInfo?.toPaxStatus(),
                            ctnRequired = paxes.any { it.isCanadaCtnRequired },
                            prcIssuanceCountries = paxes.flatMap { it.prcIssuanceCountries }.distinct()
                        )
                    )
                )
            )
        )
    }
}

/**
 * A missing US travel type becomes "NA", while a missing UK travel type stays null.
 */
fun TravelTypeInfo.toPaxStatus(): PaxResponse.Status {
    return PaxResponse.Status(
        usTravelType = usTravel?.name ?: "NA",
        ukTravelType = ukTravel?.name,
        specialType = specialType
    )
}

/**
 * Only non-infant passengers produce pax entries, in their original order. An infant whose
 * reference number matches no such passenger is left out. When two infants share a reference, only
 * the first one is attached.
 */
fun CheckInPaxInfoResponse.toPaxs(hasCodeShare: Boolean): Array<PaxResponse.Rec.Pax> {
    // Infants are attached to the passenger that shares their pax reference number
    val (infants, adults) = passengers.partition { it.isInfant }
    return adults.map { passenger ->
        val infant = infants.firstOrNull { it.paxReferenceNumber == passenger.paxReferenceNumber }
        infant?.let {
            // The infant's etk is left empty, and its apd is built with the same masking rules as
            // an adult's.
            passenger.toPax(
                infant = PaxResponse.Rec.Pax.Inf(
                    etk = "",
                    nam = it.nameToDisplay,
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
 * Holds every leg after the first. For example, three legs give an out with legs two and three,
 * and one leg or none gives null.
 */
fun CheckInPaxInfoResponse.Flights.toRecOut(): PaxResponse.Rec.Out? {
    return if (legs.size > 1) {
        PaxResponse.Rec.Out(
            flt = legs.drop(1).map { leg ->
                leg.toFlt()
            }.toTypedArray()
        )
    } else null
}

/**
 * cki is empty only when checkInStatus is exactly "P", and any other value, including null, gives
 * "Y". ref is null when the reference number is not numeric. subloadQuestionsAnswered is "Y" only
 * for an explicit true. The sector flags are false when there are no sector details.
 */
private fun Passenger.toPax(infant: PaxResponse.Rec.Pax.Inf? = null) = PaxResponse.Rec.Pax(
    cki = if (checkInStatus == "P") "" else "Y",
    cls = cabinClass,
    etk = "",
    fnm = personalDetails.firstName,
    inf = infant,
    lastName = personalDetails.lastName,
    ref = paxReferenceNumber?.toIntOrNull(),
    sea = seatNumber.orEmpty(),
    title = title.orEmpty(),
    firstName = personalDetails.firstName,
    apd = buildApd(),
    staffSubloadPriority = getRanks(),
    type = passengerType ?: "ADULT",
    subloadQuestionsAnswered = if (isSubLoadQuestionsAnswered == true) "Y" else "N",
    isCanadaSector = travelSectorDetails?.sectorCode == "CA",
    isUSSector = travelSectorDetails?.sectorCode == "US",
    isCanadaCtnRequired = travelSectorDetails?.isCtnRequired ?: false,
    prcIssuanceCountries = travelSectorDetails?.prcIssuanceCountries ?: emptyList()
)

/**
 * ctc is the mask only when next-of-kin details exist and report data on record, and empty
 * otherwise. Each sector field below reports only whether a value is present, never the value
 * itself.
 */
private fun Passenger.buildApd() = PaxResponse.Rec.Pax.Apd(
    dob = personalDetails.dob.orEmpty(),
    exp = passportDetails.expiry.orEmpty(),
    gen = personalDetails.gender.orEmpty(),
    nat = passportDetails.nationality.orEmpty(),
    title = title,
    ppt = passportDetails.number.orEmpty(),
    ctc = nextOfKinDetails?.let { getMaskedValueOrEmpty(it.isDataOnRecord) } ?: "",
    fam = personalDetails.lastName,
    pfn = personalDetails.firstName,
    prc = getTravelSectorMaskedValueOrEmpty(travelSectorDetails?.permanentResidenceNumber),
    ctn = getTravelSectorMaskedValueOrEmpty(travelSectorDetails?.canadaTravelNumber),
    sob = getTravelSectorMaskedValueOrEmpty(travelSectorDetails?.stateOnBoard),
    cor = getTravelSectorMaskedValueOrEmpty(travelSectorDetails?.address?.countryCode),
    dad = getTravelSectorMaskedValueOrEmpty(travelSectorDetails?.address?.address),
    dct = getTravelSectorMaskedValueOrEmpty(travelSectorDetails?.address?.city),
    dst = getTravelSectorMaskedValueOrEmpty(travelSectorDetails?.address?.state),
    dzp = getTravelSectorMaskedValueOrEmpty(travelSectorDetails?.address?.zipCode),
    ktn = getTravelSectorMaskedValueOrEmpty(travelSectorDetails?.knownTravellerNumber),
    rdr = getTravelSectorMaskedValueOrEmpty(travelSectorDetails?.redressNumber),
    prcIssuanceCountry = getTravelSectorMaskedValueOrEmpty(travelSectorDetails?.selectedPrcIssuanceCountry?.code),
    destinationType = travelSectorDetails?.address?.destinationType,
    isGoogleMapsEligible = travelSectorDetails?.isGoogleMapsEligible
)

/**
 * Returns one of three results: null when the passenger has no travel sector details, the mask
 * when the property is non-blank, and an empty string when it is null or blank.
 */
private fun Passenger.getTravelSectorMaskedValueOrEmpty(property: String?): String? {
    return if (travelSectorDetails != null) {
        getMaskedValueOrEmpty(!property.isNullOrBlank())
    } else null
}

/**
 * Ranks are numbered by list position. For three priorities, the second gets currentRank "2" and
 * totalStaff "3". flightNumber and departureDate stay empty, and null priorities give a null
 * array.
 */
private fun Passenger.getRanks() = staffPriorities?.let { priorities ->
    priorities.mapIndexed { index, rank ->
        PaxResponse.Rec.Pax.Ranks(
            flightNumber = "",
            origin = rank.origin,
            destination = rank.destination,
            departureDate = "",
            status = rank.status,
            currentRank = "${index + 1}",
            totalStaff = "${priorities.size}",
            message = rank.message,
            title = rank.title
        )
    }
}?.toTypedArray()

/**
 * sta and std drop the colons and parse as integers. For example, "14:05" gives 1405 and "09:30"
 * gives 930 because the leading zero is lost. Any non-numeric time gives null.
 */
fun Leg.toFlt() = PaxResponse.Rec.Flt(
    atn = arrivalTerminal,
    brd = departureCode,
    cls = cabinClass,
    dst = arrivalCode,
    dtn = departureTerminal,
    equ = aircraft,
    fnr = number,
    sda = formatFlightDate(arrivalDateTime),
    sdd = formatFlightDate(departureDateTime),
    sta = arrivalTime.replace(":", "").toIntOrNull(),
    std = departureTime.replace(":", "").toIntOrNull(),
    scheduledTimeArrival = arrivalTime,
    scheduledTimeDeparture = departureTime,
    flightLoadAvailable = isStaffSubLoadTableAvl
)

/**
 * Produces a two-digit day, a three-letter English month and a two-digit year. Locale.US keeps the
 * month abbreviation in English regardless of the device locale.
 */
private fun formatFlightDate(dateTime: String): String {
    val simpleDataFormat = SimpleDateFormat("ddMMMyy", Locale.US)
    return simpleDataFormat.format(DateUtils.getDate(dateTime))
}

/**
 * Shows only whether data exists, never the data itself.
 */
private fun getMaskedValueOrEmpty(isDataOnRecord: Boolean): String {
    return if (isDataOnRecord) "****" else ""
}
