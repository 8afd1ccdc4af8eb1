/*
 * Builds SingleDataProviderRx instances. from wraps the network Single, withRequestId stores the
 * cache key, and ofType creates a DefaultCacheRepository from the class, the key and the
 * constructor's cache factory.
 */
package com.dalrobex.network.support.dataprovider

import com.dalrobex.base.network.cache.ICacheFactory
import io.reactivex.Single

class SingleDataProviderFactory(private val cacheFactory: ICacheFactory) {

    fun <T : Any> from(networkCall: Single<T>) = Builder(networkCall)

    inner class Builder<T : Any>(val networkCall: Single<T>) {

        // This is lateinit, so reading it before withRequestId has run throws.
        lateinit var requestId: String

        fun withRequestId(requestId: String): BuilderRequireType<T> {
            this.requestId = requestId
            return BuilderRequireType(this)
        }

    }

    inner class BuilderRequireType<T : Any>(private val builder: Builder<T>) {

        fun ofType(type: Class<T>): SingleDataProviderRx<T> {
            return SingleDataProviderRx(
                    builder.networkCall,
                    DefaultCacheRepository(
                            type,
                            builder.requestId,
                            cacheFactory))
        }

    }
}
