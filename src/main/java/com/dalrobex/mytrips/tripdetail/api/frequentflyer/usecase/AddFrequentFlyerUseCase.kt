/*
 * Wraps the program code and number in the nested FrequentFlyerRequestModel, then sends that
 * request with the pnr, last name and passenger id to the repository and returns its Completable
 * unchanged.
 */
package com.dalrobex.mytrips.tripdetail.api.frequentflyer.usecase

import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository
import com.dalrobex.network.mytrips.models.FrequentFlyerRequestRequest
import io.reactivex.Completable
import javax.inject.Inject

class AddFrequentFlyerUseCase @Inject constructor(val newMyTripsRepository: NewMyTripsRepository) {

    fun addFrequentFlyerProgram(pnr: String, lastName: String, passengerId: Int, programCode: String,
                                number: String): Completable {

        val request = FrequentFlyerRequestRequest(
                FrequentFlyerRequestRequest.FrequentFlyerRequestModel(programCode, number))
        return newMyTripsRepository.addFrequentFlyerProgram(pnr, lastName, passengerId, request)
    }
}
