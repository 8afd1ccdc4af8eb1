/*
 * Dagger factory for TracksPlaylistPersistence, whose only dependency is a PlaylistAudioDao taken
 * from the stored provider.
 */
package com.dalrobex.ice.state.playlist.music.persistence;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TracksPlaylistPersistence_Factory implements Factory<TracksPlaylistPersistence> {
  private final Provider<PlaylistAudioDao> daoProvider;

  public TracksPlaylistPersistence_Factory(Provider<PlaylistAudioDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public TracksPlaylistPersistence get() {
    // Each call builds a new TracksPlaylistPersistence and the factory keeps no instance between
    // calls, so any sharing must come from scoping applied around it.
    return newInstance(daoProvider.get());
  }

  public static TracksPlaylistPersistence_Factory create(Provider<PlaylistAudioDao> daoProvider) {
    return new TracksPlaylistPersistence_Factory(daoProvider);
  }

  public static TracksPlaylistPersistence newInstance(PlaylistAudioDao dao) {
    return new TracksPlaylistPersistence(dao);
  }
}
