/*
 * Declares the suspend HTTP calls for search: a POST to a fixed path with a prebuilt body, and two
 * GETs to URLs the caller supplies. Every call sends the sensor-data header, and the caller must
 * provide its value.
 */
package com.dalrobex.service.driven.api

import com.dalrobex.userinterface.compose.models.ServiceDrivenApiResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url
import unnamed.Behaviour

interface SearchApi {
    @POST("mobile-exp-search-results-service/v1/search")
    suspend fun search(
        @Header("X-acf-sensor-data") bmpHeader: String,
        @Body body: RequestBody,
    ): ServiceDrivenApiResponse

    @GET
    suspend fun fetchResultsFromUrl(
        @Header("X-acf-sensor-data") bmpHeader: String,
        @Url url: String
    ): ServiceDrivenApiResponse

    @GET
    suspend fun save(
        @Header("X-acf-sensor-data") bmpHeader: String,
        @Url url: String
    ): Behaviour
}
