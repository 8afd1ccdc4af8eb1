/*
 * Models a TV show and builds one from a JSON media record. getTvShow reads differently named JSON
 * keys into the same fields that the Gson annotations name. It returns null when "media_uri" is
 * absent. Otherwise the getString, getJSONObject and getInt calls throw if title, genre or
 * child_media_count are missing.
 */
package com.dalrobex.ice.state.tvshows.tvshow

import com.dalrobex.ice.utils.data.Images
import com.dalrobex.ice.utils.data.LangContent
import com.dalrobex.ice.utils.data.langContent
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

data class TvShow(
    @SerializedName("uri")
    val uri: String,
    @SerializedName("title")
    val title: LangContent,
    @SerializedName("episodeCount")
    val episodeCount: Int,
    @SerializedName("ageRestriction")
    val ageRestriction: String,
    @SerializedName("description")
    val description: LangContent?,
    @SerializedName("genre")
    val genre: LangContent?,
    @SerializedName("images")
    val images: Images,
    @SerializedName("genreId")
    val genreId: String?)

fun JSONObject.getTvShow(): TvShow? {
    val tvShow =
        if (this.has("media_uri")) {
            val uri = getString("media_uri")
            val title = getJSONObject("title").langContent()
            val episodesCount = getInt("child_media_count")
            // In org.json, optString gives an empty string when the key is absent.
            val ageRestriction = optString("rating_description") ?: ""
            val description = optJSONObject("description")?.let {
                it.langContent()
            }

            val genre = getJSONObject("genre").langContent()
            // The hero image comes from the "2_1" entry and the thumbnail from "1_1". Either is
            // null when "images" or that entry is missing.
            val heroImage = optJSONObject("images")?.optJSONObject("2_1")?.optString("src")
            val thumbnailImage = optJSONObject("images")?.optJSONObject("1_1")?.optString("src")

            // genreId is always null on this path.
            TvShow(
                uri = uri,
                title = title,
                episodeCount = episodesCount,
                ageRestriction = ageRestriction,
                description = description,
                images = Images(heroImage, thumbnailImage),
                genre = genre,
                genreId = null)
        } else {
            null
        }

    return tvShow
}
