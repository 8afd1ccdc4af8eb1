/*
 * Loads a booking's boarding pass from a per-booking cache and a network call throttled per PNR. A
 * strategy is chosen from connectivity, the last call time for that PNR and a force flag. The
 * network path emits any cached copy first, then the fresh result, which it stores, and on error
 * falls back to the cache.
 */
package com.dalrobex.newmytrips.boardingpass.repository

import androidx.annotation.VisibleForTesting
import com.dalrobex.base.connectivity.ConnectivityUtil
import com.dalrobex.base.network.cache.ICache
import com.dalrobex.base.network.cache.ICacheFactory
import com.dalrobex.network.services.config.GlobalAppConfig
import com.dalrobex.network.services.mytrips.servermodel.EksOlciServiceApi
import com.dalrobex.network.services.mytrips.servermodel.boardingpass.BoardingPass
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named

/**
 * The throttle window is 30 seconds, i.e. 30,000 ms.
 */
val TTL = TimeUnit.SECONDS.toMillis(30)

class BoardingPassRepository @Inject constructor(
    private val connectivityUtil: ConnectivityUtil,
    @Named("kotlinxJsonCacheFactory")
    private val cacheFactory: ICacheFactory,
    private val globalAppConfig: GlobalAppConfig,
    private val olciServiceApi: EksOlciServiceApi
){

    // Per-PNR time of the last network request in epoch milliseconds, held in memory by this
    // instance.
    @VisibleForTesting
    var lastWebServiceCall: MutableMap<String, Long> = mutableMapOf()

    fun retrieveBoardingPass(
        pnr: String,
        lastName: String,
        forcedWebServiceCall: Boolean
    ): Flowable<BoardingPass> {

        // The cache key embeds the Skywards id and the PNR, so each member and booking gets its
        // own cache entry.
        val webServiceName =
                "v1/trips/{pnr}/{lastName}/boardingPass${globalAppConfig.skywardsId}$pnr"
        val cache = cacheFactory.create(webServiceName, BoardingPass::class.java)

        val currentTimeMillis = System.currentTimeMillis()
        return when (getCacheStrategy(pnr, currentTimeMillis, forcedWebServiceCall)) {
            // 4096: serve from cache only, no network request
            4096 -> getDataFromCacheOrError(cache)
            else ->
                getDataFromCacheOrEmpty(cache)
                        .concatWith(
                                olciServiceApi.retrieveNewBoardingPass(pnr, lastName)
                                        .doOnSuccess { cache.store(it) }
                        )
                        .onErrorResumeNext(Flowable.defer { getDataFromCacheOrError(cache) })
        }
    }

    private fun getDataFromCacheOrEmpty(cache: ICache<BoardingPass>): Flowable<BoardingPass> =
            cache.load().let { if (it != null) Flowable.just(it) else Flowable.empty() }

    private fun getDataFromCacheOrError(cache: ICache<BoardingPass>): Flowable<BoardingPass> =
            cache.load().let {
                if (it != null) Flowable.just(it)
                else Flowable.error(NoSuchElementException())
            }

    // Returns 17 to request the network, 4096 to use the cache only
    private fun getCacheStrategy(
        pnr: String,
        currentTimeMillis: Long,
        forcedWebServiceCall: Boolean
    ): Int = when {
        // Online and past the window: a call recorded at 10,000 ms allows the next request only
        // after 40,000 ms. A PNR never called counts as 0, so its first online request goes to the
        // network.
        connectivityUtil.isNetworkAvailable()
                && currentTimeMillis > (lastWebServiceCall[pnr] ?: 0L).plus(TTL) -> {
            lastWebServiceCall.put(pnr, currentTimeMillis)
            17
        }
        // A forced call reaches the network even when offline or inside the window, and restarts
        // the window.
        forcedWebServiceCall -> {
            lastWebServiceCall.put(pnr, currentTimeMillis)
            17
        }
        else -> 4096
    }

}
