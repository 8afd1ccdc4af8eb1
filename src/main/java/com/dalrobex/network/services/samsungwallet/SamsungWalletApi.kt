/*
 * Both GET calls take their whole target URL from the caller through @Url, so neither declares a
 * fixed path.
 */
package com.dalrobex.network.services.samsungwallet

import com.dalrobex.network.services.samsungwallet.servermodel.SamsungWalletEligibilityResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Url

/** Retrofit API interface for the Samsung Wallet endpoints. */
interface SamsungWalletApi {

    @GET
    fun verifySupported(@Url walletUrl: String): Single<SamsungWalletEligibilityResponse>

    /**
     * Completable reports only success or failure, so no response body is handed to callers.
     */
    @GET
    fun track(@Url trackingUrl: String): Completable
}
