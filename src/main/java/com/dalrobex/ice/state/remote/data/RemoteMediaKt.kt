/*
 * Builds a RemoteMedia from a backend JSON object; required fields use get calls, which throw
 * JSONException when the key is absent, while optional fields use opt calls.
 */
package com.dalrobex.ice.state.remote.data

import com.dalrobex.ice.utils.data.langContent
import com.dalrobex.ice.utils.extensions.mapNonNull
import com.dalrobex.ice.utils.extensions.parseDuration

import org.json.JSONObject

/**
 * Handles JSON parsing to RemoteMedia object
 */
fun JSONObject.getMedia(): RemoteMedia {
    val meId = getString("mid")
    // first throws NoSuchElementException when content_type matches no enum key, so an
    // unrecognized type such as "podcast" fails the whole parse.
    val contentType = RemoteMedia.ContentType.values().first {
        it.key == getString("content_type")
    }
    val title = getJSONObject("title")
        .langContent()
    val image = getJSONObject("images")
        .getJSONObject("1_1")
        .getString("src")
    val durationStr = optString("duration").parseDuration()
    // optInt yields 0 when rating is absent, so this value is never null.
    val rating = optInt("rating")
    val artist = optJSONObject("artist")?.langContent()
    val description = optJSONObject("short_description")?.langContent()
    val soundTracks = optJSONArray("soundtracks")?.mapNonNull { it?.soundtrack() }
    val subtitles = optJSONArray("subtitles")?.mapNonNull { it?.subtitle() }

    return RemoteMedia(meId, contentType, title, image, durationStr, rating, artist, description, soundTracks, subtitles)
}
