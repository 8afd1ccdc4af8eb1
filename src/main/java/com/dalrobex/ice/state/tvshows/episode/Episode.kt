/*
 * Defines the episode model and fills it from a JSON media object, reading required keys strictly
 * and optional keys leniently.
 */
package com.dalrobex.ice.state.tvshows.episode

import com.dalrobex.ice.utils.data.Images
import com.dalrobex.ice.utils.data.LangContent
import com.dalrobex.ice.utils.data.langContent
import com.dalrobex.ice.utils.extensions.parseDuration
import org.json.JSONObject
import kotlin.time.Duration

data class Episode(
    val title: LangContent,
    val description: LangContent?,
    val images: Images?,
    val duration: Duration,
    val uri: String,
    val globalUri: String?,
    val tvShowUri: String
)

fun JSONObject.getEpisode(): Episode? {
    /**
     * A missing media_uri yields null, but a missing parent_media_uri or title still throws
     * JSONException from getString or getJSONObject.
     */
    if (!has("media_uri")) return null
    return Episode(
        uri = getString("media_uri"),
        globalUri = optString("global_uri"),
        tvShowUri = getString("parent_media_uri"),
        title = getJSONObject("title").langContent(),
        description = optJSONObject("description")?.langContent(),
        images = Images(
            thumbnail = optJSONObject("images")?.optJSONObject("1_1")?.optString("src"),
            poster = optJSONObject("images")?.optJSONObject("1_15")?.optString("src")
        ),
        duration = optString("duration").parseDuration()
    )
}
