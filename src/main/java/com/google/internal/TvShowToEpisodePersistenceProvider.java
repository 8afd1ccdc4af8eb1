/*
 * Supplies a TvShowToEpisodePersistence on each get by asking the held PersistenceModule, and
 * rejects a null result.
 */
package com.google.internal;

import com.dalrobex.ice.utils.persistence.PersistenceModule;

public final class TvShowToEpisodePersistenceProvider implements InstanceProvider {
    private PersistenceModule persistenceModule;

    public TvShowToEpisodePersistenceProvider(PersistenceModule persistenceModule) {
        this.persistenceModule = persistenceModule;
    }

    @Override
    public final Object get() {
        return TvShowToEpisodePersistenceProvider.provideTvShowToEpisodePersistence(
                this.persistenceModule);
    }

    public static TvShowToEpisodePersistence provideTvShowToEpisodePersistence(PersistenceModule module) {
        TvShowToEpisodePersistence persistence = module.provideTvShowToEpisodePersistence();
        // A null from the module raises NullPointerException here rather than being passed on to
        // whoever requested the instance.
        if(persistence == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return persistence;
    }
}
