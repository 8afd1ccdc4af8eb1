/*
 * Fetches check-in passenger info for a booking alongside the booking's PNR through
 * TripOverviewService. It combines the two calls with zip and keeps only the passenger info.
 */
package com.dalrobex.mytrips.tripdetail.olci;

import com.dalrobex.network.mytrips.models.RetrieveCheckInPaxInfoResponse;
import com.dalrobex.network.mytrips.models.RetrievePnrResponse;

import o.BiFunction;
import o.Observable3;
import o.TripOverviewService;

public class OlciPassengerOverviewPresenter {
    private final TripOverviewService tripOverviewService;

    public OlciPassengerOverviewPresenter(TripOverviewService tripOverviewService) {

        this.tripOverviewService = tripOverviewService;
    }

    Observable3<RetrieveCheckInPaxInfoResponse> getCheckinPaxInfo(String lastName, String bookingRef, boolean isStaff) {
        Observable3<RetrieveCheckInPaxInfoResponse> retrieveCheckInPaxInfoCall = tripOverviewService
            .retrieveCheckInPaxInfo(lastName, bookingRef, isStaff);

        // The argument order differs from the call above: booking reference first, then last name.
        Observable3<RetrievePnrResponse> retrievePnrCall = tripOverviewService
            .retrievePnr(bookingRef, lastName);

        // The combiner returns the passenger info and drops the PNR response, so the PNR call adds
        // no data to the result.
        return Observable3.zip(
            retrievePnrCall,
            retrieveCheckInPaxInfoCall,
            new BiFunction<RetrievePnrResponse, RetrieveCheckInPaxInfoResponse, RetrieveCheckInPaxInfoResponse>() {

                @Override
                public RetrieveCheckInPaxInfoResponse apply(RetrievePnrResponse retrievePnrResponse, RetrieveCheckInPaxInfoResponse retrieveCheckInPaxInfoResponse) {
                    return retrieveCheckInPaxInfoResponse;
                }
            });
    }
}
