/*
 * Contract for reading a passenger's frequent flyer program as a Flowable;
 * FrequentFlyerUseCaseModule provides LoadFrequentFlyerUseCaseImpl for it.
 */
package com.dalrobex.mytrips.tripdetail.api.frequentflyer.usecase

import com.dalrobex.mytrips.tripdetail.api.frequentflyer.model.ApiFrequentFlyerModel
import io.reactivex.Flowable

interface LoadFrequentFlyerUseCase {
    fun load(lastName: String, pnr: String, passengerId: Int): Flowable<ApiFrequentFlyerModel>
}
