/*
 * Decides whether online check-in ended with boarding passes for only some of the eligible
 * flights. The static entry point wraps OlciData in an analyzer that pulls out the boarding-pass
 * payload and the eligible-flight list. isPartialCheckIn then combines a validity check, an error
 * check and a count comparison. A null link in the data chain is caught as a NullPointerException,
 * logged, and turned into a fallback value rather than thrown.
 */
package com.dalrobex.mytrips.tripdetail.olci.confirmation.utils;

import com.dalrobex.mytrips.tripdetail.olci.base.OlciData;
import com.dalrobex.network.services.mytrips.servermodel.PaxResponse;
import com.dalrobex.network.services.mytrips.servermodel.boardingpass.BoardingPassWithBarcode;
import com.dalrobex.network.services.mytrips.servermodel.boardingpass.Flight;

import java.util.List;

import o.Logger2;
import o.MilesFormatter;
import o.StringUtils;

public class PartialCheckingAnalyzer {

    final BoardingPassWithBarcode boardingPassWithBarcode;
    final List<PaxResponse.Rec.Flt> eligibleFlights;

    PartialCheckingAnalyzer(OlciData olciData) {
        this(extractBoardingPassResponse(olciData), extractEligibleFlights(olciData));
    }

    private PartialCheckingAnalyzer(BoardingPassWithBarcode boardingPassWithBarcode, List<PaxResponse.Rec.Flt> eligibleFlights) {
        this.boardingPassWithBarcode = boardingPassWithBarcode;
        this.eligibleFlights = eligibleFlights;
    }

    /**
     * This is true only when the eligible list exists, the payload carries no error text and the
     * counts differ. For example, two eligible flights but one boarding-pass flight gives true.
     */
    boolean isPartialCheckIn() {
        return isValidState() && !isError() && !hasBoardingPassesForAllFlights();
    }

    private boolean isValidState() {
        return eligibleFlights != null && getFlights() != null;
    }

    boolean hasBoardingPassesForAllFlights() {
        final Flight[] flights = getFlights();
        return flights != null && getEligibleFlightCount() == flights.length;
    }

    private int getEligibleFlightCount() {
        return MilesFormatter.count(eligibleFlights);
    }

    /**
     * A missing payload yields an empty array. With a non-null eligible list whose count is not
     * zero, isPartialCheckIn then returns true.
     */
    private Flight[] getFlights() {
        try {
            return getBoardingPassWithBarcode().getFlights();
        } catch (NullPointerException e) {
            Logger2.log(e, "Exception while retrieving flights from boarding pass response");
            return new Flight[0];
        }
    }

    /**
     * A missing payload counts as having no error.
     */
    private boolean isError() {
        try {
            boolean b = StringUtils.isEmpty((CharSequence) getBoardingPassWithBarcode().getError());
            return !b;
        } catch (NullPointerException e) {
            Logger2.log(e, "Exception while checking error property in boarding pass response");
            return false;
        }
    }

    BoardingPassWithBarcode getBoardingPassWithBarcode() {
        return boardingPassWithBarcode;
    }

    private static List<PaxResponse.Rec.Flt> extractEligibleFlights(OlciData data) {
        return data != null ? data.mEligibleCheckInFlights : null;
    }

    /**
     * Null data, or any null step in the chain, ends in null.
     */
    private static BoardingPassWithBarcode extractBoardingPassResponse(OlciData data) {
        try {
            return data.getBoardingPass().getResponse().getMyTripsDomainObject().getBoardingPass();
        } catch (NullPointerException e) {
            Logger2.log(e, "Exception while extracting boarding pass response");
            return null;
        }
    }

    public static boolean isPartialCheckIn(OlciData data) {
        return new PartialCheckingAnalyzer(data).isPartialCheckIn();
    }
}
