/*
 * Converts between the domain TvShow and its Room row, mapping language content and images through
 * their own toEntity and fromEntity extensions.
 */
@file:JvmName("EntityTvShowKt")

package com.dalrobex.ice.state.playlist.episodes.persistence

import com.dalrobex.ice.state.tvshows.tvshow.TvShow
import com.dalrobex.ice.utils.persistence.fromEntity
import com.dalrobex.ice.utils.persistence.toEntity

val TvShow.toEntity
    get() = with(this) {
        EntityTvShow(uri, title.toEntity, episodeCount, ageRestriction, description?.toEntity, genre?.toEntity, images.toEntity)
    }

val EntityTvShow.fromEntity
    get() = with(this) {
        // The row has no column for the last TvShow argument, so every show read back gets null
        // there.
        com.dalrobex.ice.state.tvshows.tvshow.TvShow(uri, title.fromEntity, episodeCount, ageRestriction, description?.fromEntity, genre?.fromEntity, images.fromEntity, null)
    }
