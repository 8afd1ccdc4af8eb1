package com.dalrobex.network.support.dataprovider

import com.dalrobex.base.connectivity.ConnectivityUtil
import com.dalrobex.base.network.cache.ICacheFactory
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A singleton, so every injection shares one factory and its cacheFactory and connectivityUtil.
 */
@Singleton
class FlowableDataProviderFactory @Inject constructor(private val cacheFactory: ICacheFactory, private val connectivityUtil: ConnectivityUtil) {

    /**
     * Creates new type safe builder for new data provider
     * @param networkCall cold observable used to retrieve fresh data
     */
    fun <T : Any> from(networkCall: Single<T>): Builder<T> {
        return Builder(networkCall)
    }

    /**
     * Builder only offers withRequestId, which returns BuilderRequireType, so the type can only be
     * given after the id.
     */
    inner class Builder<T : Any> (val networkCall: Single<T>){

        lateinit var requestId: String

        fun withRequestId(requestId: String): BuilderRequireType<T> {
            this.requestId = requestId
            return BuilderRequireType(this)
        }
    }

    /**
     * DSL builder which enforce all required configurations to build new instance to dataprovider
     */
    inner class BuilderRequireType<T : Any>(private val builder: Builder<T>) {

        /**
         * Same steps as DefaultDataProviderFactory, except the provider also receives
         * connectivityUtil.
         */
        fun ofType(type: Class<T>): FlowableDataProviderRx<T> {
            return FlowableDataProviderRx<T>(
                    loadFromNetwork = builder.networkCall,
                    cacheRepository = DefaultCacheRepository(
                            responseClass = type,
                            requestId = builder.requestId,
                            cacheFactory = cacheFactory),
                    connectivityUtil = connectivityUtil
            )
        }
    }
}
