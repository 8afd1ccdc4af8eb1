/*
 * Builds EpisodeRepository instances from three dependencies: episode persistence, the
 * TV-show-to-episode persistence and the media data source. The factory stores one provider per
 * dependency. On each get it resolves them in that order and passes the results to newInstance.
 * create is a static alias for the constructor. newInstance lets callers skip providers entirely
 * when they already hold the three objects.
 */
package com.dalrobex.ice.state.tvshows.episode;

import com.dalrobex.ice.datasource.MediaDataSource;
import com.dalrobex.ice.state.tvshows.tvshow.TvShowToEpisodePersistence;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EpisodeRepository_Factory implements Factory<EpisodeRepository> {
  private final Provider<EpisodePersistence> episodePersistenceProvider;

  private final Provider<TvShowToEpisodePersistence> tvShowToEpisodePersistenceProvider;

  private final Provider<MediaDataSource> mediaDataSourceProvider;

  public EpisodeRepository_Factory(Provider<EpisodePersistence> episodePersistenceProvider,
      Provider<TvShowToEpisodePersistence> tvShowToEpisodePersistenceProvider,
      Provider<MediaDataSource> mediaDataSourceProvider) {
    this.episodePersistenceProvider = episodePersistenceProvider;
    this.tvShowToEpisodePersistenceProvider = tvShowToEpisodePersistenceProvider;
    this.mediaDataSourceProvider = mediaDataSourceProvider;
  }

  @Override
  public EpisodeRepository get() {
    // All three providers are resolved afresh on every call and nothing is cached, so each get
    // yields a separate repository.
    return newInstance(episodePersistenceProvider.get(), tvShowToEpisodePersistenceProvider.get(), mediaDataSourceProvider.get());
  }

  public static EpisodeRepository_Factory create(
      Provider<EpisodePersistence> episodePersistenceProvider,
      Provider<TvShowToEpisodePersistence> tvShowToEpisodePersistenceProvider,
      Provider<MediaDataSource> mediaDataSourceProvider) {
    return new EpisodeRepository_Factory(episodePersistenceProvider, tvShowToEpisodePersistenceProvider, mediaDataSourceProvider);
  }

  public static EpisodeRepository newInstance(EpisodePersistence episodePersistence,
      TvShowToEpisodePersistence tvShowToEpisodePersistence, MediaDataSource mediaDataSource) {
    return new EpisodeRepository(episodePersistence, tvShowToEpisodePersistence, mediaDataSource);
  }
}
