/*
 * Retrofit endpoint that POSTs a BookingEligibilityRequest body and reads back a
 * SearchResultsNavigation.
 */
package com.dalrobex.book.network

import com.dalrobex.book.network.models.SearchResultsNavigation
import com.google.internal.BookingEligibilityRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface BookingNavigationApi {
    /**
     * The body type is nullable, so callers must handle a null result.
     */
    @POST("mobile-exp-search-results-service/v2/search/eligibility")
    fun fetchBookingEligibilityV2(
        @Body requestBody: BookingEligibilityRequest,
    ): Call<SearchResultsNavigation?>
}
