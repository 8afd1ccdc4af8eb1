/*
 * Supplies an AlbumToTracksPersistence to Dagger as a Factory. Each get call asks the held
 * PersistenceModule for a result through the static provide method, and this class keeps no cached
 * copy.
 */
package com.dalrobex.ice.utils.persistence;

import com.dalrobex.ice.state.audio.albums.AlbumToTracksPersistence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersistenceModule_ProvideAlbumTrackPersistenceFactory implements Factory<AlbumToTracksPersistence> {
  private final PersistenceModule module;

  public PersistenceModule_ProvideAlbumTrackPersistenceFactory(PersistenceModule module) {
    this.module = module;
  }

  @Override
  public AlbumToTracksPersistence get() {
    return provideAlbumTrackPersistence(module);
  }

  public static PersistenceModule_ProvideAlbumTrackPersistenceFactory create(PersistenceModule module) {
    return new PersistenceModule_ProvideAlbumTrackPersistenceFactory(module);
  }

  /**
   * Shared by get and by any caller that holds a module. A null from the module raises
   * NullPointerException instead of being injected.
   */
  public static AlbumToTracksPersistence provideAlbumTrackPersistence(PersistenceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAlbumTrackPersistence());
  }
}
