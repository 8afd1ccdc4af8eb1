/*
 * Turns collections of media URIs into JSON arrays for playlist sync, one object per URI holding a
 * fixed content_type and the URI; the three builders differ only in that content_type value.
 */
package com.dalrobex.ice.ui.playlist.sync

import org.json.JSONArray
import org.json.JSONObject

object PayloadBuilder {

    /**
     * For example ["a", "b"] gives two objects with content_type "movie"; empty input gives an
     * empty array, and order follows the collection's iteration order.
     */
    fun buildMovies(uris: Collection<String>): JSONArray = JSONArray().apply {
        uris.forEach {
            put(JSONObject().apply {
                put("content_type", "movie")
                put("media_uri", it)
            })
        }
    }

    fun buildEpisodes(uris: Collection<String>): JSONArray = JSONArray().apply {
        uris.forEach {
            put(JSONObject().apply {
                put("content_type", "tvepisode")
                put("media_uri", it)
            })
        }
    }

    fun buildTracks(uris: Collection<String>): JSONArray = JSONArray().apply {
        uris.forEach {
            put(JSONObject().apply {
                put("content_type", "track")
                put("media_uri", it)
            })
        }
    }
}
