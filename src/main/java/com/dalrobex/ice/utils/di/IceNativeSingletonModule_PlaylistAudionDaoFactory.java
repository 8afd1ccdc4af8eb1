/*
 * Returns the PlaylistAudioDao that the module's PlaylistAudionDao method yields for the given
 * IceDatabase, reaching the module object through INSTANCE, so callers pass only the database.
 */
package com.dalrobex.ice.utils.di;

import com.dalrobex.ice.state.playlist.music.persistence.PlaylistAudioDao;
import com.dalrobex.ice.utils.persistence.IceDatabase;
import dagger.internal.Preconditions;

/**
 * Supplies PlaylistAudioDao through IceNativeSingletonModule.PlaylistAudionDao(); the component calls it directly.
 */
public final class IceNativeSingletonModule_PlaylistAudionDaoFactory {
    public static PlaylistAudioDao PlaylistAudionDao(IceDatabase database) {
        // A null result throws NullPointerException instead of being returned.
        return Preconditions.checkNotNullFromProvides(IceNativeSingletonModule.INSTANCE.PlaylistAudionDao(database));
    }
}
