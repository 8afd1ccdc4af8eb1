/*
 * Retrofit interface for loyalty-account calls: trip lists, a miles breakdown for a ticket,
 * membership-number validation and image resources. Each call returns an RxJava Single. Two of the
 * methods post to the same v3 path with different sets of form fields.
 */
package com.dalrobex.network.services.skywards;

import com.dalrobex.network.services.mytrips.servermodel.TripListResponse;
import com.dalrobex.network.services.skywards.servermodel.MilesBreakdownResponse;
import com.dalrobex.network.services.skywards.servermodel.ValidateMembershipNoResponse;

import java.util.Map;

import com.dalrobex.datamodel.ImageJsonResponse;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface SkywardServicesApi {
    @FormUrlEncoded
    @POST("v3/retrieveMySkywards.json")
    Single<TripListResponse> getUpcomingTripList(@Field("guestLogin") String guestLogin, @Field("requiredDomainModels") String requiredDomainModels,
                                                     @Field("tripList") String tripList,
                                                     @Field("refresh") String refresh);

    @FormUrlEncoded
    @POST("retrieveIbeMilesBreakDown.json")
    Single<MilesBreakdownResponse> getMilesBreakdown(@Field("ffpNumber") String ffpNumber, @Field("eTicketNo") String eTicketNo);

    @GET("validateMembershipNo.json")
    Single<ValidateMembershipNoResponse> isEmiratesFFPMembershipNumberValid(@Query(value = "cardNumber") String skywardNumber);

    @FormUrlEncoded
    @POST("v3/retrieveMySkywards.json")
    Single<TripListResponse> retrieveMySkywards(@Field("guestLogin") boolean isGuestLogin,@Field("requiredDomainModels")String requiredDomainModels);

    @GET("retrieveResources.json")
    Single<ImageJsonResponse> retrieveResource(@QueryMap Map<String, String> flightNumbers);
}
