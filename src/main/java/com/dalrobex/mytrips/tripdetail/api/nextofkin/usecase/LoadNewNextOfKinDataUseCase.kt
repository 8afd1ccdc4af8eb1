/*
 * Contract for loading one passenger's next-of-kin data as a Flowable, keyed by pnr, last name and
 * passenger id.
 */
package com.dalrobex.mytrips.tripdetail.api.nextofkin.usecase

import com.dalrobex.mytrips.tripdetail.api.nextofkin.model.NewNextOfKinModel

import io.reactivex.Flowable

interface LoadNewNextOfKinDataUseCase {
    fun load(lastName: String, pnr: String, passengerId: Int): Flowable<NewNextOfKinModel>
}
