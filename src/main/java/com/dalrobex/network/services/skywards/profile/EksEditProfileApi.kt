/*
 * Retrofit interface that fetches a profile-editing URL from the support v1 path as a
 * HybridUrlResponse.
 */
package com.dalrobex.network.services.skywards.profile

import com.dalrobex.network.services.open.servermodel.HybridUrlResponse
import retrofit2.http.GET

const val SUPPORT_V1_API = "support/v1"

interface EksEditProfileApi {
    @GET("$SUPPORT_V1_API/profile/edit-url")
    suspend fun getEditProfileUrl(): HybridUrlResponse
}
