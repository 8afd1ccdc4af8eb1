package com.dalrobex.storagelayer.database.sql.dao

import com.dalrobex.storagelayer.database.sql.model.CacheEntity

import org.joda.time.DateTime

/**
 * Every call opens and closes storage itself, so callers hold no handle. requestId is not unique
 * in the table: reads return the first match, while update and delete act on every match.
 * getEntriesLike treats its argument as a prefix.
 */
interface ICacheDAO {
    /**
     * This method is used to perform a write action to the SQLite Table contaning the last used
     * Recommendation
     * @param requestId Unique request identifier
     * @param content JSON content to be saved
     * @param session Session id associated with the database
     * @param timestamp Time stored with the entry
     */
    fun createAndInsertCacheEntity(requestId: String?, content: String?, session: String?, timestamp: DateTime?)

    /**
     * Clears the cache and barcode tables of the SQLite database
     */
    fun deleteAllCacheEntries()

    /**
     * This method will be used to delete a stored Recommendation. It uses the unique request id of the
     * original request to isolate a specific Recommendation.
     * @param requestId Unique request identifier of the Recommendation being requested
     */
    fun deleteCacheEntity(requestId: String?)

    /**
     * This method is used reference a specific Recommendation from the SQLite Table. It uses the unique
     * request id of the original request to isolate a specific Recommendation.
     * @param requestId Unique request identifier of the Recommendation being requested
     */
    fun getCacheEntity(requestId: String?): CacheEntity?

    fun getEntriesLike(likeString: String): List<CacheEntity>

    /**
     * This method will allows us to update the content of an already existing entiry
     * @param requestId Allows us to get the RecommendationRQbased on the unique requestId for that request
     * @param jsonEntity The JSON returned upon HTTP request to be stored for said Recommendation
     * @param timestamp When the Recommendation is updated allows us to have an accurate time stamp
     */
    fun updateCacheEntity(requestId: String, jsonEntity: String, timestamp: DateTime)
}
