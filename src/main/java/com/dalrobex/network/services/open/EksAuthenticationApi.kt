package com.dalrobex.network.services.open

import com.dalrobex.network.services.open.servermodel.AuthenticationRequest
import com.dalrobex.network.services.skywards.servermodel.RetrieveAccountInfoResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * eksAuthenticate wraps its result in Response, so HTTP error statuses arrive as success and
 * callers must check isSuccessful; logout has no such wrapper.
 */
interface EksAuthenticationApi {

    /**
     * A method that looks up a given account in Skywards and returns the account's details.
     *
     * @param bmpHeader Header that contains the payload needed for authentication
     * @param authenticationRequest object that contains Skywards account details.
     * @return Account information as a result of the lookup.
     */
    @POST(AUTH_END_POINT)
    fun eksAuthenticate(@Header("X-acf-sensor-data") bmpHeader : String,
                        @Body authenticationRequest: AuthenticationRequest) : Single<Response<RetrieveAccountInfoResponse>>

    /**
     * Completable drops any response body; Retrofit's RxJava adapter reports a non-2xx status as
     * an error.
     */
    @POST("authentication/v1/logout")
    fun logout() : Completable

    companion object {
     const val  AUTH_END_POINT = "authentication/v1/service"
    }
}
