/*
 * Retrofit interface for one form-encoded POST that fetches the trip list. Each argument goes out
 * as a named form field, and the parsed response is emitted once through a Single.
 */
package com.dalrobex.mytrips.upcoming;

import com.dalrobex.network.services.mytrips.servermodel.TripListResponse;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UpcomingTripListApi {

    @FormUrlEncoded
    @POST("v3/retrieveMySkywards.json")
    Single<TripListResponse> getTripListResponse(
            @Field("guestLogin") String guestLogin,
            @Field("requiredDomainModels") String domainModels,
            @Field("tripList") String tripList,
            @Field("refresh") String refresh);
}
