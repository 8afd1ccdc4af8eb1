/*
 * Immutable track record with localized title and artist, media URIs, duration and optional poster
 * URL.
 */
package com.dalrobex.ice.state.audio.tracks

import com.dalrobex.ice.utils.data.LangContent
import kotlin.time.Duration

data class Track(
    val title: LangContent,
    val uri: String,
    val globalUri: String?,
    val albumUri: String,
    val duration: Duration,
    val artist: LangContent?,
    val poster: String?
)
