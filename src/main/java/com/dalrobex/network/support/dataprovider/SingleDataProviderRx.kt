package com.dalrobex.network.support.dataprovider

import io.reactivex.Single

/**
 * Single implementation of data provider.
 *
 * This DataProvider returns element from one source (cache or network)
 *
 */
class SingleDataProviderRx<T : Any>(
        private val loadFromNetwork: Single<T>,
        private val cacheRepository: CacheRepository<T>
) {

    /**
     * Emitted values:
     * Cache first strategy:
     * 1. If cache available - value with type [CacheableResponse.isFromCache] == true
     * 2. If cache is not available - value with type [CacheableResponse.isFromCache] == false (with [CacheRepository.save])
     *
     * Network first strategy:
     * 1. If network available - value with type [CacheableResponse.isFromCache] == false
     * 1. If network error occurs and cache available - value with type [CacheableResponse.isFromCache] == true (with [CacheRepository.save])
     * 2. If network error occurs and cache is not available - the network error
     *
     * Use case:
     * 1. If success - show always the latest data
     * 2a. If success - show errorMessage
     * 2b. If failure - show errorMessage with warning message
     * 2c. If failure - show cached data (if exists)
     * 3. If loading - show spinner
     */
    fun createRequest(strategy: Strategy): Single<CacheableResponse<T>> = when (strategy) {
        // Emits the network result, falling back to the cached copy with the error attached. Fails
        // only when the cache is also empty.
        Strategy.NetworkFirst -> networkCall()
        Strategy.CacheFirst -> cacheCallWithFirstNetworkCallAsDefaultValue()
    }

    private fun networkCall(): Single<CacheableResponse<T>> =
            loadFromNetwork.map { CacheableResponse(response = it, isFromCache = false) }
                    .onErrorResumeNext { throwable: Throwable ->
                        cacheRepository.load()
                                .map { CacheableResponse(response = it, isFromCache = true, error = throwable) }
                                .switchIfEmpty(Single.error(throwable))
                    }
                    .flatMap {
                        // The cache fallback is saved back before it is emitted. A fresh network
                        // result is not saved on this path.
                        if (it.isFromNetwork) {
                            cacheRepository.save(it.response)
                                    .andThen(Single.just(it))
                        } else {
                            Single.just(it)
                        }
                    }

    /**
     * The network is hit only when the cache load completes empty. That result must finish saving
     * before it is emitted, so a save error fails the whole Single.
     */
    private fun cacheCallWithFirstNetworkCallAsDefaultValue(): Single<CacheableResponse<T>> =
            cacheRepository.load().map {
                CacheableResponse(response = it, isFromCache = true)
            }.switchIfEmpty(
                    loadFromNetwork.map { CacheableResponse(response = it, isFromCache = false) }
                            .flatMap {
                                cacheRepository.save(it.response)
                                        .andThen(Single.just(it))
                            }
            )

    /**
     * CacheFirst skips the network whenever a cached value exists. NetworkFirst always tries the
     * network first.
     */
    enum class Strategy {
        CacheFirst, NetworkFirst
    }
}
