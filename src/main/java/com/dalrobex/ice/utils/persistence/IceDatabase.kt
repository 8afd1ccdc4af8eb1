/*
 * Abstract RoomDatabase that exposes one DAO accessor each for playlist movies, episodes and
 * audio.
 */
package com.dalrobex.ice.utils.persistence

import androidx.room.RoomDatabase
import com.dalrobex.ice.state.playlist.episodes.persistence.PlaylistEpisodesDao
import com.dalrobex.ice.state.playlist.movies.presistence.PlaylistMovieDao
import com.dalrobex.ice.state.playlist.music.persistence.PlaylistAudioDao

abstract class IceDatabase : RoomDatabase() {
    /**
     * Room supplies the implementations of these abstract accessors.
     */
    abstract fun playlistMovieDao(): PlaylistMovieDao

    abstract fun playlistEpisodesDao(): PlaylistEpisodesDao

    abstract fun playlistAudionDao(): PlaylistAudioDao
}
