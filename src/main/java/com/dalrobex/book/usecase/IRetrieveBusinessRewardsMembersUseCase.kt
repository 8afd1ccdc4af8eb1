/*
 * Contract for a suspending member lookup by corporate membership number, which may return null.
 */
package com.dalrobex.book.usecase

import com.dalrobex.network.skywards.models.BusinessRewardsMemberResponse

interface IRetrieveBusinessRewardsMembersUseCase {
    suspend fun execute(corporateMembershipNumber: String): BusinessRewardsMemberResponse?
}
