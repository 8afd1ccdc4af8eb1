/*
 * Declares one Retrofit POST that sends a GooglePayRequest as the body and emits the
 * GooglePayResponse through an RxJava Single.
 */
package com.dalrobex.network.services.googlepay

import com.dalrobex.network.services.googlepay.servermodel.GooglePayRequest
import com.dalrobex.network.services.googlepay.servermodel.GooglePayResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface GooglePayServiceApi {

    @POST("v1/trips/wallet/google/boardingpasses")
    fun addBoardingPass(@Body googlePayRequest: GooglePayRequest): Single<GooglePayResponse>
}
