package com.dalrobex.network.support.dataprovider

import com.dalrobex.base.connectivity.ConnectivityUtil
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Flowable implementation of data provider.
 *
 * This DataProvider requests element from cache and from network. Useful for showing fresh data to user.
 * ```
 *
 * Flowable.concat(cacheRequest(), networkRequest())
 * ```
 */
class FlowableDataProviderRx<T : Any> internal constructor(
        private val loadFromNetwork: Single<T>,
        private val cacheRepository: CacheRepository<T>,
        private val connectivityUtil: ConnectivityUtil
) {

    /**
     * Emitted values:
     * 1. If cache available - value with type [CacheableResponse.isFromCache] == true
     * 2. If cache is not available - nothing
     * 3. If network is not available - nothing
     * 3. If network is available - value with type [CacheableResponse.isFromCache] == false
     *
     * Use case:
     * 1. If success - show always the latest data
     * 2a. If success - show errorMessage
     * 2b. If failure - show errorMessage with warning message
     * 2c. If failure - show cached data (if exists)
     * 3. If loading - show spinner

     */
    fun createRequest(strategy: Strategy): Flowable<CacheableResponse<T>> =
            cacheCall().concatWith(
                    if (this.connectivityUtil.isNetworkAvailable()) networkCall() else Maybe.empty()
            )

    /**
     * On network failure the cached value is emitted with the error attached. When the cache load
     * completes empty, the original throwable is raised again.
     */
    private fun networkCall(): Maybe<CacheableResponse<T>> =
            loadFromNetwork.map { CacheableResponse(response = it, isFromCache = false) }
                    .onErrorResumeNext { throwable: Throwable ->
                        cacheRepository.load()
                                .map { CacheableResponse(response = it, isFromCache = true, error = throwable) }
                                .switchIfEmpty(Single.error(throwable))
                    }
                    .flatMap {
                        // Only a network result is written back through save before it is
                        // emitted. A cache fallback passes straight through.
                        if (it.isFromNetwork) {
                            cacheRepository.save(it.response)
                                    .andThen(Single.just(it))
                        } else {
                            Single.just(it)
                        }
                    }
                    .toMaybe()

    /**
     * Empty when nothing is cached, so concatWith then emits only the network value, or nothing at
     * all when offline.
     */
    private fun cacheCall(): Maybe<CacheableResponse<T>> =
            cacheRepository.load().map {
                CacheableResponse(response = it, isFromCache = true)
            }

    enum class Strategy {
        CacheFirst, NetworkFirst
    }
}
