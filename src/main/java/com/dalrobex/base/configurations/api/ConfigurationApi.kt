/*
 * Retrofit endpoints for configuration data; each returns an unstarted Call that sends nothing
 * until it is executed or enqueued.
 */
package com.dalrobex.base.configurations.api

import com.dalrobex.network.services.open.servermodel.AggregatedConfigurations
import com.dalrobex.network.services.open.servermodel.ConfigurationAirports
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface ConfigurationApi {

    /**
     * The session id goes out as the tmxSessionId query parameter, and the path resolves under the
     * base URL.
     */
    @GET("mobile-apps-bff/v1/configuration")
    fun retrieveAggregatedConfigurations(
        @Query("tmxSessionId") tmxSessionId: String
    ): Call<AggregatedConfigurations>

    @GET("mobile-apps-bff/v1/configuration/airportmaps")
    fun retrieveConfigurationAirports(): Call<ConfigurationAirports>
}
