/*
 * Describes the loyalty REST endpoints as a Retrofit interface, with every path built on the
 * LOYALTY_URI prefix. Most calls return RxJava Single or Completable, which send the request only
 * when subscribed, while updateConsent and getProfileDeleteFlag are suspend functions called from
 * coroutines. Path segments come from @Path arguments, country and X-acf-sensor-data travel as
 * request headers, and request objects go out as bodies through the configured converter. The
 * interface holds no state, so calls can be made in any order.
 */
package com.dalrobex.network.skywards

import com.dalrobex.network.services.skywards.servermodel.ProfileDeleteFlagResponse
import com.dalrobex.network.skywards.model.EmailVerificationResponse
import com.dalrobex.network.skywards.model.MilesBreakDownResponse
import com.dalrobex.network.skywards.models.BusinessRewardsMemberResponse
import com.dalrobex.network.skywards.models.ConsentRequest
import com.dalrobex.network.skywards.models.DismissEnhancedPlatinumNotificationRequest
import com.dalrobex.network.skywards.models.LinkedSkySurfersResponse
import com.dalrobex.network.skywards.models.SWCategoriesResponse
import com.dalrobex.network.skywards.models.SWFamilyListResponse
import com.dalrobex.network.skywards.models.SWGoogleWalletResponse
import com.dalrobex.network.skywards.models.SWPartnerDetailModel
import com.dalrobex.network.skywards.models.SWPartnerListResponse
import com.dalrobex.network.skywards.models.SWProfileResponse
import com.dalrobex.network.skywards.models.SWTierBenefitsResponse
import com.dalrobex.network.skywards.models.SkywardsBookingProfile
import com.dalrobex.network.skywards.models.SkywardsProfileInfo
import com.dalrobex.network.skywards.models.StatementResponse
import com.dalrobex.network.skywards.models.platinum.v2.PlatinumResponseV2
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
import retrofit2.http.Query

/**
 * There is no leading slash, so Retrofit appends this prefix to the base URL's path; it is private
 * to this file and used only by the annotations below.
 */
private const val LOYALTY_URI = "loyalty/v1"

interface LoyaltyApi {

    /**
     * Completable reports only completion or error, so any response body is discarded.
     */
    @DELETE("$LOYALTY_URI/profile/summary")
    fun deleteProfile(): Completable

    /**
     * Returns the raw ResponseBody instead of a model, so the subscriber must read or close it.
     */
    @POST("$LOYALTY_URI/notification/dismiss")
    fun dismissEnhancedPlatinumNotification(
        @Body dismissEnhancedPlatinumNotificationRequest: DismissEnhancedPlatinumNotificationRequest
    ): Single<ResponseBody>

    /**
     * The parameter named category fills the {type} segment, and country is sent as a header, not
     * as a query parameter.
     */
    @GET("$LOYALTY_URI/skywards/categories/{type}")
    fun getCategories(
        @Path("type") category: String,
        @Header("country") country: String,
    ): Single<SWCategoriesResponse>

    @GET("$LOYALTY_URI/profile/family-members")
    fun getFamilyList(
        @Query("groupId") groupId: String
    ): Single<SWFamilyListResponse>

    @GET("$LOYALTY_URI/profile/skysurfers")
    fun getLinkedSkySurferAccounts(
    ): Single<LinkedSkySurfersResponse>

    /**
     * Both values are URL-encoded into path segments, so pnr "P1" and lastName "L1" give
     * .../miles/breakdown/P1/L1.
     */
    @GET("$LOYALTY_URI/miles/breakdown/{pnr}/{lastName}")
    fun getMilesBreakdown(
        @Path("pnr") pnr: String,
        @Path("lastName") lastName: String
    ): Single<MilesBreakDownResponse>

    /**
     * Shares its response type with getTierBenefits; the two calls differ only in the next/ versus
     * current/ path prefix.
     */
    @GET("$LOYALTY_URI/next/tier-benefits/{tier}")
    fun getNextTierBenefits(
        @Path("tier") tier: String
    ): Single<SWTierBenefitsResponse>

    /**
     * The parameter order differs from the path order, because binding is by name: id fills {id}
     * and category fills {type}.
     */
    @GET("$LOYALTY_URI/partner/details/{type}/{id}")
    fun getPartnerDetails(
        @Path("id") id: String,
        @Path("type") category: String
    ): Single<SWPartnerDetailModel>

    /**
     * Binding is by name, so type fills the first segment and category the second, whatever the
     * parameter order.
     */
    @GET("$LOYALTY_URI/skywards/partners/{type}/{category}")
    fun getPartnersByCategory(
        @Path("category") category: String,
        @Path("type") type: String,
        @Header("country") country: String,
    ): Single<SWPartnerListResponse>

    @GET("$LOYALTY_URI/enhanced/tier-benefits")
    fun getPlatinumBenefits(): Single<PlatinumResponseV2>

    @GET("$LOYALTY_URI/profile/status")
    fun getSkywardsBookingProfile(): Single<SkywardsBookingProfile>

    @GET("$LOYALTY_URI/membership-card/google-wallet")
    fun getSkywardsMemberShipCard(): Single<SWGoogleWalletResponse>

    @GET("$LOYALTY_URI/current/miles")
    fun getSkywardMiles(): Single<SkywardsProfileInfo>

    @GET("$LOYALTY_URI/profile/component")
    fun getSkywardsProfile(): Single<SWProfileResponse>

    @GET("$LOYALTY_URI/skywards/statements")
    fun getStatements(): Single<StatementResponse>

    /**
     * The tier string becomes the last path segment as given, so the caller must pass a value the
     * server accepts.
     */
    @GET("$LOYALTY_URI/current/tier-benefits/{tier}")
    fun getTierBenefits(
        @Path("tier") tier: String
    ): Single<SWTierBenefitsResponse>

    @POST("$LOYALTY_URI/email/verification")
    fun sendVerificationEmail() : Single<EmailVerificationResponse>

    @GET("$LOYALTY_URI/skywards/special-offers/{tier}")
    fun getPartnerListSpecialOffers(
        @Path("tier") tier: String,
        @Header("country") country: String
    ): Single<SpecialOffersResponse>

    /**
     * The query key keeps its capital letters exactly as written here.
     */
    @GET("$LOYALTY_URI/profile/br-members")
    fun getBusinessRewardsMemberList(
        @Query("CorporateMembershipNumber") corporateMembershipNumber: String
    ): Single<BusinessRewardsMemberResponse>

    /**
     * Sends and receives the same payload type, and bmpHeader is forwarded unchanged as the header
     * value.
     */
    @POST("$LOYALTY_URI/skywards/profile-image")
    fun uploadProfileImage(
        @Header("X-acf-sensor-data") bmpHeader: String,
        @Body profileImagePayload: ProfileImagePayload,
    ): Single<ProfileImagePayload>

    @GET("$LOYALTY_URI/skywards/profile-image")
    fun getProfileImage(): Single<ProfileImagePayload>

    /**
     * With a Unit return, Retrofit ignores the success body and throws HttpException for a non-2xx
     * response.
     */
    @POST("$LOYALTY_URI/passport/consent")
    suspend fun updateConsent(
        @Header("X-acf-sensor-data") bmpHeader: String,
        @Body consentRequest: ConsentRequest,
    )

    /**
     * Returns the model directly, and a network or HTTP failure is thrown as an exception in the
     * calling coroutine.
     */
    @GET("$LOYALTY_URI/profile/delete-flag")
    suspend fun getProfileDeleteFlag(): ProfileDeleteFlagResponse
}
