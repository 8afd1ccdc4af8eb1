/*
 * Turns a PlaylistMovieDao provider into MoviesPlaylistPersistence instances, one per get() call,
 * for Dagger injection.
 */
package com.dalrobex.ice.state.playlist.movies.presistence;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoviesPlaylistPersistence_Factory implements Factory<MoviesPlaylistPersistence> {
  private final Provider<PlaylistMovieDao> daoProvider;

  public MoviesPlaylistPersistence_Factory(Provider<PlaylistMovieDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public MoviesPlaylistPersistence get() {
    return newInstance(daoProvider.get());
  }

  public static MoviesPlaylistPersistence_Factory create(Provider<PlaylistMovieDao> daoProvider) {
    return new MoviesPlaylistPersistence_Factory(daoProvider);
  }

  /**
   * A static constructor path that needs no provider, for callers that already hold a DAO; get()
   * also routes through it.
   */
  public static MoviesPlaylistPersistence newInstance(PlaylistMovieDao dao) {
    return new MoviesPlaylistPersistence(dao);
  }
}
