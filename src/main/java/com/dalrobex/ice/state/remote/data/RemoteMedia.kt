/*
 * Holds media details from the backend and derives display text and a movie flag from the content
 * type; the enum maps each type to the key string the JSON parser matches.
 */
package com.dalrobex.ice.state.remote.data

import com.dalrobex.ice.utils.data.LangContent

import kotlin.time.Duration

/**
 * Remote Media from backend
 */
data class RemoteMedia(
    val id: String,
    val type: ContentType,
    val title: LangContent,
    val image: Any?, //TODO figure out how to make this strict
    val duration: Duration,
    val rating: Int?,
    val artist: LangContent?,
    val description: LangContent?,
    val soundtracks: List<SoundTrack>?,
    val subtitles: List<Subtitle>?
) {

    val descriptionText: String?
        get() {
            // The when is exhaustive over all eight types, so any new enum entry must join a
            // branch: video kinds show the description, audio kinds show the artist.
            return when (type) {
                ContentType.MOVIE, ContentType.VIDEO, ContentType.TV_SHOW, ContentType.TV_EPISODE -> {
                    description?.translate
                }
                ContentType.TRACK, ContentType.MUSIC, ContentType.AUDIO, ContentType.ALBUM -> {
                    artist?.translate
                }
            }
        }

    val isMovie: Boolean
        get() = type == ContentType.MOVIE || type == ContentType.VIDEO

    enum class ContentType(val key: String) {
        MOVIE("movie"), VIDEO("video"), TV_SHOW("tvseries"),
        TV_EPISODE("tvepisode"), MUSIC("music"), TRACK("track"),
        AUDIO("audio"), ALBUM("album")
    }
}
