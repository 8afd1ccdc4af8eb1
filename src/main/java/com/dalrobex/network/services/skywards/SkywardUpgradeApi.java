/*
 * Retrofit interface for upgrade checks, a miles tax lookup, fetching a redirect URL and
 * performing the upgrade, each returned as an RxJava Single. The GET calls mark their values as
 * already encoded, while the POST calls send form fields.
 */
package com.dalrobex.network.services.skywards;

import com.dalrobex.network.services.skywards.servermodel.CPGRedirectResponse;
import com.dalrobex.network.services.skywards.servermodel.SkywardMilesTaxResponse;
import com.dalrobex.network.services.skywards.servermodel.SkywardUpgradeCheckResponse;
import com.dalrobex.network.services.skywards.servermodel.SkywardUpgradeWithMilesResponse;

import java.util.Map;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface SkywardUpgradeApi {

    @GET("doUpgrade.json")
    Single<SkywardUpgradeWithMilesResponse> doUpgradeFlightWithMiles(@QueryMap(encoded = true) Map<String, String> params);

    @GET("skywardsMilesTax.json")
    Single<SkywardMilesTaxResponse> getSkywardMilesTax(@Query(value = "flightNos", encoded = true) String flightNumbers);

    @FormUrlEncoded
    @POST("skywardsUpgradeMiles.json")
    Single<CPGRedirectResponse> getCPGRedirectURL(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("v2/skywardsUpgradeChecks.json")
    Single<SkywardUpgradeCheckResponse> checkSkywardUpgradeForFlights(@Field("pnr") String pnr, @Field("lastName") String lastName);
}
