/*
 * Builds SearchMedia values from either a raw JSONObject or a ThalesSearchResult. Each builder
 * picks the subtype from a type string and falls back to GenericSearchMedia for unknown types.
 * Both are inline with a reified T, so the caller names the expected subtype and the built object
 * is cast to it.
 */
package com.dalrobex.ice.state.search

import com.dalrobex.ice.thales.models.ThalesSearchResult
import com.dalrobex.ice.utils.data.langContent
import com.dalrobex.ice.utils.extensions.parseDuration
import org.json.JSONObject

/**
 * Returns null when media_uri or the title object is missing. T is reified, so the final cast is
 * checked and throws ClassCastException when the content type maps to another subtype.
 */
internal inline fun <reified T : SearchMedia> JSONObject.searchMedia(): T? {
    val uri = optString("media_uri", null)
    if (uri == null) return null

    val title = optJSONObject("title")?.let { it.langContent() }
    if (title == null) return null

    // optString without a fallback yields an empty string rather than null when parent_media_uri
    // is absent.
    val parentUri = optString("parent_media_uri")

    // Unlike the opt lookups, getString throws JSONException when content_type is missing, as
    // getInt does for a missing child_media_count on TV series.
    return when (getString("content_type")) {
        "movie" -> SearchMedia.MovieSearchMedia(
            optJSONObject("images")?.optJSONObject("1_1")?.optString("src"),
            optString("rating_description"),
            optString("duration").parseDuration(),
            uri,
            title,
            parentUri,
        )

        "tvseries" -> SearchMedia.TvShowSearchMedia(
            optJSONObject("images")?.optJSONObject("1_1")?.optString("src"),
            getInt("child_media_count"),
            uri,
            title,
            parentUri,
        )

        else -> SearchMedia.GenericSearchMedia(uri, title, parentUri)
    } as T
}

/**
 * A track takes its trackId as uri and its avodId as parent, while every other type uses avodId as
 * uri and has no parent. A missing episode count becomes 0.
 */
internal inline fun <reified T : SearchMedia> ThalesSearchResult.searchMedia(): T = (
        when (mediaType) {
            "track" -> SearchMedia.GenericSearchMedia(
                trackId.toString(),
                title.langContent(),
                avodId.toString(),
            )

            "movie" -> SearchMedia.MovieSearchMedia(
                posterMixedW216,
                rating,
                duration.toString().parseDuration(),
                avodId.toString(),
                title.langContent(),
                null,
            )

            "tv" -> SearchMedia.TvShowSearchMedia(
                posterMixedW216,
                numberEpisodes ?: 0,
                avodId.toString(),
                title.langContent(),
                null,
            )

            else -> SearchMedia.GenericSearchMedia(avodId.toString(), title.langContent(), null)
        }).let { it as T }
