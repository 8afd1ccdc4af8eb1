/*
 * Room table of episodes, each keyed by its own uri and tied to its parent TvShow row through
 * tvShowUri.
 */
package com.dalrobex.ice.state.playlist.episodes.persistence

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.ForeignKey.Companion.CASCADE
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The deferred key is checked only at commit, so one transaction may insert an episode before its
 * show; deleting a show or changing its uri cascades to its episodes.
 */
@Entity(
    tableName = "Episode",
    foreignKeys = [
        ForeignKey(
            entity = EntityTvShow::class,
            parentColumns = arrayOf("uri"),
            childColumns = arrayOf("tvShowUri"),
            deferred = true,
            onDelete = CASCADE,
            onUpdate = CASCADE)
    ],
    indices = [Index("tvShowUri")])
data class EntityEpisode(@PrimaryKey val uri: String, val tvShowUri: String)
