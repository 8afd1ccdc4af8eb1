/*
 * Declares the Retrofit endpoints for online check-in: passenger lookup, upgrade offers, the
 * check-in POST, boarding passes, flight load, and adding a boarding pass to Google or Samsung
 * wallets. Booking calls identify the trip by pnr and last name path segments, while the two
 * wallet calls carry all their data in request bodies. Most calls return RxJava Singles, but
 * retrieveChoiceUpgrade is a suspend function.
 */
package com.dalrobex.network.services.mytrips.servermodel

import com.dalrobex.network.mytrips.models.CheckInPaxInfoResponse
import com.dalrobex.network.services.googlepay.servermodel.GooglePayRequest
import com.dalrobex.network.services.googlepay.servermodel.GooglePayResponse
import com.dalrobex.network.services.mytrips.CheckInWithApdPayload
import com.dalrobex.network.services.mytrips.servermodel.boardingpass.BoardingPass
import com.dalrobex.network.services.samsungwallet.servermodel.SamsungWalletRequest
import com.dalrobex.network.services.samsungwallet.servermodel.SamsungWalletResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface EksOlciServiceApi {

    @GET("olci/v1/checkin/passengers/{pnr}/{lastName}")
    fun getCheckInPassengers(
        @Path("pnr") pnr: String,
        @Path("lastName") lastName: String
    ): Single<CheckInPaxInfoResponse>

    @GET("olci/v1/checkin/upgrade/{pnr}/{LASTNAME}")
    fun retrieveOlciUpgrade(
        @Path("pnr") pnr: String,
        @Path("LASTNAME") lastName: String
    ): Single<OlciUpgrade>

    /**
     * As a suspend function, it returns the body directly and must run inside a coroutine; a
     * non-2xx response is thrown as an HttpException.
     */
    @GET("olci/v2/checkin/upgrade/{pnr}/{LASTNAME}")
    suspend fun retrieveChoiceUpgrade(
        @Path("pnr") pnr: String,
        @Path("LASTNAME") lastName: String
    ): OlciChoiceUpgradeResponse

    @POST("olci/v1/online/checkin/{pnr}/{lastName}")
    fun onlineCheckIn(
        @Path("pnr") pnr: String,
        @Path("lastName") lastName: String,
        @Body upgradePayload: CheckInWithApdPayload
    ): Single<CheckInServiceResponse>

    @GET("olci/v1/boardingpass/overview/{pnr}/{lastName}")
    fun retrieveNewBoardingPass(
        @Path("pnr") pnr: String,
        @Path("lastName") lastName: String
    ): Single<BoardingPass>

    @GET("olci/v1/checkin/staffinformation/{pnr}/{lastName}")
    fun getFlightLoad(
        @Path("lastName") lastName: String,
        @Path("pnr") pnr: String
    ): Single<FlightLoadResponse.Response.MyTripsDomainObject>

    @POST("olci/v1/wallet/google")
    fun addBoardingPassToGoogleWallet(@Body googlePayRequest: GooglePayRequest): Single<GooglePayResponse>

    @POST("olci/v1/wallet/samsung")
    fun addBoardingPassToSamsungWallet(@Body samsungWalletRequest: SamsungWalletRequest): Single<SamsungWalletResponse>
}
