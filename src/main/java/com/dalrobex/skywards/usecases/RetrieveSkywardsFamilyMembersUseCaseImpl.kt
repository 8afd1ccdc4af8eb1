/*
 * Fetches the Skywards family list for a group ID by suspending until the repository's Rx source
 * emits; await rethrows its error, so a failed request reaches the coroutine caller as an
 * exception.
 */
package com.dalrobex.skywards.usecases

import com.dalrobex.book.usecase.IRetrieveSkywardsFamilyMembersUseCase
import com.dalrobex.internal.data.repository.skyward.SkywardsServicesRepository
import com.dalrobex.network.skywards.models.SWFamilyListResponse
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

class RetrieveSkywardsFamilyMembersUseCaseImpl @Inject constructor(
    private val skywardsServicesRepository: SkywardsServicesRepository
) : IRetrieveSkywardsFamilyMembersUseCase {
    override suspend fun execute(groupId: String): SWFamilyListResponse {
        return skywardsServicesRepository.getFamilyList(groupId).await()
    }
}
