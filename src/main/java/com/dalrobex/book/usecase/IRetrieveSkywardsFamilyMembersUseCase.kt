/*
 * Contract for a suspending family member lookup by group id; may return null.
 */
package com.dalrobex.book.usecase

import com.dalrobex.network.skywards.models.SWFamilyListResponse

interface IRetrieveSkywardsFamilyMembersUseCase {
    suspend fun execute(groupId: String): SWFamilyListResponse?
}
