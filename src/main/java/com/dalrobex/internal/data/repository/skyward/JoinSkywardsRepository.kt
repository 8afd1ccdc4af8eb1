package com.dalrobex.internal.data.repository.skyward

import com.dalrobex.network.services.skywards.servermodel.EmailResponse
import com.dalrobex.network.services.skywards.servermodel.JoinNowRequest
import com.dalrobex.network.services.skywards.servermodel.JoinNowResponse
import com.dalrobex.network.services.skywards.servermodel.PasswordResponse

/**
 * Skywards enrolment: checks of the email and password a new member chooses, and the join
 * request itself.
 */
interface JoinSkywardsRepository {

    suspend fun joinNow(joinNowRequest: JoinNowRequest): JoinNowResponse

    suspend fun verifyEmail(email: String): EmailResponse

    suspend fun verifyPassword(password: String): PasswordResponse
}
