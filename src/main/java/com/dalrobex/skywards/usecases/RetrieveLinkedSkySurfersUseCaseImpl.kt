/*
 * Returns the linked sky surfer accounts straight from the repository as a Single, adding no
 * scheduling, mapping or error handling, so the caller picks threads and handles failures.
 */
package com.dalrobex.skywards.usecases

import com.dalrobex.book.usecase.IRetrieveLinkedSurfers
import com.dalrobex.internal.data.repository.skyward.SkywardsServicesRepository
import com.dalrobex.network.skywards.models.LinkedSkySurfersResponse
import io.reactivex.Single
import javax.inject.Inject

class RetrieveLinkedSkySurfersUseCaseImpl @Inject constructor(
    private val skywardsServicesRepository: SkywardsServicesRepository
) : IRetrieveLinkedSurfers {
    override fun execute(): Single<LinkedSkySurfersResponse> {
        return skywardsServicesRepository.getLinkedSkySurferAccounts()
    }
}
