/*
 * Declares one Retrofit POST that sends a SamsungWalletRequest as the body and emits the
 * SamsungWalletResponse through an RxJava Single.
 */
package com.dalrobex.network.services.samsungwallet

import com.dalrobex.network.services.samsungwallet.servermodel.SamsungWalletRequest
import com.dalrobex.network.services.samsungwallet.servermodel.SamsungWalletResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface SamsungWalletMWApi {

    /**
     * Nothing is sent until the Single is subscribed, and a failed request arrives as onError.
     */
    @POST("v1/trips/wallet/samsung/boardingpass")
    fun prepareDeeplinkForSamsungWallet(@Body samsungWalletRequest: SamsungWalletRequest):
            Single<SamsungWalletResponse>
}
