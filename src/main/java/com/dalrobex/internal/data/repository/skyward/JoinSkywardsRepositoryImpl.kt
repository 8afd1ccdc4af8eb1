/*
 * Every enrolment call forwards to the service API with the sensor data as its first argument and
 * returns the API's response unchanged. Any exception from the sensor read or from the API leaves
 * the suspend call as is.
 */
package com.dalrobex.internal.data.repository.skyward

import com.dalrobex.network.akamai.AkamaiService
import com.dalrobex.network.services.skywards.JoinSkywardsServiceApi
import com.dalrobex.network.services.skywards.servermodel.EmailRequest
import com.dalrobex.network.services.skywards.servermodel.EmailResponse
import com.dalrobex.network.services.skywards.servermodel.JoinNowRequest
import com.dalrobex.network.services.skywards.servermodel.JoinNowResponse
import com.dalrobex.network.services.skywards.servermodel.PasswordRequest
import com.dalrobex.network.services.skywards.servermodel.PasswordResponse

/**
 * Sends the enrolment calls with the bot manager's sensor data, read afresh for each call.
 */
class JoinSkywardsRepositoryImpl(
    private val joinSkywardsServiceApi: JoinSkywardsServiceApi,
    private val akamaiService: AkamaiService
) : JoinSkywardsRepository {

    /**
     * The caller's request is sent exactly as it was built.
     */
    override suspend fun joinNow(joinNowRequest: JoinNowRequest): JoinNowResponse =
        joinSkywardsServiceApi.joinNow(akamaiService.akamaiSensorData, joinNowRequest)

    /**
     * The bare address is wrapped in an EmailRequest body.
     */
    override suspend fun verifyEmail(email: String): EmailResponse =
        joinSkywardsServiceApi.verifyEmail(akamaiService.akamaiSensorData, EmailRequest(email))

    /**
     * Likewise, the password is wrapped in a PasswordRequest body.
     */
    override suspend fun verifyPassword(password: String): PasswordResponse =
        joinSkywardsServiceApi.verifyPassword(akamaiService.akamaiSensorData, PasswordRequest(password))
}
