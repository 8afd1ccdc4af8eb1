/*
 * Declares Retrofit GETs against the content service that return raw kotlinx JSON trees and leave
 * parsing to callers. Most calls send an ETag header, while getTridionContent and
 * getCountryLanguages also send a locale header.
 */
package com.dalrobex.network.services.open

import io.reactivex.Single
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import retrofit2.http.GET
import retrofit2.http.Header

interface ContentService {
    /**
     * This is the only call that returns a JsonArray; the others return a JsonObject.
     */
    @GET("titanium-sync-content-service/api/content/v1/all")
    fun getTridionContent(@Header("locale") locale: String, @Header("ETag") etag: String): Single<JsonArray>

    @GET("titanium-sync-content-service/api/content/v1/metadata/skywards")
    fun getSkywards(@Header("ETag") etag: String): Single<JsonObject>

    /**
     * This is the only call without an ETag header, so it sends just the locale.
     */
    @GET("titanium-sync-content-service/api/content/v1/country/languages")
    fun getCountryLanguages(@Header("locale") locale: String): Single<JsonObject>

    @GET("titanium-sync-content-service/api/content/v1/metadata/trips")
    fun getTrips(@Header("ETag") etag: String): Single<JsonObject>

    @GET("titanium-sync-content-service/api/content/v1/metadata/fly")
    fun getFly(@Header("ETag") etag: String): Single<JsonObject>
}
