/*
 * Sends one passenger's boarding-pass details to the OLCI service's Google Wallet endpoint and
 * returns the service's reply as an RxJava Single.
 */
package com.dalrobex.newmytrips.olci

import com.dalrobex.network.services.googlepay.servermodel.GooglePayRequest
import com.dalrobex.network.services.googlepay.servermodel.GooglePayResponse
import com.dalrobex.network.services.mytrips.servermodel.EksOlciServiceApi
import io.reactivex.Single
import javax.inject.Inject

/**
 * Adds one passenger's boarding pass to Google Wallet through the OLCI service.
 */
class GooglePayRepository @Inject constructor(
    private val eksOlciServiceApi: EksOlciServiceApi
) {

    /**
     * The five arguments are passed to GooglePayRequest by position, so their order must match
     * that constructor's parameters.
     */
    fun addBoardingPass(
        pnr: String,
        lastName: String,
        flightId: String,
        passengerId: String,
        isInfant: Boolean
    ): Single<GooglePayResponse> =
        eksOlciServiceApi.addBoardingPassToGoogleWallet(
            GooglePayRequest(pnr, lastName, flightId, passengerId, isInfant)
        )
}
