/*
 * Declares a Retrofit GET endpoint that emits the featured fare section once, as an RxJava Single.
 */
package com.dalrobex.featuredfares.data

import com.dalrobex.featuredfares.model.FeaturedFareSection
import io.reactivex.Single

import retrofit2.http.GET

interface FeaturedFareServiceApi {

    @GET("v1/featuredfares")
    fun fetchFeaturedFare(): Single<FeaturedFareSection>
}
