/*
 * Dagger factory that wraps a PlaylistEpisodesDao provider and builds one
 * EpisodesPlaylistPersistence from one DAO per get() call.
 */
package com.dalrobex.ice.state.playlist.episodes.persistence;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EpisodesPlaylistPersistence_Factory implements Factory<EpisodesPlaylistPersistence> {
  private final Provider<PlaylistEpisodesDao> daoProvider;

  public EpisodesPlaylistPersistence_Factory(Provider<PlaylistEpisodesDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public EpisodesPlaylistPersistence get() {
    // The DAO is fetched again on each call; whether it is the same object each time depends on
    // how its binding is scoped.
    return newInstance(daoProvider.get());
  }

  public static EpisodesPlaylistPersistence_Factory create(
      Provider<PlaylistEpisodesDao> daoProvider) {
    return new EpisodesPlaylistPersistence_Factory(daoProvider);
  }

  public static EpisodesPlaylistPersistence newInstance(PlaylistEpisodesDao dao) {
    return new EpisodesPlaylistPersistence(dao);
  }
}
