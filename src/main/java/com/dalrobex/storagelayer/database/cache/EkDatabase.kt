/*
 * Declares a Room database at version 2 whose only table is room_cache, reached through cacheDao.
 */
package com.dalrobex.storagelayer.database.cache

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [RoomCacheEntity::class], version = 2)
abstract class EkDatabase : RoomDatabase() {
    abstract fun cacheDao(): RoomCacheDao
}
