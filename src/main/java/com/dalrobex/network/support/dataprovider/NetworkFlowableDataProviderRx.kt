package com.dalrobex.network.support.dataprovider

import com.dalrobex.base.connectivity.ConnectivityUtil
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Network-only variant that never reads or writes a cache, so at most one value is emitted.
 */
class NetworkFlowableDataProviderRx<T : Any> internal constructor(
        private val loadFromNetwork: Single<T>,
        private val connectivityUtil: ConnectivityUtil
) {

    /**
     * Emitted values:
     * 1. If network is not available - nothing
     * 3. If network is available - value with type [CacheableResponse.isFromCache] == false
     *
     * Use case:
     * 1. If success - show always the latest data
     * 2a. If success - show errorMessage
     * 2b. If failure - show errorMessage with warning message
     * 3. If loading - show spinner

     */
    fun createRequest(): Flowable<CacheableResponse<T>> =
            cacheCall().concatWith(
                    if (this.connectivityUtil.isNetworkAvailable()) networkCall() else Maybe.empty()
            )

    /**
     * A network failure is passed on unchanged as an error. A success is tagged isFromCache =
     * false.
     */
    private fun networkCall(): Maybe<CacheableResponse<T>> =
            loadFromNetwork.map { CacheableResponse(response = it, isFromCache = false) }
                    .onErrorResumeNext { throwable: Throwable ->
                        Single.error(throwable)
                    }
                    .flatMap {
                         Single.just(it)
                    }
                    .toMaybe()

    /**
     * Always empty, so createRequest reduces to the network call alone, or to nothing when
     * offline.
     */
    private fun cacheCall(): Maybe<CacheableResponse<T>> = Maybe.empty()

}
