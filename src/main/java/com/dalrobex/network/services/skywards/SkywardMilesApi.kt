/*
 * Retrofit interface that fetches the current Skywards miles profile as a one-shot RxJava Single;
 * the relative path resolves against the Retrofit base URL.
 */
package com.dalrobex.network.services.skywards

import com.dalrobex.network.skywards.models.SkywardsProfileInfo
import io.reactivex.Single
import retrofit2.http.GET

interface SkywardMilesApi {
    @GET("v1/skywards/current/miles")
    fun getSkywardMiles(): Single<SkywardsProfileInfo>

    companion object
}
