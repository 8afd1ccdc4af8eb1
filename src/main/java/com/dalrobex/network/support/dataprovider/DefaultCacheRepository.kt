package com.dalrobex.network.support.dataprovider

import com.dalrobex.base.network.cache.ICacheFactory
import io.reactivex.Completable
import io.reactivex.Maybe

/**
 * Default implementation of the repository, which can be used to store/load cached data
 * you can see that data only saved to cache and load from cache, network call will be managed by
 * {@link DataProviderRx}
 */
class DefaultCacheRepository<T>(responseClass: Class<T>,
                                requestId: String,
                                cacheFactory: ICacheFactory): CacheRepository<T>{

    private val cache = cacheFactory.create<T>(requestId, responseClass)

    override fun save(response: T): Completable {
        // fromAction waits for a subscription before storing, so calling save without subscribing
        // writes nothing.
        return Completable.fromAction {
            cache.store(response)
        }
    }

    override fun load(): Maybe<T> {
        // defer reads the cache on each subscription rather than when load is called, and a null
        // result becomes an empty Maybe.
        return Maybe.defer {
            val response = cache.load()
            if(response != null) {
                Maybe.just(response)
            }else{
                Maybe.empty()
            }
        }
    }

    override val cacheTimestamp: Long?
        get() = cache.getCacheTimestamp()

    override fun delete() {
        cache.delete()
    }
}
