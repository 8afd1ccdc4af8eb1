/*
 * Turns an integer bit mask into an Observable of CacheableResponse values built from a network
 * Single and a CacheRepository. loadFromStorage tags stored values with isFromCache true, while
 * loadAndCacheIfNeeded runs the network call and hands the result to cacheIfNeeded, which may save
 * it before emitting it with isFromCache false. Nothing is held beyond the two constructor values,
 * so each subscription subscribes to those sources afresh.
 */
package com.dalrobex.network.support.dataprovider

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource

/**
 * DataProviderRx allows to load object from the cache and refresh data from network,
 */
class DataProviderRx<T>(
        /** should be a @cold observable =) **/
    private val loadFromNetwork: Single<T>,
    private val storage: CacheRepository<T>
) {

    fun createRequest(cachingStrategy: Int): Observable<CacheableResponse<T>> {
        // Flags are tested one hex digit each: 0x1 fallback, 0x10 save the network result, 0x100
        // read the cache, 0x1000 emit the cache only. For example, 0x111 emits the stored value if
        // any, then the network value after saving it.
        val fallbackToCacheMode = cachingStrategy and 0x1 != 0
        val updateIfNeeded = cachingStrategy and 0x10 != 0
        val updateCachesMode = cachingStrategy and 0x100 != 0
        val emitCachesMode = cachingStrategy and 0x1000 != 0

        val loadFromCacheEnabled = updateCachesMode

        //emit cached value first...
        return when {
            loadFromCacheEnabled -> when {
                //return cached response (if any) and attempts to refresh caches
                fallbackToCacheMode -> loadAndCacheIfNeeded(updateIfNeeded)
                        .toObservable()
                        .startWith(loadFromStorage().toObservable())
                //return cached response (if any) or attempts to refresh caches if there is no
                //cached response
                else -> loadFromStorage()
                        .switchIfEmpty(loadAndCacheIfNeeded(updateIfNeeded))
                        .toObservable()
            }
            // Reached only without 0x100, and it never calls the network; it completes empty when
            // nothing is stored.
            emitCachesMode -> loadFromStorage()
                    .toObservable()
            else -> loadAndCacheIfNeeded(updateIfNeeded).toObservable()

        }
    }

    private fun loadFromStorage(): Maybe<CacheableResponse<T>> {
        return storage.load()
                .map { response ->
                    CacheableResponse(
                            response = response,
                            isFromCache = true
                    )
                }
    }

    private fun loadAndCacheIfNeeded(storeInCache: Boolean): Single<CacheableResponse<T>> {

        // A network error passes straight to the subscriber, because no branch here substitutes
        // the cached value on failure.
        return loadFromNetwork
                .flatMap { response ->

                    cacheIfNeeded(storeInCache, response)

                }

    }

    private fun cacheIfNeeded(storeInCache: Boolean, response: T): SingleSource<CacheableResponse<T>> {
        return if (storeInCache) {
            // The network value is emitted only after save completes; a save error fails the
            // Single instead.
            storage.save(response)
                    .andThen(
                        Single.just(
                                CacheableResponse(
                                        response = response,
                                        isFromCache = false))
                    )
        } else {
            Single.just(
                    CacheableResponse(
                            response = response,
                            isFromCache = false))
        }
    }
}
