/*
 * Single Retrofit endpoint that fetches configuration URLs; the returned Call sends nothing until
 * it is executed or enqueued.
 */
package com.dalrobex.base.configurations.api

import com.dalrobex.network.services.open.servermodel.ConfigurationUrlResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface ConfigurationUrlsApi {
    /**
     * The session id travels as the tmxSessionId query parameter.
     */
    @GET("v2/configuration/urls")
    fun retrieveConfigurationUrls(
        @Query("tmxSessionId") tmxSessionId: String
    ): Call<ConfigurationUrlResponse>
}
