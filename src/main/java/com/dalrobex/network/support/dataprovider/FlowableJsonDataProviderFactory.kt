/*
 * Builds FlowableDataProviderRx instances in two steps. from wraps the network Single in a
 * Builder, withRequestId stores the cache key, and ofType takes the element class and creates the
 * provider. The provider gets a DefaultCacheRepository made from that class, the key and the named
 * cache factory, along with this factory's ConnectivityUtil.
 */
package com.dalrobex.network.support.dataprovider

import com.dalrobex.base.connectivity.ConnectivityUtil
import com.dalrobex.base.network.cache.ICacheFactory
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class FlowableJsonDataProviderFactory @Inject constructor(
        @param:Named("kotlinxJsonCacheFactory")
        private val cacheFactory: ICacheFactory,
        private val connectivityUtil: ConnectivityUtil
) {

    fun <T : Any> from(networkCall: Single<T>) = Builder(networkCall)

    inner class Builder<T : Any>(val networkCall: Single<T>) {

        // This is lateinit, so reading it before withRequestId has run throws
        // UninitializedPropertyAccessException.
        lateinit var requestId: String

        fun withRequestId(requestId: String): BuilderRequireType<T> {
            this.requestId = requestId
            return BuilderRequireType(this)
        }

    }

    /**
     * withRequestId returns this type only after it has set requestId, so ofType can read the key.
     */
    inner class BuilderRequireType<T : Any>(private val builder: Builder<T>) {

        fun ofType(type: Class<T>): FlowableDataProviderRx<T> {
            return FlowableDataProviderRx(
                    builder.networkCall,
                    DefaultCacheRepository(
                            type,
                            builder.requestId,
                            cacheFactory),
                    connectivityUtil)
        }

    }
}
