/*
 * Retrofit interface with one parameterless GET for a token exchange, returned as an RxJava Single
 * that emits the response or an error.
 */
package com.dalrobex.network.services.skywards

import com.dalrobex.network.services.skywards.servermodel.RefreshTokenResponse

import io.reactivex.Single

import retrofit2.http.GET

interface OpenSkywardsServicesApi {

    @GET(TOKEN_EXCHANGE)
    fun refreshAccessToken(): Single<RefreshTokenResponse>

    companion object {
        private const val TOKEN_EXCHANGE = "mobile-apps-bff/v1/token/exchange"
    }
}
