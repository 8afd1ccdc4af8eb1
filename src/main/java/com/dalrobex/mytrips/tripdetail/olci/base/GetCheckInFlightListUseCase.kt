package com.dalrobex.mytrips.tripdetail.olci.base

import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository
import com.dalrobex.network.mytrips.models.CheckInPaxInfoResponse
import com.dalrobex.network.mytrips.models.FlightDetail
import com.dalrobex.network.mytrips.models.MyTripsDomainObject
import com.dalrobex.network.mytrips.models.RetrieveCheckInPaxInfoResponse
import com.dalrobex.network.services.mytrips.servermodel.PaxResponse
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

class GetCheckInFlightListUseCase @Inject constructor(
    private val newMyTripsRepository: NewMyTripsRepository
) {
    /**
     * Errors are logged and then still passed on to the subscriber.
     */
    fun getCheckedInPassengers(pnr: String, lastName: String): Single<CheckinFlightInfo> {
        return newMyTripsRepository.getCheckInPassengers(pnr, lastName)
            .map { mapToFlightDetail(it, pnr) }
            .doOnError { Timber.e(it) }
    }

    private fun mapToFlightDetail(response: CheckInPaxInfoResponse, pnr: String): CheckinFlightInfo {
        val list = mutableListOf<FlightDetail>()
        // A leg is a connection when some connection names it as its toLegId. With no connections,
        // every leg is flagged false.
        val toLegIds = response.flights.connections?.map { it.toLegId } ?: listOf()

        // The order of legs in the response is kept in the list.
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

        // Only the first leg supplies flt. With no legs it stays null.
        val flightDetails: PaxResponse.Rec.Flt? = response.flights.legs.firstOrNull()?.toFlt()
        // True if any leg is code-share. It is applied to every passenger through toPaxs.
        val hasCodeShare = list.any { it.isCodeShare }

        val rq = PaxResponse.Rec(
            flt = flightDetails,
            paxes = response.toPaxs(hasCodeShare),
            pnr = pnr,
            out = response.flights.toRecOut()
        )

        return CheckinFlightInfo(
            isStaffSubloadTicket = response.isStaffSubLoadTicket,
            isStaffWaitList = response.isStaffWaitList?:false,
            toHongKong = response.travelInfo?.toHongKong?:false,
            checkinFlights = list,
            retrieveCheckInPaxInfoResponse = RetrieveCheckInPaxInfoResponse(
                RetrieveCheckInPaxInfoResponse.Response(
                    MyTripsDomainObject(
                        response = PaxResponse(
                            rec = rq,
                            isUpgradeEligible = response.isUpgradeEligible,
                            linkToOnlineCheckin = listOf(),
                            paxStatus = response.travelInfo?.toPaxStatus()
                        )
                    )
                )
            )
        )
    }
}
