/*
 * Builds a CheckInPaxInfoResponse from hand-written JSON and checks what toPaxs and toRecOut make
 * of it. The leg, passenger and response helpers splice string templates into one JSON document,
 * which the lenient json instance decodes through the response's serializer, so a test states only
 * the legs and passengers it varies. The first test reads the passenger list from toPaxs(false);
 * the second reads the flights after the first through toRecOut.
 */
package com.dalrobex.mytrips.tripdetail.olci.base

import com.dalrobex.network.mytrips.models.CheckInPaxInfoResponse
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The check-in passengers and flights as the check-in screens take them from the back end's
 * answer: who is checked in, each infant on the lap of the adult with its reference, the flights
 * after the first as onward flights, the date as the check-in request sends it.
 */
class GetCheckInFlightListUseCaseTest {

    /**
     * ignoreUnknownKeys keeps a template field the model does not declare from failing the decode,
     * and with explicitNulls off a nullable field the templates leave out decodes as null.
     */
    private val json = Json { ignoreUnknownKeys = true; explicitNulls = false }

    /**
     * Legs differ only in id, airports and day; the id feeds both legId and the flight number, so
     * leg(2, ...) becomes EK0002, and every day gets the same 08:00 departure and 16:00 arrival.
     */
    private fun leg(id: Int, from: String, to: String, at: String) = """{"aircraft": "B777", "arrivalCode": "$to", "arrivalDateTime": "${at}T16:00:00",
        "arrivalTerminal": "1", "arrivalTime": "16:00", "bookingStatus": "CONFIRMED", "cabinClass": "Economy", "date": "", "departureCode": "$from",
        "departureDateTime": "${at}T08:00:00", "departureTerminal": "3", "departureTime": "08:00", "duration": "8h", "flown": false,
        "isCashUpgradeEligible": false, "isMileUpgradeEligible": false, "isStaffSubLoadTableAvl": false, "legId": $id, "number": "EK000$id",
        "operatedBy": "EK", "type": "FLIGHT"}"""

    /**
     * ref is the reference as a string; the first test gives an adult and an infant the same "1",
     * and that shared reference is what puts the infant on that adult.
     */
    private fun passenger(ref: String, first: String, infant: Boolean, status: String) = """{"cabinClass": "Economy", "isInfant": $infant,
        "isStaffSubLoad": false, "nameToDisplay": "$first Jones", "passportDetails": {"isDataOnRecord": false, "nationality": "GB"},
        "paxReferenceNumber": "$ref", "personalDetails": {"firstName": "$first", "fullNameWithTitle": "$first Jones", "isDataOnRecord": true,
        "lastName": "JONES"}, "checkInStatus": "$status", "seatNumber": "32A"}"""

    /**
     * The joined items fill JSON arrays, so an empty list gives an empty array rather than a
     * missing field.
     */
    private fun response(legs: List<String>, passengers: List<String>) = json.decodeFromString(CheckInPaxInfoResponse.serializer(),
        """{"flights": {"legs": [${legs.joinToString()}]}, "isStaffSubloadTicket": false, "isUpgradeEligible": false,
        "passengers": [${passengers.joinToString()}]}""")

    @Test
    fun eachAdultIsOnePassengerWithTheInfantOfItsReference() {
        // Four records in: ANNA and LILY share reference 1, TOM has 2, and ROSE is an infant with
        // reference 3 and no adult; only the adults come out, in input order.
        val paxs = response(listOf(leg(1, "DXB", "LHR", "2026-12-18")), listOf(
            passenger("1", "ANNA", false, "P"), passenger("1", "LILY", true, "P"),
            passenger("2", "TOM", false, "C"), passenger("3", "ROSE", true, "P"))).toPaxs(false)

        assertEquals(listOf("ANNA", "TOM"), paxs.map { it.firstName })
        assertEquals("LILY", paxs[0].inf?.firstName)
        assertNull("an infant without its adult rides on no one", paxs[1].inf)
        // Status "P" gives an empty cki and "C" gives "Y".
        assertEquals("pending is not checked in", listOf("", "Y"), paxs.map { it.cki })
        // The string references come out as integers.
        assertEquals(listOf(1, 2), paxs.map { it.ref })
        // The nationality is read from passportDetails, which is GB for every templated passenger.
        assertEquals("GB", paxs[0].apd?.nat)
    }

    @Test
    fun theFlightsAfterTheFirstAreItsOnwardFlights() {
        val one = response(listOf(leg(1, "DXB", "LHR", "2026-12-18")), emptyList())
        // A single leg leaves nothing onward, so toRecOut gives null.
        assertNull(one.flights.toRecOut())

        // With two legs only the second, DXB to BKK departing 2026-12-19, is onward; its sdd is
        // written as day, three-letter month and two-digit year, giving 19Dec26.
        val two = response(listOf(leg(1, "LHR", "DXB", "2026-12-18"), leg(2, "DXB", "BKK", "2026-12-19")), emptyList())
        val onward = two.flights.toRecOut()!!.flt
        assertEquals(listOf("DXB" to "BKK"), onward.map { it.brd to it.dst })
        assertEquals("19Dec26", onward[0].sdd)
    }
}
