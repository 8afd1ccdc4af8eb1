package com.dalrobex.network.skywards

import com.dalrobex.network.skywards.models.SWCategoriesResponse
import com.dalrobex.network.skywards.models.SWTierBenefitsResponse
import com.dalrobex.network.skywards.models.StatementResponse
import com.dalrobex.network.skywards.models.Voucher
import com.dalrobex.network.skywards.models.VoucherRequest
import com.dalrobex.network.skywards.models.specialoffers.SpecialOffersResponse
import com.google.internal.UpgradeCarouselKtExternalSyntheticLambda0
import com.google.internal.getFlights
import com.google.internal.lambdanew1

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface NewSkywardsApi {
    @GET("v1/skywards/benefits/{tier}")
    fun getTierBenefits(@Path("tier") tier: String): lambdanew1<SWTierBenefitsResponse>

    /**
     * The path segment is named type but filled from category; Retrofit binds by the annotation
     * name, so renaming the parameter is harmless.
     */
    @GET("v1/skywards/categories/{type}")
    fun getCategories(
        @Path("type") category: String,
        @Header("country") country: String
    ): lambdanew1<SWCategoriesResponse>

    /**
     * country travels as a request header, not a query parameter, while tier fills the path.
     */
    @GET("v1/skywards/partner/special/offers/{tier}")
    fun getPartnerListSpecialOffers(
        @Path("tier") tier: String,
        @Header("country") country: String
    ): lambdanew1<SpecialOffersResponse>

    @GET("v1/skywards/statements")
    fun getStatements(): lambdanew1<StatementResponse>

    /**
     * voucherId is URL-encoded as one path segment, so a slash inside it is escaped instead of
     * adding a segment.
     */
    @GET("v1/skywards/vouchers/{id}")
    fun getVoucher(
        @Path("id") voucherId: String
    ): lambdanew1<Voucher>

    @POST("v1/skywards/voucher/redeem")
    fun redeemVoucher(
        @Body voucherRequest: VoucherRequest
    ): lambdanew1<getFlights>

    @DELETE("v1/skywards/profile")
    fun deleteProfile(): UpgradeCarouselKtExternalSyntheticLambda0


}
