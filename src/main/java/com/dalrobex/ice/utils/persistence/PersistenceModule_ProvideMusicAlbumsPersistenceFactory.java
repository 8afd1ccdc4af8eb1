/*
 * Provides the AlbumPersistence binding to Dagger. Get hands the stored PersistenceModule to the
 * static method, which calls the module's music albums method and checks the result.
 */
package com.dalrobex.ice.utils.persistence;

import com.dalrobex.ice.state.audio.albums.AlbumPersistence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersistenceModule_ProvideMusicAlbumsPersistenceFactory implements Factory<AlbumPersistence> {
  private final PersistenceModule module;

  public PersistenceModule_ProvideMusicAlbumsPersistenceFactory(PersistenceModule module) {
    this.module = module;
  }

  @Override
  public AlbumPersistence get() {
    return provideMusicAlbumsPersistence(module);
  }

  public static PersistenceModule_ProvideMusicAlbumsPersistenceFactory create(PersistenceModule module) {
    return new PersistenceModule_ProvideMusicAlbumsPersistenceFactory(module);
  }

  /**
   * The check throws NullPointerException on a null result rather than passing it on to the
   * consumer.
   */
  public static AlbumPersistence provideMusicAlbumsPersistence(PersistenceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMusicAlbumsPersistence());
  }
}
