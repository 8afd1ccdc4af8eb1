/*
 * Returns the PlaylistMovieDao that the singleton module, reached through INSTANCE, yields for the
 * given IceDatabase, so the caller needs only the database.
 */
package com.dalrobex.ice.utils.di;

import com.dalrobex.ice.state.playlist.movies.presistence.PlaylistMovieDao;
import com.dalrobex.ice.utils.persistence.IceDatabase;
import dagger.internal.Preconditions;

/**
 * Supplies PlaylistMovieDao through IceNativeSingletonModule.providePlaylistMovieDao(); the component calls it directly.
 */
public final class IceNativeSingletonModule_ProvidePlaylistMovieDaoFactory {
    public static PlaylistMovieDao providePlaylistMovieDao(IceDatabase database) {
        // checkNotNullFromProvides passes a non-null DAO through and throws on null.
        return Preconditions.checkNotNullFromProvides(IceNativeSingletonModule.INSTANCE.providePlaylistMovieDao(database));
    }
}
