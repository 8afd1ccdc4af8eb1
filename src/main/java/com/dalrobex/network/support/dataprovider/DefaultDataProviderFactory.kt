package com.dalrobex.network.support.dataprovider

import com.dalrobex.base.network.cache.ICacheFactory
import io.reactivex.Single

/**
 * Default implementation of the DataProvider factory
 */
class DefaultDataProviderFactory(private val cacheFactory: ICacheFactory) {

    /**
     * Creates new type safe builder for new data provider
     * @param networkCall cold observable used to retrieve fresh data
     */
    fun <T> from(networkCall: Single<T>): Builder<T> {
        return Builder(networkCall)
    }

    /**
     * Builder only offers withRequestId, which returns BuilderRequireType, so the type can only be
     * given after the id.
     */
    inner class Builder<T> (val networkCall: Single<T>){

        /**
         * Reading this before withRequestId has set it throws.
         */
        lateinit var requestId: String

        fun withRequestId(requestId: String): BuilderRequireType<T> {
            this.requestId = requestId
            return BuilderRequireType<T>(this)
        }
    }

    /**
     * DSL builder which enforce all required configurations to build new instance to dataprovider
     */
    inner class BuilderRequireType<T>(private val builder: Builder<T>) {

        /**
         * Each call builds a new DataProviderRx and DefaultCacheRepository around the same network
         * Single.
         */
        fun ofType(type: Class<T>): DataProviderRx<T> {
            return DataProviderRx<T>(
                    loadFromNetwork = builder.networkCall,
                    storage = DefaultCacheRepository(
                            responseClass = type,
                            requestId = builder.requestId,
                            cacheFactory = cacheFactory)
            )
        }

    }

}
