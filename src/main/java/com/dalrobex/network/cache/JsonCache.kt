/*
 * Persists one value of type T as a JSON string in a single cache row, keyed by requestId, through
 * ICacheDAO. store writes the current time as the row's timestamp, and getCacheTimestamp reads it
 * back in epoch milliseconds. Every operation looks up the row afresh, so no state is held between
 * calls.
 */
package com.dalrobex.network.cache

import com.dalrobex.base.network.cache.ICache
import com.dalrobex.storagelayer.database.sql.dao.CacheDAO
import com.dalrobex.storagelayer.database.sql.dao.ICacheDAO
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.joda.time.DateTime

class JsonCache<T>(
    private val cacheDAO: ICacheDAO,
    private val requestId: String,
    private val tSerializer: KSerializer<T>,
    private val json: Json
) : ICache<T> {

    /**
     * Upsert. A missing row is created and an existing one is overwritten; in both cases the
     * timestamp is reset to now. The entity is returned unchanged so the call can be chained.
     */
    override fun store(entityToStore: T): T {
        val cacheEntity = cacheDAO.getCacheEntity(requestId)
        val contentString = getEntityString(entityToStore)
        if (cacheEntity == null) {
            cacheDAO.createAndInsertCacheEntity(requestId, contentString, "", DateTime.now())
        } else {
            cacheDAO.updateCacheEntity(requestId, contentString, DateTime.now())
        }
        return entityToStore
    }

    /**
     * Returns null when no row exists. Malformed or mismatched JSON makes decodeFromString throw
     * rather than return null.
     */
    override fun load(): T? {
        return cacheDAO.getCacheEntity(requestId)?.let { cacheEntity ->
            json.decodeFromString(tSerializer, cacheEntity.content)
        }
    }

    /**
     * The stored timestamp string is parsed with the DAO's shared formatter, then converted to
     * milliseconds since the epoch.
     */
    override fun getCacheTimestamp(): Long? {
        return cacheDAO.getCacheEntity(requestId)?.let { cacheEntity ->
            CacheDAO.formatter.parseDateTime(cacheEntity.timestamp).toDate().time
        }
    }

    override fun delete() {
        cacheDAO.deleteCacheEntity(requestId)
    }

    private fun getEntityString(entity: T) = json.encodeToString(tSerializer, entity)
}
