/*
 * Turns one JSON movie record into an immutable Movie and declares a single shared in-memory store
 * for such movies. getMovie returns null only when "media_uri" is absent. Once that key is
 * present, fields read with get* throw if missing, while opt* reads fall back.
 */
package com.dalrobex.ice.state.movies

import com.dalrobex.ice.utils.data.Images
import com.dalrobex.ice.utils.data.LangContent
import com.dalrobex.ice.utils.data.Language
import com.dalrobex.ice.utils.data.getLanguage
import com.dalrobex.ice.utils.data.langContent
import com.dalrobex.ice.utils.extensions.map
import com.dalrobex.ice.utils.extensions.parseDuration
import com.dalrobex.ice.utils.persistence.InMemoryPersistence
import org.json.JSONObject
import kotlin.time.Duration

data class Movie(
    val uri: String,
    val globalUri: String?,
    val mediaId: String?,
    val title: LangContent,
    val cast: LangContent?,
    val description: LangContent?,
    val director: LangContent,
    val genre: LangContent,
    val subtitles: List<Language>,
    val soundtracks: List<Language>,
    val images: Images,
    val duration: Duration,
    val rating: String?,
    val year: LangContent
)

fun JSONObject.getMovie(): Movie? {
    return if (has("media_uri")) {
        val uri = getString("media_uri")
        // optString never yields null, so globalUri, mediaId and rating below are non-null even
        // when their keys are missing.
        val globalUri = optString("global_uri")
        val mediaId = optString("mid")
        val title = getJSONObject("title").langContent()
        val cast = optJSONObject("cast")?.let { it.langContent() }
        val description = optJSONObject("description")?.let { it.langContent() }
        val director = getJSONObject("director").langContent()
        val genre = getJSONObject("genre").langContent()
        // Each array element is cast to JSONObject, so a non-object element throws
        // ClassCastException.
        val subtitles = getJSONArray("subtitles").map { (it as JSONObject).getLanguage() }
        val soundtracks = getJSONArray("soundtracks").map { (it as JSONObject).getLanguage() }
        // The images object and its 2_1 entry are required here, while the 1_1 chain below
        // tolerates either being absent.
        val image = getJSONObject("images").getJSONObject("2_1").getString("src")
        val portraitImage =
            optJSONObject("images")?.optJSONObject("1_1")?.optString("src")
        val duration = optString("duration").parseDuration()
        val rating = optString("rating_description")
        val year = getJSONObject("year").langContent()
        Movie(
            uri,
            globalUri,
            mediaId,
            title,
            cast,
            description,
            director,
            genre,
            subtitles,
            soundtracks,
            Images(image, portraitImage),
            duration,
            rating,
            year
        )
    } else null
}

/**
 * Kotlin object, so every injection point shares this one instance and its cached movies.
 */
object MoviesPersistence: InMemoryPersistence<Movie>()
