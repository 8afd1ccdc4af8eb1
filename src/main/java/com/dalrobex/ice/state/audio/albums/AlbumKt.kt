/*
 * Builds an Album from a JSON object by reading a URI string, converting four nested objects with
 * langContent and taking optional image sources under two aspect-ratio keys.
 */
@file:JvmName("AlbumKt")

package com.dalrobex.ice.state.audio.albums

import com.dalrobex.ice.utils.data.Images
import com.dalrobex.ice.utils.data.langContent
import org.json.JSONObject

/**
 * Parses an album from its JSON form, or returns null when it has no "media_uri".
 */
val JSONObject.album: Album?
    get() {
        // Without a URI the object yields no album, while any other missing object still makes
        // getJSONObject throw.
        if (!has("media_uri")) {
            return null
        }
        val uri = getString("media_uri")
        val title = getJSONObject("title").langContent()
        val artist = getJSONObject("artist").langContent()
        val description = getJSONObject("description").langContent()
        val genre = getJSONObject("genre").langContent()
        val images = getJSONObject("images").run {
            // Either image URL is null when its aspect key is absent.
            val image21Url = optJSONObject("2_1")?.optString("src")
            val image11Url = optJSONObject("1_1")?.optString("src")
            Images(image21Url, image11Url)
        }

        return Album(title, artist, description, genre, images, uri)
    }
