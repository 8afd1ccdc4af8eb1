/*
 * Parses a soundtrack entry; language_code arrives as a string, so "12" becomes 12, while a value
 * that is not a valid integer makes toInt throw NumberFormatException.
 */
package com.dalrobex.ice.state.remote.data

import com.dalrobex.ice.utils.data.langContent

import org.json.JSONObject

/**
 * JSONObject to soundtrack parser
 */
fun JSONObject.soundtrack(): SoundTrack {
    val code =  getString("language_code")
    return SoundTrack(
        code = code.toInt(),
        iso = getString("language_iso"),
        name = getJSONObject("language_name").langContent(),
        type = getString("type")
    )
}
