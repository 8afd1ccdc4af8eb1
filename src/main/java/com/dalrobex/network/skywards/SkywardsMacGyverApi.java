/*
 * Declares Retrofit endpoints for Skywards profile, statement, category, partner, tier-benefit,
 * special-offer, platinum-benefit and voucher data, each returning an RxJava Single that emits one
 * result or an error. Query values and the country header come straight from callers' arguments.
 */
package com.dalrobex.network.skywards;

import com.dalrobex.network.skywards.models.SWCategoriesResponse;
import com.dalrobex.network.skywards.models.SWPartnerDetailModel;
import com.dalrobex.network.skywards.models.SWPartnerListResponse;
import com.dalrobex.network.skywards.models.SWProfileResponse;
import com.dalrobex.network.skywards.models.SWTierBenefitsResponse;
import com.dalrobex.network.skywards.models.SkywardsProfileInfo;
import com.dalrobex.network.skywards.models.StatementResponse;
import com.dalrobex.network.skywards.models.Voucher;
import com.dalrobex.network.skywards.models.VoucherRequest;
import com.dalrobex.network.skywards.models.platinum.PlatinumResponse;
import com.dalrobex.network.skywards.models.specialoffers.SpecialOffersResponse;

import io.reactivex.Single;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SkywardsMacGyverApi {
    @GET("/profile?include=components")
    Single<SWProfileResponse> getProfile();

    @GET("/statements/v2")
    Single<StatementResponse> getStatementsV2();

    /**
     * Retrofit omits a query parameter or header whose argument is null, so type or country can be
     * left out of the request.
     */
    @GET("/categories/v2")
    Single<SWCategoriesResponse> getCategories(@Query("type") String type, @Header("country") String country);

    @GET("/partners")
    Single<SWPartnerListResponse> getPartnersByCategory(@Query("category") String categoryId, @Query("type") String type, @Header("country") String country);

    @GET("/benefits")
    Single<SWTierBenefitsResponse> getTierBenefits(@Query("tier") String tier);

    @GET("/next-tier-benefits")
    Single<SWTierBenefitsResponse> getNextTierBenefits(@Query("tier") String tier);

    @GET("/special-offer")
    Single<SpecialOffersResponse> getPartnerListSpecialOffers(@Query("tier") String tier, @Header("country") String country);

    @GET("/partners/{id}")
    Single<SWPartnerDetailModel> getPartnerDetails(@Path("id") String partnerId, @Query("type") String type);

    @GET("/profile/benefits/platinum")
    Single<PlatinumResponse> getPlatinumBenefits();

    @GET("/vouchers/{id}")
    Single<Voucher> getVoucher(@Path("id") String voucherId);

    /**
     * Returns the raw ResponseBody rather than a parsed model, so the caller reads and closes it.
     */
    @POST("/voucher/redeem")
    Single<ResponseBody> redeemVoucher(@Body VoucherRequest voucherRequest);

    /**
     * This path has no leading slash, so Retrofit resolves it relative to the base URL's path,
     * whereas the other endpoints resolve from the host root.
     */
    @GET("miles/{skywardsNumber}")
    Single<SkywardsProfileInfo> getSkywardsInfo(@Path("skywardsNumber") String skywardsNumber);
}
