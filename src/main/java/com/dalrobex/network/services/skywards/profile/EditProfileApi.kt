/*
 * Declares a single suspending GET whose reply Retrofit parses into a HybridUrlResponse.
 */
package com.dalrobex.network.services.skywards.profile

import com.dalrobex.network.services.open.servermodel.HybridUrlResponse

import retrofit2.http.GET

interface EditProfileApi {

    @GET("v2/edit/profile/url")
    suspend fun getV2EditProfileUrl(): HybridUrlResponse
}
