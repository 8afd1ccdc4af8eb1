/*
 * Builds a Game from JSON, returning null if the title, description or images 1_1 object is
 * missing.
 */
package com.dalrobex.ice.state.games

import com.dalrobex.ice.utils.data.Images
import com.dalrobex.ice.utils.data.langContent

import org.json.JSONObject

fun JSONObject.getGame(): Game? {

    val uri = optString("media_uri") ?: return null
    val title = optJSONObject("title")?.let { it.langContent() } ?: return null
    val description = optJSONObject("description")?.let { it.langContent() } ?: return null
    val image1x1 = optJSONObject("images")?.optJSONObject("1_1")?.optString("src") ?: return null
    // No null return here: a missing images or 1_15 object just leaves the second image null.
    val image1x15 = optJSONObject("images")?.optJSONObject("1_15")?.optString("src")

    return Game(uri, title, description, Images(image1x1, image1x15))
}
