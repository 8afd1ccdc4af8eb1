/*
 * Declares Retrofit GET calls to the fly services, each returning an RxJava Single that emits one
 * parsed response or an error. Endpoint paths are relative and resolve against the base URL of the
 * client that builds the interface; all query values, including amount, are sent as strings.
 */
package com.dalrobex.network.services.fly;

import com.dalrobex.network.services.fly.servermodel.FareConditionResponse;
import com.dalrobex.network.services.fly.servermodel.FoodMenuResponse;
import com.dalrobex.network.services.fly.servermodel.RetrieveCurrencyConverterResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface FlyServicesApi {

    @GET("retrieveCurrencyConverter.json")
    Single<RetrieveCurrencyConverterResponse> retrieveCurrencyConverter(
            @Query("fromCurrency") String fromCurrency,
            @Query("toCurrency") String toCurrency,
            @Query("amount") String amount
    );

    /**
     * Takes no parameters, so every call requests the same resource.
     */
    @GET("getUpgradeRewardRules.json")
    Single<FareConditionResponse> retrieveFareConditionContent();

    @GET("retrieveFoodMenu.json")
    Single<FoodMenuResponse> retrieveFoodMenu(
            @Query("originCode") String originCode,
            @Query("destinationCode") String destinationCode,
            @Query("flightNumber") String flightNumber,
            @Query("travelDate") String travelDate,
            @Query("aircraftType") String aircraftType
    );
}
