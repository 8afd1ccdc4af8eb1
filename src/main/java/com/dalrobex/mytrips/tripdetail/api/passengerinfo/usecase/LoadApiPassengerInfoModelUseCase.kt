/*
 * Contract for loading one passenger's info model, keyed by pnr, last name and passenger id,
 * delivered as an RxJava Flowable.
 */
package com.dalrobex.mytrips.tripdetail.api.passengerinfo.usecase

import com.dalrobex.mytrips.tripdetail.api.passengerinfo.model.NewApiPassengerInfoModel

import io.reactivex.Flowable

interface LoadApiPassengerInfoModelUseCase {
    fun load(pnr: String, lastName: String, passengerId: Int): Flowable<NewApiPassengerInfoModel>
}
