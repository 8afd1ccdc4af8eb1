/*
 * Retrofit GET calls that create a browser or an event remotely; the client key and message are
 * sent as URL query parameters, and each call emits one parsed response.
 */
package com.dalrobex.network.services.boxever

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface BoxeverApi {
    @GET("browser/create.json")
    fun createBrowser(
        @Query("client_key") apiToken: String,
        @Query("message") message: String
    ): Single<BoxeverResponse>

    @GET("event/create.json")
    fun createEvent(
        @Query("client_key") apiToken: String,
        @Query("message") message: String
    ): Single<BoxeverResponse>
}
