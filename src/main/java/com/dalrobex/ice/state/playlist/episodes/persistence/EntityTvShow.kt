/*
 * Room table of TV shows keyed by uri, storing title, description, genre and images as prefixed
 * embedded columns in one row.
 */
package com.dalrobex.ice.state.playlist.episodes.persistence

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dalrobex.ice.utils.persistence.EntityImages
import com.dalrobex.ice.utils.persistence.EntityLangContent

@Entity(
    tableName = "TvShow",
)
/**
 * Description and genre are nullable embeddeds, and Room reads one back as null when all its
 * prefixed columns are null.
 */
data class EntityTvShow(
    @PrimaryKey val uri: String,
    @Embedded(prefix = "title_") val title: EntityLangContent,
    val episodeCount: Int,
    val ageRestriction: String,
    @Embedded(prefix = "description_") val description: EntityLangContent?,
    @Embedded(prefix = "genre_") val genre: EntityLangContent?,
    @Embedded(prefix = "images_") val images: EntityImages,
)
