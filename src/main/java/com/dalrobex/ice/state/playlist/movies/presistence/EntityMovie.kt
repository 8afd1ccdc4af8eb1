package com.dalrobex.ice.state.playlist.movies.presistence

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dalrobex.ice.utils.persistence.EntityImages
import com.dalrobex.ice.utils.persistence.EntityLangContent
import com.dalrobex.ice.utils.persistence.EntityLanguage

/**
 * One row per uri, the primary key. EntityLangContent, EntityImages and list fields are not SQLite
 * column types, so Room needs type converters to store them.
 */
@Entity (tableName = "db_movie")
data class EntityMovie (
        @PrimaryKey
        val uri: String,
        val globalUri: String?,
        val mediaId: String?,
        val title: EntityLangContent,
        val cast: EntityLangContent?,
        val description: EntityLangContent?,
        val director: EntityLangContent,
        val genre: EntityLangContent,
        val subtitles: List<EntityLanguage>,
        val soundtracks: List<EntityLanguage>,
        val images: EntityImages,
        val duration: Long,
        val rating: String?,
        val year: EntityLangContent
)
