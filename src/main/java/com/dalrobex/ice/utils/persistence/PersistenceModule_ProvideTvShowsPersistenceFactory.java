/*
 * Makes PersistenceModule's TV shows method available to Dagger as a Factory of
 * TvShowsPersistence. Each get is routed through the static provider below.
 */
package com.dalrobex.ice.utils.persistence;

import com.dalrobex.ice.state.tvshows.tvshow.TvShowsPersistence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersistenceModule_ProvideTvShowsPersistenceFactory implements Factory<TvShowsPersistence> {
  private final PersistenceModule module;

  public PersistenceModule_ProvideTvShowsPersistenceFactory(PersistenceModule module) {
    this.module = module;
  }

  @Override
  public TvShowsPersistence get() {
    return provideTvShowsPersistence(module);
  }

  public static PersistenceModule_ProvideTvShowsPersistenceFactory create(PersistenceModule module) {
    return new PersistenceModule_ProvideTvShowsPersistenceFactory(module);
  }

  /**
   * Not memoized: every call reaches the module, and the module decides whether instances repeat.
   * A null result raises NullPointerException.
   */
  public static TvShowsPersistence provideTvShowsPersistence(PersistenceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTvShowsPersistence());
  }
}
