/*
 * Decides whether an online check-in ended up partial, meaning the boarding pass response holds
 * fewer or more flights than were eligible for check-in. The model constructor pulls the
 * eligible-flight list and the boarding pass out of OlciData, logging and falling back to null
 * when that path is broken. The static isPartialCheckIn builds a throwaway analyser and asks it.
 * Missing pieces are handled by catching NullPointerException and logging it, not by null checks.
 */
package com.dalrobex.mytrips.tripdetail.olci.confirmation.utils;

import com.dalrobex.model.tripdetails.BoardingPassWithBarcodeDTO;
import com.dalrobex.model.tripdetails.PaxResponseDTO;
import com.dalrobex.mytrips.tripdetail.olci.base.OlciData;

import java.util.List;

import o.AppLogger;
import o.ListUtils;
import o.StringUtils;

public class PartialCheckinAnalyzer {

    final BoardingPassWithBarcodeDTO boardingPass;
    final List<PaxResponseDTO.Rec.Flt> eligibleFlights;

    PartialCheckinAnalyzer(OlciData model) {
        this(extractBoardingPassResponse(model), extractEligibleFlights(model));
    }

    PartialCheckinAnalyzer(BoardingPassWithBarcodeDTO boardingPass, List<PaxResponseDTO.Rec.Flt> eligibleFlights) {
        this.boardingPass = boardingPass;
        this.eligibleFlights = eligibleFlights;
    }

    /**
     * True only when both inputs are present, the boarding pass carries no error text, and the
     * counts differ. For example, with 2 eligible flights and 1 boarding-pass flight, 2 != 1 makes
     * it partial. A non-empty error string always makes the result false.
     */
    boolean isPartialCheckIn() {
        return isValidState() && !isError() && !hasBoardingPassesForAllFlights();
    }

    private boolean isValidState() {
        // A null boarding pass does not make this false, because getFlights turns the resulting
        // NullPointerException into an empty array.
        return eligibleFlights != null && getFlights() != null;
    }

    /**
     * Compares only the counts, not which flights they are. A null flights array (a present pass
     * with no flights) counts as not all flights.
     */
    boolean hasBoardingPassesForAllFlights() {
        final BoardingPassWithBarcodeDTO.Flights[] flights = getFlights();
        if (flights == null) {
            return false;
        }
        return getEligibleFlightCount() == flights.length;
    }

    private int getEligibleFlightCount() {
        return ListUtils.count(eligibleFlights);
    }

    /**
     * If the boarding pass is null, the exception is logged and an empty array is returned. With 0
     * pass flights, any non-empty eligible list then reads as partial.
     */
    private BoardingPassWithBarcodeDTO.Flights[] getFlights() {
        BoardingPassWithBarcodeDTO.Flights[] flights;
        try {
            flights = getBoardingPass().getFlights();
        } catch (NullPointerException e) {
            AppLogger.logError(e, "Exception while retrieving flights from boarding pass response");
            flights = new BoardingPassWithBarcodeDTO.Flights[0];
        }
        return flights;
    }

    /**
     * A null boarding pass is treated as having no error, so it does not by itself block a partial
     * result.
     */
    private boolean isError() {
        boolean isError;
        try {
            isError = !StringUtils.isEmpty(getBoardingPass().error);
        } catch (NullPointerException e) {
            isError = false;
            AppLogger.logError(e, "Exception while checking error property in boarding pass response");
        }
        return isError;
    }

    BoardingPassWithBarcodeDTO getBoardingPass() {
        return this.boardingPass;
    }

    private static List<PaxResponseDTO.Rec.Flt> extractEligibleFlights(OlciData model) {
        List<PaxResponseDTO.Rec.Flt> eligibleFlightsList = null;
        if (model != null) {
            eligibleFlightsList = model.mEligibleCheckInFlights;
        }
        return eligibleFlightsList;
    }

    /**
     * Any null along the response chain, including a null model, is logged and yields null.
     */
    private static BoardingPassWithBarcodeDTO extractBoardingPassResponse(OlciData model) {
        BoardingPassWithBarcodeDTO boardingPassResponse = null;
        try {
            boardingPassResponse = model.getBoardingPassResponse().response.myTripsDomainObject.boardingPass;
        } catch (NullPointerException e) {
            AppLogger.logError(e, "Exception while extracting boarding pass response");
        }
        return boardingPassResponse;
    }

    /**
     * Entry point for callers. It builds a fresh analyser each time, so nothing is cached between
     * calls.
     */
    public static boolean isPartialCheckIn(OlciData model) {
        return new PartialCheckinAnalyzer(model).isPartialCheckIn();
    }
}
