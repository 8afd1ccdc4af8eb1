/*
 * Declares a Retrofit logout call that only signals completion or failure.
 */
package com.dalrobex.network.skywards;

import io.reactivex.Completable;

import retrofit2.http.GET;

public interface SkywardsServicesApi {
    @GET("logout.json")
    Completable logout();
}
