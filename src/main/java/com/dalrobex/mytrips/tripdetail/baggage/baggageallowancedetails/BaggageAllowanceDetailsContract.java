/*
 * Declares the data source that the baggage allowance details code reads: a stream with one
 * passenger's allowance, plus a list of extra info rows.
 */
package com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails;

import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.models.AdditionalInfoListItem;
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.models.PassengerAllowance;

import io.reactivex.Flowable;

import java.util.List;

public interface BaggageAllowanceDetailsContract {
    interface Model {
        /**
         * Returns a Flowable, so results may arrive as several emissions or as an error signal.
         */
        Flowable<PassengerAllowance> loadBaggageOverview(String tripId, String passengerId, String reservationNumber);
        List<AdditionalInfoListItem> provideAdditionalInfo();
    }
}
