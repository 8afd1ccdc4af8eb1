/*
 * Reads, writes and deletes room_cache rows keyed by requestId. get answers once, while getFlow
 * emits again whenever the table changes.
 */
package com.dalrobex.storagelayer.database.cache

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface RoomCacheDao {

    /**
     * Saving a row whose requestId already exists replaces that row, so each requestId holds at
     * most one row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(cacheEntity: RoomCacheEntity)

    @Query("SELECT * FROM room_cache WHERE requestId = :requestId")
    fun get(requestId: String): RoomCacheEntity?

    @Query("SELECT * FROM room_cache WHERE requestId = :requestId")
    fun getFlow(requestId: String): Flow<RoomCacheEntity?>

    @Delete
    fun delete(cacheEntity: RoomCacheEntity)
}
