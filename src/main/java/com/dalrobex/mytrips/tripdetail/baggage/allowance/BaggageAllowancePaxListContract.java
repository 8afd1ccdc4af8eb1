/*
 * Callback the passenger list uses to report which passenger card was tapped.
 */
package com.dalrobex.mytrips.tripdetail.baggage.allowance;

import com.dalrobex.mytrips.tripdetail.baggage.allowance.model.Passenger;

public interface BaggageAllowancePaxListContract {
    interface OnPassengerClickListener{
       void onClicked(Passenger paxData);
    }
}
