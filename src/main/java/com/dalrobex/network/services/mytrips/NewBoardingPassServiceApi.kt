/*
 * Declares a Retrofit POST that sends the boarding-pass email request as its body; the Completable
 * reports only completion or error.
 */
package com.dalrobex.network.services.mytrips

import com.dalrobex.newmytrips.boardingpass.share.repository.MobileBoardingPassEmailRequest
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface NewBoardingPassServiceApi {

    @POST("v1/sendOlciEmail")
    fun shareElectronicBoardingPass(
        @Body
        request: MobileBoardingPassEmailRequest
    ): Completable
}
