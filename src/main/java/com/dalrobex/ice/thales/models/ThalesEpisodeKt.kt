/*
 * Converts a decoded ThalesEpisode into the app's Episode state model through an extension
 * property. JvmName sets the Java-visible class name that holds the extension.
 */
@file:JvmName("ThalesEpisodeKt")

package com.dalrobex.ice.thales.models

import com.dalrobex.ice.state.tvshows.episode.Episode
import com.dalrobex.ice.utils.data.Images
import com.dalrobex.ice.utils.data.langContent
import com.dalrobex.ice.utils.extensions.parseDuration

val ThalesEpisode.episode: Episode
    get() {
        // runtime is turned into its decimal text before parseDuration, so 42 becomes "42". The
        // thumbnail value fills both image slots.
        return Episode(
            title.langContent(),
            description.langContent(),
            Images(
                thumbnail = thumbnail,
                poster = thumbnail
            ),
            runtime.toString().parseDuration(),
            episodeId.toString(),
            null,
            seriesId.toString()
        )
    }
