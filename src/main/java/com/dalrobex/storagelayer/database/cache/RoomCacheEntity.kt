/*
 * Defines the room_cache table with one row per requestId primary key, each carrying a content
 * string; column names come from the private constants below.
 */
package com.dalrobex.storagelayer.database.cache

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "room_cache")
data class RoomCacheEntity(
    @PrimaryKey
    @ColumnInfo(name = REQUEST_ID)
    val requestId: String,
    @ColumnInfo(name = CONTENT)
    val content: String
)

private const val REQUEST_ID = "requestId"
private const val CONTENT = "content"
