/*
 * Builds PanasonicMediaDataSource objects for Dagger from twelve dependencies: persistence stores
 * for movies, categories, root categories, TV shows, episodes, show-to-episode links, albums,
 * tracks, album-to-track links and games, plus media metadata and a search result mapper. The
 * object graph makes one factory through create, passing a Provider for each dependency. Each
 * later get call pulls one value from every provider and hands them to newInstance, which calls
 * the data source constructor. The factory holds only the providers, so it keeps no built data
 * source between calls. Code that already has the dependencies can call newInstance directly and
 * skip the providers.
 */
package com.dalrobex.ice.datasource;

import com.dalrobex.ice.state.audio.albums.AlbumPersistence;
import com.dalrobex.ice.state.audio.albums.AlbumToTracksPersistence;
import com.dalrobex.ice.state.audio.tracks.TrackPersistence;
import com.dalrobex.ice.state.categories.CategoryPersistence;
import com.dalrobex.ice.state.categories.RootCategoryPersistence;
import com.dalrobex.ice.state.games.GamesPersistence;
import com.dalrobex.ice.state.movies.MoviesPersistence;
import com.dalrobex.ice.state.search.SearchResultMapper;
import com.dalrobex.ice.state.tvshows.episode.EpisodePersistence;
import com.dalrobex.ice.state.tvshows.tvshow.TvShowToEpisodePersistence;
import com.dalrobex.ice.state.tvshows.tvshow.TvShowsPersistence;
import com.dalrobex.ice.utils.panasonic.service.MediaMetadata;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The class has no mutable state after construction, since every field is final and set once in
 * the constructor.
 */
@SuppressWarnings({
        "rawtypes"
})
public final class PanasonicMediaDataSource_Factory implements Factory<PanasonicMediaDataSource> {
  // Each of the twelve provider fields is read only in get, and none is checked for null here. A
  // null provider therefore surfaces as a NullPointerException on the first get, not when the
  // factory is constructed.
  private final Provider<MoviesPersistence> moviesPersistenceProvider;

  private final Provider<CategoryPersistence> categoryPersistenceProvider;

  private final Provider<RootCategoryPersistence> rootCategoryPersistenceProvider;

  private final Provider<TvShowsPersistence> tvShowsPersistenceProvider;

  private final Provider<EpisodePersistence> episodePersistenceProvider;

  private final Provider<TvShowToEpisodePersistence> tvShowToEpisodePersistenceProvider;

  private final Provider<AlbumPersistence> albumPersistenceProvider;

  private final Provider<TrackPersistence> musicTracksPersistenceProvider;

  private final Provider<AlbumToTracksPersistence> albumTrackPersistenceProvider;

  private final Provider<GamesPersistence> gamesPersistenceProvider;

  private final Provider<MediaMetadata> mediaMetadataProvider;

  private final Provider<SearchResultMapper> searchResultMapperProvider;

  // The parameter order here, in create and in newInstance follows the data source constructor.
  // Adding a dependency means extending all three lists, the fields and get at the same position.
  public PanasonicMediaDataSource_Factory(Provider<MoviesPersistence> moviesPersistenceProvider,
      Provider<CategoryPersistence> categoryPersistenceProvider,
      Provider<RootCategoryPersistence> rootCategoryPersistenceProvider,
      Provider<TvShowsPersistence> tvShowsPersistenceProvider,
      Provider<EpisodePersistence> episodePersistenceProvider,
      Provider<TvShowToEpisodePersistence> tvShowToEpisodePersistenceProvider,
      Provider<AlbumPersistence> albumPersistenceProvider,
      Provider<TrackPersistence> musicTracksPersistenceProvider,
      Provider<AlbumToTracksPersistence> albumTrackPersistenceProvider,
      Provider<GamesPersistence> gamesPersistenceProvider,
      Provider<MediaMetadata> mediaMetadataProvider,
      Provider<SearchResultMapper> searchResultMapperProvider) {
    this.moviesPersistenceProvider = moviesPersistenceProvider;
    this.categoryPersistenceProvider = categoryPersistenceProvider;
    this.rootCategoryPersistenceProvider = rootCategoryPersistenceProvider;
    this.tvShowsPersistenceProvider = tvShowsPersistenceProvider;
    this.episodePersistenceProvider = episodePersistenceProvider;
    this.tvShowToEpisodePersistenceProvider = tvShowToEpisodePersistenceProvider;
    this.albumPersistenceProvider = albumPersistenceProvider;
    this.musicTracksPersistenceProvider = musicTracksPersistenceProvider;
    this.albumTrackPersistenceProvider = albumTrackPersistenceProvider;
    this.gamesPersistenceProvider = gamesPersistenceProvider;
    this.mediaMetadataProvider = mediaMetadataProvider;
    this.searchResultMapperProvider = searchResultMapperProvider;
  }

  @Override
  public PanasonicMediaDataSource get() {
    // Java evaluates arguments left to right, so the twelve providers are asked in the order
    // listed before newInstance runs. Every call of this method asks every provider again, so
    // whether stores are shared between data sources is decided by the providers' own scoping, not
    // here.
    return newInstance(moviesPersistenceProvider.get(), categoryPersistenceProvider.get(), rootCategoryPersistenceProvider.get(), tvShowsPersistenceProvider.get(), episodePersistenceProvider.get(), tvShowToEpisodePersistenceProvider.get(), albumPersistenceProvider.get(), musicTracksPersistenceProvider.get(), albumTrackPersistenceProvider.get(), gamesPersistenceProvider.get(), mediaMetadataProvider.get(), searchResultMapperProvider.get());
  }

  // Static entry point for the object graph. It wraps the providers in a new factory without
  // calling any of them, so no dependency is built until get runs.
  public static PanasonicMediaDataSource_Factory create(
      Provider<MoviesPersistence> moviesPersistenceProvider,
      Provider<CategoryPersistence> categoryPersistenceProvider,
      Provider<RootCategoryPersistence> rootCategoryPersistenceProvider,
      Provider<TvShowsPersistence> tvShowsPersistenceProvider,
      Provider<EpisodePersistence> episodePersistenceProvider,
      Provider<TvShowToEpisodePersistence> tvShowToEpisodePersistenceProvider,
      Provider<AlbumPersistence> albumPersistenceProvider,
      Provider<TrackPersistence> musicTracksPersistenceProvider,
      Provider<AlbumToTracksPersistence> albumTrackPersistenceProvider,
      Provider<GamesPersistence> gamesPersistenceProvider,
      Provider<MediaMetadata> mediaMetadataProvider,
      Provider<SearchResultMapper> searchResultMapperProvider) {
    return new PanasonicMediaDataSource_Factory(moviesPersistenceProvider, categoryPersistenceProvider, rootCategoryPersistenceProvider, tvShowsPersistenceProvider, episodePersistenceProvider, tvShowToEpisodePersistenceProvider, albumPersistenceProvider, musicTracksPersistenceProvider, albumTrackPersistenceProvider, gamesPersistenceProvider, mediaMetadataProvider, searchResultMapperProvider);
  }

  // Builds one data source straight from ready objects, with no provider lookup and no null checks
  // of its own. The arguments go to the constructor in the order received.
  public static PanasonicMediaDataSource newInstance(MoviesPersistence moviesPersistence,
      CategoryPersistence categoryPersistence, RootCategoryPersistence rootCategoryPersistence,
      TvShowsPersistence tvShowsPersistence, EpisodePersistence episodePersistence,
      TvShowToEpisodePersistence tvShowToEpisodePersistence, AlbumPersistence albumPersistence,
      TrackPersistence musicTracksPersistence, AlbumToTracksPersistence albumTrackPersistence,
      GamesPersistence gamesPersistence, MediaMetadata mediaMetadata,
      SearchResultMapper searchResultMapper) {
    return new PanasonicMediaDataSource(moviesPersistence, categoryPersistence, rootCategoryPersistence, tvShowsPersistence, episodePersistence, tvShowToEpisodePersistence, albumPersistence, musicTracksPersistence, albumTrackPersistence, gamesPersistence, mediaMetadata, searchResultMapper);
  }
}
