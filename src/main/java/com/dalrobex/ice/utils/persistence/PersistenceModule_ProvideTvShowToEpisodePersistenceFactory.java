/*
 * Supplies TvShowToEpisodePersistence through Dagger's Factory interface. The constructor and
 * create just keep the PersistenceModule, and every get delegates to the static method that calls
 * it.
 */
package com.dalrobex.ice.utils.persistence;

import com.dalrobex.ice.state.tvshows.tvshow.TvShowToEpisodePersistence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersistenceModule_ProvideTvShowToEpisodePersistenceFactory implements Factory<TvShowToEpisodePersistence> {
  private final PersistenceModule module;

  public PersistenceModule_ProvideTvShowToEpisodePersistenceFactory(PersistenceModule module) {
    this.module = module;
  }

  @Override
  public TvShowToEpisodePersistence get() {
    return provideTvShowToEpisodePersistence(module);
  }

  public static PersistenceModule_ProvideTvShowToEpisodePersistenceFactory create(
      PersistenceModule module) {
    return new PersistenceModule_ProvideTvShowToEpisodePersistenceFactory(module);
  }

  /**
   * Returns the module's result unchanged once it is confirmed non-null. A null makes Dagger's
   * precondition throw NullPointerException, so consumers never receive null from here.
   */
  public static TvShowToEpisodePersistence provideTvShowToEpisodePersistence(
      PersistenceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTvShowToEpisodePersistence());
  }
}
