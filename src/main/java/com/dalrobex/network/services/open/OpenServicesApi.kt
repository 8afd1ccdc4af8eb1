/*
 * Declares one Retrofit GET for Skywards metadata, sending both strings as timestamp and firstTime
 * query parameters and emitting the parsed response once.
 */
package com.dalrobex.network.services.open

import com.dalrobex.network.services.open.servermodel.SkywardsMetaDataResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface OpenServicesApi {

    @GET("retrieveSkywardsMetaData.json")
    fun retrieveSkywardsMetaData(
        @Query("timestamp") timestamp: String, @Query("firstTime") firstTime: String,
    ): Single<SkywardsMetaDataResponse>
}
