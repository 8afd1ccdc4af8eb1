/*
 * Retrofit interface that posts station eligibility checks and returns one RxJava Single per call.
 * Both methods send the same session header and raw body and parse the same response type. They
 * differ only in the endpoint version.
 */
package com.dalrobex.book.network

import com.dalrobex.book.network.models.BookingEligibilityResponse
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface EksBookingNavigationApi {
    @POST("search/v1/stations/eligibility")
    fun fetchBookingEligibility(
        @Header("tmxSessionId") tmxSessionId: String,
        @Body requestBody: RequestBody
    ): Single<BookingEligibilityResponse>

    @POST("search/v2/stations/eligibility")
    fun fetchBookingEligibilityV2(
        @Header("tmxSessionId") tmxSessionId: String,
        @Body requestBody: RequestBody
    ): Single<BookingEligibilityResponse>
}
