/*
 * Retrofit interface for trip-management calls, each returning an RxJava Single that emits one
 * parsed reply or an error. The calls use three request styles: POSTs carrying a single header,
 * form-encoded POSTs whose arguments become form fields, and GETs whose arguments become query
 * parameters. Some paths carry a version prefix such as v2 or v3 and others have none, so the
 * prefix is part of the endpoint and must be kept when editing a call.
 */
package com.dalrobex.network.services.mytrips;

import com.dalrobex.network.mytrips.models.RetrievePnrResponse;
import com.dalrobex.network.services.common.servermodel.EmptyResponse;
import com.dalrobex.network.services.flightsearch.servermodel.GetFlightSearchResponse;
import com.dalrobex.network.services.flightsearch.servermodel.SubscribeToFSAlertsResponse;
import com.dalrobex.network.services.hybrid.servermodel.BookingFormResponse;
import com.dalrobex.network.services.hybrid.servermodel.BookingUrlResponse;
import com.dalrobex.network.services.mytrips.servermodel.ETicketURLResponse;
import com.dalrobex.network.services.mytrips.servermodel.FlightLoadResponse;
import com.dalrobex.network.services.mytrips.servermodel.HashKeyResponse;
import com.dalrobex.network.services.payment.servermodel.CreditCardSurchargeResponse;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface MyTripServicesApi {
    /**
     * Both booking calls POST with no body; the only input is the X-Support_ID header, and
     * Retrofit leaves a header with a null value out of the request.
     */
    @POST("ibeBookingForm.json")
    Single<BookingFormResponse> getHybridForm(@Header("X-Support_ID") String supportId);

    @POST("ibeBookingUrl.json")
    Single<BookingUrlResponse> getHybridInfo(@Header("X-Support_ID") String supportId);

    /**
     * Every map entry is sent as one form field; Retrofit rejects a null key or value in a
     * FieldMap with an IllegalArgumentException.
     */
    @FormUrlEncoded
    @POST("getCreditCardBin.json")
    Single<CreditCardSurchargeResponse> getCreditCardSurcharge(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("v2/getEticketURL.json")
    Single<ETicketURLResponse> getEticketURL(@Field("pnr") String pnr, @Field("eTicketNumber") String eTicketNumber);

    /**
     * The boolean is written as the text true or false in the form body.
     */
    @FormUrlEncoded
    @POST("getStaffInformation.json")
    Single<FlightLoadResponse> getFlightLoad(@Field("lastName") String lastName, @Field("pnr") String pnr, @Field("isPNRRefreshRequired") boolean isPnrRefreshRequired);

    @FormUrlEncoded
    @POST("hashValue.json")
    Single<HashKeyResponse> getPaidSeatsHashKey(@Field("locale") String locale);

    /**
     * Sends the same locale field as getPaidSeatsHashKey, but to the v2 path.
     */
    @FormUrlEncoded
    @POST("v2/hashValue.json")
    Single<HashKeyResponse> getPaidSeatsHashKeySso(@Field("locale") String locale);

    @FormUrlEncoded
    @POST("v3/retrievePNRTrips.json")
    Single<RetrievePnrResponse> getTripDetails(@FieldMap Map<String, String> fields);

    /**
     * All twenty-three arguments map by position to query names, so callers must pass them in the
     * declared order; Retrofit drops any parameter whose value is null from the URL.
     */
    @GET("addChauffer.json")
    Single<EmptyResponse> addChauffer(@Query("orc") String orc, @Query("rcv") String rcv, @Query("rlc") String rlc, @Query("acc") String acc, @Query("destination") String destination, @Query("date") String date, @Query("origin") String origin, @Query("location") String location, @Query("position") String position, @Query("limos") String limos, @Query("fltNo") String fltNo, @Query("cabin") String cabin, @Query("txt") String txt, @Query("limoType") String limoType, @Query("delText") String delText, @Query("firstTime") String firstTime, @Query("action") String action, @Query("address1") String address1, @Query("address2") String address2, @Query("address3") String address3, @Query("phoneNo") String phoneNo, @Query("postCode") String postCode, @Query("pickUpTimeDropOff") String pickUpTimeDropOff);

    @GET("addMeal.json")
    Single<EmptyResponse> addMeal(@Query("orc") String orc, @Query("accompanyFName") String accompanyFName, @Query("accompanyLName") String accompanyLName, @Query("firstName") String firstName, @Query("lastName") String lastName, @Query("mealList") String mealList, @Query("hct") String hct, @Query("accList") String accList, @Query("destList") String destList, @Query("originList") String originList, @Query("fltNos") String fltNos, @Query("dateList") String dateList, @Query("freeText") String freeText, @Query("shc") String shc, @Query("cabins") String cabins, @Query("meals") String meals, @Query("rcv") String rcv, @Query("uid") String uid, @Query("qfPrimeFlightMealMap") String qfPrimeFlightMealMap, @Query("rlc") String rlc);

    @GET("addSkywards.json")
    Single<EmptyResponse> addSkywards(@Query("host") String host, @Query("ffNo") String ffNo, @Query("firstName") String firstName, @Query("lastName") String lastName, @Query("rlc") String rlc, @Query("originalFFNo") String originalFFNo, @Query("orc") String orc, @Query("hct") String hct, @Query("rcv") String rcv);

    /**
     * The reply's isResponseValid is true only when the alert list is present, even if it is
     * empty.
     */
    @GET("subscribeToFsAlerts.json")
    Single<SubscribeToFSAlertsResponse> subscribeToFsAlerts(@Query("flightId") String flightId, @Query("email") String email, @Query("interval") String interval, @Query("mobileNo") String mobileNo, @Query("notifyChanges") String notifyChanges, @Query("subscriptionType") String subscriptionType, @Query("messageLang") String messageLang, @Query("pushNotification") String pushNotification);

    /**
     * Entries come from a HashMap, whose iteration order is unspecified, so the order of query
     * parameters in the URL is not fixed.
     */
    @GET("getFlightStatus.json")
    Single<GetFlightSearchResponse> searchFlight(@QueryMap HashMap<String, String> queryParams);
}
