/*
 * Serves TrackPersistence to Dagger via Factory. The PersistenceModule kept from construction is
 * the single source, and each get queries it afresh through the static method.
 */
package com.dalrobex.ice.utils.persistence;

import com.dalrobex.ice.state.audio.tracks.TrackPersistence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersistenceModule_ProvideMusicTracksPersistenceFactory implements Factory<TrackPersistence> {
  private final PersistenceModule module;

  public PersistenceModule_ProvideMusicTracksPersistenceFactory(PersistenceModule module) {
    this.module = module;
  }

  @Override
  public TrackPersistence get() {
    return provideMusicTracksPersistence(module);
  }

  public static PersistenceModule_ProvideMusicTracksPersistenceFactory create(PersistenceModule module) {
    return new PersistenceModule_ProvideMusicTracksPersistenceFactory(module);
  }

  /**
   * Also callable directly with any module instance. A null return from the module triggers
   * NullPointerException.
   */
  public static TrackPersistence provideMusicTracksPersistence(PersistenceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMusicTracksPersistence());
  }
}
