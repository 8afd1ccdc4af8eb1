/*
 * Asks the singleton module, through INSTANCE, for the PlaylistEpisodesDao tied to the given
 * IceDatabase; the caller passes just the database, with no module instance.
 */
package com.dalrobex.ice.utils.di;

import com.dalrobex.ice.state.playlist.episodes.persistence.PlaylistEpisodesDao;
import com.dalrobex.ice.utils.persistence.IceDatabase;
import dagger.internal.Preconditions;

/**
 * Supplies PlaylistEpisodesDao through IceNativeSingletonModule.provideEpisodesDao(); the component calls it directly.
 */
public final class IceNativeSingletonModule_ProvideEpisodesDaoFactory {
    public static PlaylistEpisodesDao provideEpisodesDao(IceDatabase database) {
        // checkNotNullFromProvides returns the DAO unchanged, or throws if the module returned
        // null.
        return Preconditions.checkNotNullFromProvides(IceNativeSingletonModule.INSTANCE.provideEpisodesDao(database));
    }
}
