/*
 * Fetches the business rewards member list for a corporate membership number by suspending until
 * the repository's Rx source emits; await rethrows that source's error, so a failed request
 * reaches the coroutine caller as an exception.
 */
package com.dalrobex.skywards.usecases

import com.dalrobex.book.usecase.IRetrieveBusinessRewardsMembersUseCase
import com.dalrobex.internal.data.repository.skyward.SkywardsServicesRepository
import com.dalrobex.network.skywards.models.BusinessRewardsMemberResponse
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

class RetrieveBusinessRewardsMembersUseCaseImpl @Inject constructor(
    private val skywardsServicesRepository: SkywardsServicesRepository
) : IRetrieveBusinessRewardsMembersUseCase {
    override suspend fun execute(corporateMembershipNumber: String): BusinessRewardsMemberResponse {
        return skywardsServicesRepository.getBusinessRewardsMemberList(corporateMembershipNumber).await()
    }
}
