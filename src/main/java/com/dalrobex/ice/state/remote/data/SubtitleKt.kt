/*
 * Parses a subtitle entry; every field is read as required, so a missing key, or a language_code
 * that is not a valid integer, makes the parse throw.
 */
package com.dalrobex.ice.state.remote.data

import com.dalrobex.ice.utils.data.langContent

import org.json.JSONObject

/**
 * JSONObject to subtitles parser
 */
fun JSONObject.subtitle(): Subtitle {
    val code =  getString("language_code")

    return Subtitle(
        code = code.toInt(),
        iso = getString("language_iso"),
        name = getJSONObject("language_name").langContent(),
        type = getString("type"),
        selectable = getBoolean("selectable")
    )
}
