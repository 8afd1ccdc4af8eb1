/*
 * Declares Retrofit endpoints under the home/v1 path: two RxJava Single calls for featured fares
 * and operational updates, and one suspend call for the refreshed home layout.
 */
package com.dalrobex.home.network.service

import com.dalrobex.featuredfares.model.FeaturedFareSection
import com.dalrobex.home.model.News
import com.dalrobex.home.model.RefreshedHome
import io.reactivex.Single
import retrofit2.http.GET

interface HomeApi {

    @GET("home/v1/featuredfares/overview")
    fun fetchFeaturedFare(): Single<FeaturedFareSection>

    @GET("home/v1/operational/updates")
    fun retrieveOperationalUpdates(): Single<News>

    @GET("home/v1/home-ui/display")
    suspend fun retrieveRefreshedHome(): RefreshedHome
}

const val EKS_HOME_URI = "home/v1"
