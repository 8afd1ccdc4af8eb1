/*
 * Supplies RoomCacheDao to Dagger by taking an EkDatabase from its provider and passing it to
 * NewCacheModule.providesRoomCacheDao. get(), create and the static providesRoomCacheDao share one
 * path: the instance method calls the static one, which calls the module and null-checks the
 * result.
 */
package com.dalrobex.storagelayer.database.cache.di;

import com.dalrobex.storagelayer.database.cache.EkDatabase;
import com.dalrobex.storagelayer.database.cache.RoomCacheDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class NewCacheModule_ProvidesRoomCacheDaoFactory implements Factory<RoomCacheDao> {
    private final NewCacheModule module;

    private final Provider<EkDatabase> databaseProvider;

    public NewCacheModule_ProvidesRoomCacheDaoFactory(NewCacheModule module,
                                                      Provider<EkDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public RoomCacheDao get() {
        // The database is fetched on every call, so the EkDatabase binding must be resolvable
        // whenever a DAO is requested.
        return providesRoomCacheDao(module, databaseProvider.get());
    }

    public static NewCacheModule_ProvidesRoomCacheDaoFactory create(NewCacheModule module,
                                                                    Provider<EkDatabase> databaseProvider) {
        return new NewCacheModule_ProvidesRoomCacheDaoFactory(module, databaseProvider);
    }

    public static RoomCacheDao providesRoomCacheDao(NewCacheModule instance, EkDatabase database) {
        return Preconditions.checkNotNullFromProvides(instance.providesRoomCacheDao(database));
    }
}
