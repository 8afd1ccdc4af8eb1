/*
 * Retrofit interface for three suspending POST calls: one enrols a membership, one checks an email
 * and one checks a password. Each call sends its request object as the body and a sensor-data
 * header string that the caller supplies. Each call returns the decoded response, or throws when
 * the request fails.
 */
package com.dalrobex.network.services.skywards

import com.dalrobex.network.services.skywards.servermodel.EmailRequest
import com.dalrobex.network.services.skywards.servermodel.EmailResponse
import com.dalrobex.network.services.skywards.servermodel.JoinNowRequest
import com.dalrobex.network.services.skywards.servermodel.JoinNowResponse
import com.dalrobex.network.services.skywards.servermodel.PasswordRequest
import com.dalrobex.network.services.skywards.servermodel.PasswordResponse

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface JoinSkywardsServiceApi {

    /**
     * The paths have no leading slash, so Retrofit adds them to the path of the base URL instead
     * of replacing it.
     */
    @POST(ENROLL_SKYWARDS_MEMBERSHIP)
    suspend fun joinNow(@Header("X-acf-sensor-data") bmpHeader: String,
                        @Body joinNowRequest: JoinNowRequest): JoinNowResponse

    @POST(VERIFY_EMAIL)
    suspend fun verifyEmail(@Header("X-acf-sensor-data") bmpHeader: String,
                            @Body emailRequest: EmailRequest): EmailResponse

    @POST(VERIFY_PASSWORD)
    suspend fun verifyPassword(@Header("X-acf-sensor-data") bmpHeader: String,
                               @Body passwordRequest: PasswordRequest): PasswordResponse

    companion object {

        /**
         * This path is private, unlike the other two, so it can be used only inside this
         * interface.
         */
        private const val ENROLL_SKYWARDS_MEMBERSHIP = "loyalty/v1/enrolment/join-now"
        const val VERIFY_EMAIL = "loyalty/v1/enrolment/verify-email"
        const val VERIFY_PASSWORD = "loyalty/v1/enrolment/verify-password"
    }
}
