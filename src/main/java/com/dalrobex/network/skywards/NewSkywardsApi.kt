/*
 * Describes Skywards endpoints as a Retrofit interface that returns RxJava types. Each Single
 * emits one parsed body or an error when subscribed, and the Completable from deleteProfile only
 * signals success or failure. Path arguments are placed into the URL, and the country value is
 * sent as a request header.
 */
package com.dalrobex.network.skywards

import com.dalrobex.network.skywards.models.SWCategoriesResponse
import com.dalrobex.network.skywards.models.SWTierBenefitsResponse
import com.dalrobex.network.skywards.models.StatementResponse
import com.dalrobex.network.skywards.models.Voucher
import com.dalrobex.network.skywards.models.VoucherRequest
import com.dalrobex.network.skywards.models.specialoffers.SpecialOffersResponse
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface NewSkywardsApi {
    @GET("v1/skywards/benefits/{tier}")
    fun getTierBenefits(@Path("tier") tier: String): Single<SWTierBenefitsResponse>

    /**
     * The category argument fills the {type} placeholder, even though the parameter name differs.
     */
    @GET("v1/skywards/categories/{type}")
    fun getCategories(
        @Path("type") category: String,
        @Header("country") country: String
    ): Single<SWCategoriesResponse>

    @GET("v1/skywards/partner/special/offers/{tier}")
    fun getPartnerListSpecialOffers(
        @Path("tier") tier: String,
        @Header("country") country: String
    ): Single<SpecialOffersResponse>

    @GET("v1/skywards/statements")
    fun getStatements(): Single<StatementResponse>

    @GET("v1/skywards/vouchers/{id}")
    fun getVoucher(
        @Path("id") voucherId: String
    ): Single<Voucher>

    /**
     * Returns the raw ResponseBody, so any parsing of the reply is left to the caller.
     */
    @POST("v1/skywards/voucher/redeem")
    fun redeemVoucher(
        @Body voucherRequest: VoucherRequest
    ): Single<ResponseBody>

    @DELETE("v1/skywards/profile")
    fun deleteProfile(): Completable


}
