/*
 * Declares Retrofit GET calls for the full content list and three metadata sets, each returning a
 * raw kotlinx JSON tree once through an RxJava Single.
 */
package com.dalrobex.network.services.open

import io.reactivex.Single
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import retrofit2.http.GET
import retrofit2.http.Header

interface EksContentService {

    /**
     * The locale header is always sent, while a null ETag in any of these calls leaves that header
     * out, since Retrofit skips null header values.
     */
    @GET("content/v1/api/all")
    fun getTridionContent(@Header("locale") locale: String, @Header("ETag") etag: String?) : Single<JsonArray>

    @GET("content/v1/api/metadata-fly")
    fun getFly(@Header("ETag") etag: String?) : Single<JsonObject>

    @GET("content/v1/api/metadata-skywards")
    fun getSkywards(@Header("ETag") etag: String?) : Single<JsonObject>

    @GET("content/v1/api/metadata-trips")
    fun getTrips(@Header("ETag") etag: String?) : Single<JsonObject>

}
