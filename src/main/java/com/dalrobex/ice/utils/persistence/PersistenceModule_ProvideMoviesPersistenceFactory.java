/*
 * Lets Dagger obtain MoviesPersistence through the Factory interface. The module captured at
 * construction is passed to a static helper on every get.
 */
package com.dalrobex.ice.utils.persistence;

import com.dalrobex.ice.state.movies.MoviesPersistence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersistenceModule_ProvideMoviesPersistenceFactory implements Factory<MoviesPersistence> {
  private final PersistenceModule module;

  public PersistenceModule_ProvideMoviesPersistenceFactory(PersistenceModule module) {
    this.module = module;
  }

  @Override
  public MoviesPersistence get() {
    return provideMoviesPersistence(module);
  }

  public static PersistenceModule_ProvideMoviesPersistenceFactory create(PersistenceModule module) {
    return new PersistenceModule_ProvideMoviesPersistenceFactory(module);
  }

  /**
   * Does no caching, so each call reaches the module again. It fails with NullPointerException if
   * the module returns null.
   */
  public static MoviesPersistence provideMoviesPersistence(PersistenceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMoviesPersistence());
  }
}
