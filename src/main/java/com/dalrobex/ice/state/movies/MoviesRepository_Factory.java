/*
 * Builds MoviesRepository objects for Dagger from two stored providers, one for the persistence
 * and one for the media data source. Each get() takes one value from each provider and passes both
 * to newInstance, which is the only place the constructor is called.
 */
package com.dalrobex.ice.state.movies;

import com.dalrobex.ice.datasource.MediaDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoviesRepository_Factory implements Factory<MoviesRepository> {
  private final Provider<MoviesPersistence> moviesPersistenceProvider;

  private final Provider<MediaDataSource> mediaDataSourceProvider;

  public MoviesRepository_Factory(Provider<MoviesPersistence> moviesPersistenceProvider,
      Provider<MediaDataSource> mediaDataSourceProvider) {
    this.moviesPersistenceProvider = moviesPersistenceProvider;
    this.mediaDataSourceProvider = mediaDataSourceProvider;
  }

  @Override
  public MoviesRepository get() {
    // Java evaluates arguments left to right, so the persistence provider is always asked before
    // the media data source provider.
    return newInstance(moviesPersistenceProvider.get(), mediaDataSourceProvider.get());
  }

  public static MoviesRepository_Factory create(
      Provider<MoviesPersistence> moviesPersistenceProvider,
      Provider<MediaDataSource> mediaDataSourceProvider) {
    return new MoviesRepository_Factory(moviesPersistenceProvider, mediaDataSourceProvider);
  }

  public static MoviesRepository newInstance(MoviesPersistence moviesPersistence,
      MediaDataSource mediaDataSource) {
    return new MoviesRepository(moviesPersistence, mediaDataSource);
  }
}
