/*
 * Sends booking-navigation requests by serializing the request parameters to JSON with Gson and
 * posting them to one of two eligibility endpoints. Both endpoints get the session id from the
 * global app config.
 */
package com.dalrobex.book.repository

import com.dalrobex.book.network.EksBookingNavigationApi
import com.dalrobex.book.network.models.BookingEligibilityResponse
import com.dalrobex.network.services.config.GlobalAppConfig
import com.dalrobex.service.driven.RequestParameters
import com.google.gson.Gson
import io.reactivex.Single
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class BookingSearchRepository @Inject constructor(
    private val eksBookingNavigationApi: EksBookingNavigationApi,
    private val gson: Gson,
    private val globalAppConfig: GlobalAppConfig) {

    fun fetchBookingNavigation(requestParameters: RequestParameters, familyBooking: Boolean = false): Single<BookingEligibilityResponse> {
        // The body is built once before the branch, so both endpoints receive the same JSON
        // payload.
        val requestBody = gson.toJson(requestParameters).toRequestBody("application/json".toMediaType())
        return when (familyBooking) {
            // A familyBooking of true selects the V2 endpoint, and the default of false keeps
            // callers on the original one.
            true -> eksBookingNavigationApi.fetchBookingEligibilityV2(globalAppConfig.tmxSessionId, requestBody)
            else -> eksBookingNavigationApi.fetchBookingEligibility(globalAppConfig.tmxSessionId, requestBody)
        }
    }
}
