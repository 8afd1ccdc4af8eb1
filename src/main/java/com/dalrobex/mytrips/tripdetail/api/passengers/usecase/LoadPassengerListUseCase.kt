/*
 * Defines the contract for loading a booking's passengers by PNR and last name as a stream of
 * lists.
 */
package com.dalrobex.mytrips.tripdetail.api.passengers.usecase

import com.dalrobex.mytrips.tripdetail.api.passengers.model.ApiPassenger
import io.reactivex.Flowable

interface LoadPassengerListUseCase {
    fun load(
            pnr: String, lastName: String
    ): Flowable<List<ApiPassenger>>
}
