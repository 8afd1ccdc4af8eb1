/*
 * Declares one callback that fills a PassengerAllowance from a server-side BaggagePassenger
 * record. Its void return means every effect lands in the arguments or in the implementer.
 */
package com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails;

import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.models.PassengerAllowance;
import com.dalrobex.network.services.mytrips.servermodel.BaggagePassenger;

public interface BaggageAllowanceDetailsSectionHelper {
    void populateBaggageAllowanceSections(PassengerAllowance passengerAllowance, BaggagePassenger baggagePassenger);
}
