/*
 * Builds search view models by pulling one value from each of five injected providers and passing
 * them, in a fixed order, to the view model's constructor. The instance method get serves the
 * injection graph. The static create wraps a set of providers, and newInstance builds straight
 * from values the caller already has.
 */
package com.dalrobex.ice.ui.search;

import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.ice.state.playlist.movies.MoviesPlaylistRepository;
import com.dalrobex.ice.state.search.SearchRepository;
import com.dalrobex.ice.usecase.FavoritesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only providers, so building this factory resolves no dependency; values are fetched on
 * each get call.
 */
public final class SearchViewModelImpl_Factory implements Factory<SearchViewModelImpl> {
  private final Provider<SearchRepository> repositoryProvider;

  private final Provider<MoviesPlaylistRepository> playlistRepositoryProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<FavoritesUseCase> favoritesUseCaseProvider;

  public SearchViewModelImpl_Factory(Provider<SearchRepository> repositoryProvider,
      Provider<MoviesPlaylistRepository> playlistRepositoryProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<FavoritesUseCase> favoritesUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.translationProvider = translationProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.favoritesUseCaseProvider = favoritesUseCaseProvider;
  }

  /**
   * Each call asks every provider again and builds a new view model; whether the dependencies
   * themselves are fresh or shared is up to each provider. Java evaluates arguments left to right,
   * so providers are queried in field order.
   */
  @Override
  public SearchViewModelImpl get() {
    return newInstance(repositoryProvider.get(), playlistRepositoryProvider.get(), translationProvider.get(), analyticsHelperProvider.get(), favoritesUseCaseProvider.get());
  }

  public static SearchViewModelImpl_Factory create(
      Provider<SearchRepository> repositoryProvider,
      Provider<MoviesPlaylistRepository> playlistRepositoryProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<FavoritesUseCase> favoritesUseCaseProvider) {
    return new SearchViewModelImpl_Factory(repositoryProvider, playlistRepositoryProvider, translationProvider, analyticsHelperProvider, favoritesUseCaseProvider);
  }

  /**
   * Since all five parameter types differ, passing them to the constructor in a different order
   * would fail to compile rather than mix values.
   */
  public static SearchViewModelImpl newInstance(SearchRepository repository,
      MoviesPlaylistRepository playlistRepository, TranslationProvider translationProvider,
      AnalyticsHelper analyticsHelper, FavoritesUseCase favoritesUseCase) {
    return new SearchViewModelImpl(repository, playlistRepository, translationProvider, analyticsHelper, favoritesUseCase);
  }
}
