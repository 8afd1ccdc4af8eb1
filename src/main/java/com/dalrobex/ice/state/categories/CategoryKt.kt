/*
 * Parses one category from a JSON object.
 */
package com.dalrobex.ice.state.categories

import com.dalrobex.ice.utils.data.langContent
import com.dalrobex.ice.utils.extensions.map

import org.json.JSONObject

fun JSONObject.getCategory(): Category? {
    // getString throws JSONException when id is absent, so only a missing title makes this return
    // null.
    val id = getString("id")
    val uris = getJSONArray("media_uris").map { it as String }
    val title = optJSONObject("title")?.let { it.langContent() } ?: return null

    return Category(id, uris, title)
}
