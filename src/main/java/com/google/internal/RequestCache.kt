package com.google.internal

import com.dalrobex.storagelayer.database.sql.model.CacheEntity
import org.joda.time.DateTime

/**
 * Stores request content keyed by requestId. updateCache and getEntriesByPrefix require non-null
 * ids, while insert, findCache and deleteCache accept null. findCache returns null when nothing is
 * cached for the id.
 */
interface RequestCache {

    /**
     * Insert method
     *
     * @param requestId unique value to differentiate requests
     * @param content of the request
     * @param session token
     * @param timestamp of the request
     */
    fun insert(requestId: String?, content: String?, session: String?, timestamp: DateTime?)

    /**
     * Clear cache
     *
     */
    fun clearCache()

    /**
     * Update cache
     *
     * @param requestId unique value to differentiate requests
     * @param content of the request
     * @param timestamp of the request
     */
    fun updateCache(requestId: String, content: String, timestamp: DateTime)

    /**
     * Delete cache
     *
     * @param requestId unique value to differentiate requests
     */
    fun deleteCache(requestId: String?)

    /**
     * Find given request in cache
     *
     * @param requestId unique value to differentiate requests
     * @return the cached [CacheEntity] for the request,
     * or null if none is cached
     */
    fun findCache(requestId: String?): CacheEntity?

    /**
     * Get all cached entries whose requestId starts with the given prefix.
     *
     * @param requestId The prefix to search for.
     * @return List of matching CacheEntity objects.
     */
    fun getEntriesByPrefix(requestId: String): List<CacheEntity>
}
