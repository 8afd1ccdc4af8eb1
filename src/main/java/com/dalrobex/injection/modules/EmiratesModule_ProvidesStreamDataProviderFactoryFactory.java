/*
 * Supplies a StreamDataProviderBuilder by taking a RoomCacheDao from its provider and passing it
 * to the module's providesStreamDataProviderFactory method, which must not return null. Nothing is
 * resolved at construction; the DAO is fetched on each get().
 */
package com.dalrobex.injection.modules;

import com.dalrobex.network.support.dataprovider.StreamDataProviderBuilder;
import com.dalrobex.storagelayer.database.cache.RoomCacheDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmiratesModule_ProvidesStreamDataProviderFactoryFactory implements Factory<StreamDataProviderBuilder> {
  private final EmiratesModule module;

  private final Provider<RoomCacheDao> roomCacheDaoProvider;

  public EmiratesModule_ProvidesStreamDataProviderFactoryFactory(EmiratesModule module,
      Provider<RoomCacheDao> roomCacheDaoProvider) {
    this.module = module;
    this.roomCacheDaoProvider = roomCacheDaoProvider;
  }

  @Override
  public StreamDataProviderBuilder get() {
    // The DAO is looked up fresh on every call, and the factory stores no builder between calls.
    return providesStreamDataProviderFactory(module, roomCacheDaoProvider.get());
  }

  public static EmiratesModule_ProvidesStreamDataProviderFactoryFactory create(EmiratesModule module,
      Provider<RoomCacheDao> roomCacheDaoProvider) {
    return new EmiratesModule_ProvidesStreamDataProviderFactoryFactory(module, roomCacheDaoProvider);
  }

  public static StreamDataProviderBuilder providesStreamDataProviderFactory(EmiratesModule instance,
      RoomCacheDao roomCacheDao) {
    // Throws NullPointerException if the module returns null; otherwise the builder is returned as
    // is.
    return Preconditions.checkNotNullFromProvides(instance.providesStreamDataProviderFactory(roomCacheDao));
  }
}
