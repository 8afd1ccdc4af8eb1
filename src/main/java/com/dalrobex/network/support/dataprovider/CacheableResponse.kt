package com.dalrobex.network.support.dataprovider

/**
 * Represents cacheable response.
 * Object has information about whether response has been loaded from the cache or from the network
 * also, object contains an error which occured during the retrieving data of refreshing caches
 *
 */
data class CacheableResponse<T>(
        val response: T,

        val isFromCache: Boolean,

        val error: Throwable? = null,

        val isUpdatePending: Boolean = false
) {
    /**
     * The negation of isFromCache.
     */
    val isFromNetwork: Boolean
        get() = !isFromCache
}
