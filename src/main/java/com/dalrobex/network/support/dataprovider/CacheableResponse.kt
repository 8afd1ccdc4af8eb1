package com.dalrobex.network.support.dataprovider

/**
 * Represents cacheable response.
 * Object has information about whether response has been loaded from the cache or from the network
 * also, object contains an error which occured during the retrieving data of refreshing caches
 *
 */
data class CacheableResponse<T>(
        val response: T,

        private val fromCache: Boolean,

        val error: Throwable? = null,

        val isUpdatePending: Boolean = false
) {
    /**
     * fromCache stays private; callers read it through isFromCache or its negation, isFromNetwork.
     */
    val isFromCache: Boolean
        get() = fromCache

    val isFromNetwork: Boolean
        get() = !fromCache
}
