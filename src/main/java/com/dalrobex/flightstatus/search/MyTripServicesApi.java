/*
 * Retrofit declaration of the trip service calls: each method maps to a relative path, and
 * Retrofit builds the request from the annotations, sending arguments as form fields, query
 * parameters or a header. Every call returns an RxJava Single that emits the parsed reply or an
 * error. Flight status search, alert subscription and booking extras all share this one interface
 * and its client. Nothing is sent until the Single is subscribed, and each subscription issues its
 * own request.
 */
package com.dalrobex.flightstatus.search;

import com.dalrobex.datamodel.BookingFormResponse;
import com.dalrobex.datamodel.BookingUrlResponse;
import com.dalrobex.datamodel.HashKeyResponse;
import com.quamevik.emirates.datapipeline.parse.dataobject.SubscribeToFSAlertsDTO;
import com.dalrobex.flightstatus.model.GetFlightSearchDTO;
import com.dalrobex.modules.trips.FlightLoadResponse;
import com.quamevik.emirates.datapipeline.parse.dataobject.AddMealDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.AddSkywardsFFPDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.BaseResponseDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.BookChauffeurDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.CreditCardSurchargeDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.ETicketURLDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO;

import java.util.Map;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MyTripServicesApi {

    /**
     * The map becomes the form-encoded body, one field per entry; Retrofit rejects a null key or
     * value in it, so callers must leave absent values out rather than store null.
     */
    @POST("v3/retrievePNRTrips.json")
    @FormUrlEncoded
    Single<RetrievePnrDTO> getTripDetails(@FieldMap Map<String, String> requestBody);

    /**
     * Replies with the BaseResponseDTO imported here, a different class from the base that
     * GetFlightSearchDTO extends.
     */
    @FormUrlEncoded
    @POST("addPassengerInformation.json")
    Single<BaseResponseDTO> addPassengerInformation(
            @FieldMap Map<String, String> requestBody);

    /**
     * Posts only the locale as a form field; the v2 variant below takes the same input on its own
     * path.
     */
    @FormUrlEncoded
    @POST("hashValue.json")
    Single<HashKeyResponse> getPaidSeatsHashKey(@Field("locale") String locale);

    /**
     * There is no field or body parameter, so the POST goes out with an empty body and the support
     * id travels only in the X-Support_ID header.
     */
    @POST("ibeBookingForm.json")
    Single<BookingFormResponse> getHybridForm(
            @Header("X-Support_ID") String bookingFormSupportId
    );
    @POST("ibeBookingUrl.json")
    Single<BookingUrlResponse> getHybridInfo(
            @Header("X-Support_ID") String bookingURLSupportId
    );

    @FormUrlEncoded
    @POST("v2/hashValue.json")
    Single<HashKeyResponse> getPaidSeatsHashKeySso(@Field("locale") String locale);

    /**
     * Both values are form fields; a null argument is omitted from the body rather than sent
     * empty.
     */
    @FormUrlEncoded
    @POST("v2/getEticketURL.json")
    Single<ETicketURLDTO> getEticketURL(@Field("pnr") String pnr, @Field("eTicketNumber") String
            eTicketNumber);

    /**
     * Same endpoint as the route search below; only the flight-number query tells the two requests
     * apart, and the dates pass through as caller-formatted strings.
     */
    @GET("getFlightStatus.json")
    Single<GetFlightSearchDTO> searchFlightByFlightNumber(
            @Query("movementType") String movementType,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate,
            @Query("flightNumber") String flightNumber);

    /**
     * Searches by route, with fromCity and toCity in place of a flight number, and returns the
     * same reply type.
     */
    @GET("getFlightStatus.json")
    Single<GetFlightSearchDTO> searchFlightByFlightRoute(
            @Query("movementType") String movementType,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate,
            @Query("fromCity") String fromCity,
            @Query("toCity") String toCity);

    @FormUrlEncoded
    @POST("getCreditCardBin.json")
    Single<CreditCardSurchargeDTO> getCreditCardSurcharge(
            @FieldMap Map<String, String> surchargeCall);

    /**
     * The boolean is written into the form as its string value, true or false.
     */
    @FormUrlEncoded
    @POST("getStaffInformation.json")
    Single<FlightLoadResponse> getFlightLoad(
            @Field("lastName") String lastName,
            @Field("pnr") String pnr,
            @Field("isPNRRefreshRequired") boolean isRequired);

    /**
     * Every argument is a query parameter in declaration order; any argument left null is dropped
     * from the URL instead of being sent.
     */
    @GET("addSkywards.json")
    Single<AddSkywardsFFPDTO> addSkywards(
            @Query("host") String host,
            @Query("ffNo") String ffNo,
            @Query("firstName") String firstName,
            @Query("lastName") String lastName,
            @Query("rlc") String rlc,
            @Query("originalFFNo") String originalFFNo,
            @Query("orc") String orc,
            @Query("hct") String hct,
            @Query("rcv") String rcv
    );

    /**
     * Twenty-three query strings, all passed through unchanged; the Java name flightno is sent as
     * fltNo, so the query keys, not the parameter names, define the wire format.
     */
    @GET("addChauffer.json")
    Single<BookChauffeurDTO> addChauffer(
            @Query("orc") String orc,
            @Query("rcv") String rcv,
            @Query("rlc") String rlc,
            @Query("acc") String acc,
            @Query("destination") String destination,
            @Query("date") String date,
            @Query("origin") String origin,
            @Query("location") String location,
            @Query("position") String position,
            @Query("limos") String limos,
            @Query("fltNo") String flightno,
            @Query("cabin") String cabin,
            @Query("txt") String txt,
            @Query("limoType") String limoType,
            @Query("delText") String delText,
            @Query("firstTime") String firstTime,
            @Query("action") String action,
            @Query("address1") String address1,
            @Query("address2") String address2,
            @Query("address3") String address3,
            @Query("phoneNo") String phoneNo,
            @Query("postCode") String postCode,
            @Query("pickUpTimeDropOff") String pickUpTimeDropOff
    );

    /**
     * Flags such as notifyChanges and pushNotification are plain strings here, so the caller
     * decides their encoding.
     */
    @GET("subscribeToFsAlerts.json")
    Single<SubscribeToFSAlertsDTO> subscribeToFsAlerts(
            @Query("flightId") String flightId,
            @Query("email") String email,
            @Query("interval") String interval,
            @Query("mobileNo") String mobileNo,
            @Query("notifyChanges") String notifyChanges,
            @Query("subscriptionType") String subscriptionType,
            @Query("messageLang") String messageLang,
            @Query("pushNotification") String pushNotification
    );

    /**
     * The list-style parameters are single strings, so any joining of several flights or meals
     * into one value happens before this call.
     */
    @GET("addMeal.json")
    Single<AddMealDTO> addMeal(
            @Query("orc") String orc,
            @Query("accompanyFName") String accompanyFName,
            @Query("accompanyLName") String accompanyLName,
            @Query("firstName") String firstName,
            @Query("lastName") String lastName,
            @Query("mealList") String mealList,
            @Query("hct") String hct,
            @Query("accList") String accList,
            @Query("destList") String destList,
            @Query("originList") String  originList,
            @Query("fltNos") String fltNos,
            @Query("dateList") String dateList,
            @Query("freeText") String freeText,
            @Query("shc") String shc,
            @Query("cabins") String cabins,
            @Query("meals") String meals,
            @Query("rcv") String rcv,
            @Query("uid") String uid,
            @Query("qfPrimeFlightMealMap") String qfPrimeFlightMealMap,
            @Query("rlc") String rlc

    );

}
