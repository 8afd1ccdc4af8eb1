package com.dalrobex.newmytrips.olci

import com.dalrobex.network.services.mytrips.servermodel.EksOlciServiceApi
import com.dalrobex.network.services.samsungwallet.SamsungWalletApi
import com.dalrobex.network.services.samsungwallet.servermodel.SamsungWalletRequest
import com.dalrobex.network.services.samsungwallet.servermodel.SamsungWalletResponse
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Samsung Wallet for boarding passes: the device availability check and the impression and click
 * tracking go to Samsung's URLs given by SamsungWalletRepositoryModule; the wallet deeplink comes
 * from the OLCI service.
 */
class SamsungWalletRepository(
    private val availabilityUrl: String,
    private val impressionTrackingUrl: String,
    private val clickTrackingUrl: String,
    private val samsungWalletApi: SamsungWalletApi,
    private val eksOlciServiceApi: EksOlciServiceApi
) {

    /** True when Samsung Wallet supports this device model. */
    fun checkSamsungWalletEligibility(modelName: String): Single<Boolean> =
        samsungWalletApi.verifySupported("$availabilityUrl?modelName=$modelName")
            .map { it.available }

    fun prepareDeeplinkForSamsungWallet(samsungWalletRequest: SamsungWalletRequest): Single<SamsungWalletResponse> =
        eksOlciServiceApi.addBoardingPassToSamsungWallet(samsungWalletRequest)

    fun performSamsungWalletImpressionTracking(): Completable =
        samsungWalletApi.track(impressionTrackingUrl)

    fun performSamsungWalletClickTracking(): Completable =
        samsungWalletApi.track(clickTrackingUrl)
}
