/*
 * Parses a track from a JSON object and returns null when the object has no media_uri key.
 */
@file:JvmName("TrackKt")

package com.dalrobex.ice.state.audio.tracks

import com.dalrobex.ice.utils.data.langContent
import com.dalrobex.ice.utils.extensions.parseDuration
import org.json.JSONObject

val JSONObject.track: Track?
    get() {
        // Keys read with getString or getJSONObject throw JSONException when absent, so a missing
        // title or parent_media_uri throws instead of returning null.
        if (has("media_uri")) {
            val mediaUri = getString("media_uri")
            val globalUri = optString("global_uri")
            val title = getJSONObject("title").langContent()
            val artist = optJSONObject("artist")?.langContent()
            val duration = optString("duration").parseDuration()
            val parentMediaUri = getString("parent_media_uri")
            // Poster takes only the size_1 entry of poster_url; if either key is absent, the
            // poster is null.
            val poster = optJSONObject("poster_url")?.optString("size_1")

            return Track(
                title = title,
                uri = mediaUri,
                globalUri = globalUri,
                albumUri = parentMediaUri,
                duration = duration,
                artist = artist,
                poster = poster
            )
        } else
            return null
    }
