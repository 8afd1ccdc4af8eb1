/*
 * Retrofit interface that fetches a profile as an RxJava Single, sending the caller's string as
 * the requiredModules query parameter.
 */
package com.dalrobex.network.services.skywards

import com.dalrobex.network.services.skywards.servermodel.RetrieveSkywardsProfileResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface SkywardsServicesApi {

    @GET("retrieveSkywardProfile.json")
    fun retrieveSkywardsProfile(@Query("requiredModules") domainModels: String): Single<RetrieveSkywardsProfileResponse>
}
