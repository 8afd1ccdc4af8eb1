/*
 * Loads a booking's passengers by last name and PNR as a stream of possibly null lists.
 */
package com.dalrobex.mytrips.tripdetail.baggage.allowance

import com.dalrobex.mytrips.tripdetail.baggage.allowance.model.Passenger
import io.reactivex.Flowable

interface GetBaggagePassengerListUseCase {
    fun loadBaggagePassengerList(lastName: String, pnr: String): Flowable<List<Passenger>?>
}
