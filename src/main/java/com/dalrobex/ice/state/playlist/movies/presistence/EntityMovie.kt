/*
 * Room entity for the movies playlist table, plus two extension properties that map between the
 * domain Movie and this row form. Each nested value is converted by the matching toEntity or
 * fromEntity helper. Nullable cast and description pass null through unchanged, and duration is
 * stored as a Long of whole milliseconds.
 */
package com.dalrobex.ice.state.playlist.movies.presistence

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dalrobex.ice.utils.persistence.EntityImages
import com.dalrobex.ice.utils.persistence.EntityLangContent
import com.dalrobex.ice.utils.persistence.EntityLanguage
import com.dalrobex.ice.state.movies.Movie
import com.dalrobex.ice.utils.persistence.fromEntity
import com.dalrobex.ice.utils.persistence.toEntity
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@Entity (tableName = "playlist_movies")
/**
 * uri is the primary key, so two movies with the same uri map to the same row.
 */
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

/**
 * inWholeMilliseconds truncates, so a 1.5 ms duration is saved as 1, while 90 minutes is saved as
 * 5,400,000.
 */
internal val Movie.toEntity: EntityMovie
    get() {
    return EntityMovie(
        uri = uri,
        globalUri = globalUri,
        mediaId = mediaId,
        title = title.toEntity,
        cast = cast?.toEntity,
        description = description?.toEntity,
        director = director.toEntity,
        genre = genre.toEntity,
        subtitles = subtitles.toEntity,
        soundtracks = soundtracks.toEntity,
        images = images.toEntity,
        duration = duration.inWholeMilliseconds,
        rating = rating,
        year = year.toEntity
    )
}

/**
 * Reads duration back as milliseconds, so 5,400,000 becomes 90 minutes again; any sub-millisecond
 * part dropped on save cannot be recovered.
 */
internal val EntityMovie.fromEntity: Movie
    get() {
    return Movie(
        uri = uri,
        globalUri = globalUri,
        mediaId = mediaId,
        title = title.fromEntity,
        cast = cast?.fromEntity,
        description = description?.fromEntity,
        director = director.fromEntity,
        genre = genre.fromEntity,
        subtitles = subtitles.fromEntity,
        soundtracks = soundtracks.fromEntity,
        images = images.fromEntity,
        duration = duration.toDuration(DurationUnit.MILLISECONDS),
        rating = rating,
        year = year.fromEntity
    )
}
