/*
 * Builds a PlaylistMedia from JSON only when "media_uri" is present; missing optional keys become
 * empty strings through optString.
 */
@file:JvmName("PlaylistMediaKt")

package com.dalrobex.ice.state.playlist

import org.json.JSONObject

val JSONObject.playlistMedia: PlaylistMedia?
    get() = if (has("media_uri")) {
        PlaylistMedia(
            getString("media_uri"),
            globalUri = optString("global_uri"),
            contentType = optString("content_type"),
            parentMediaUri = optString("parent_media_uri"),
        )
    } else {
        null
    }
