/*
 * Builds MovieDetailsViewModel objects for Dagger by holding one Provider for each constructor
 * dependency. No dependency is resolved until get() runs. At that point get() pulls one value from
 * each of the eight providers and hands them to newInstance, which calls the view model
 * constructor directly. create is a static way to build the factory from the same eight providers.
 */
package com.dalrobex.ice.ui.movies.details;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.ice.repository.RemotePlayerRepository;
import com.dalrobex.ice.state.movies.MoviesRepository;
import com.dalrobex.ice.state.playlist.movies.MoviesPlaylistRepository;
import com.dalrobex.ice.usecase.FavoritesUseCase;
import com.dalrobex.ice.usecase.PairStatusUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MovieDetailsViewModel_Factory implements Factory<MovieDetailsViewModel> {
  /**
   * The SavedStateHandle comes in as a Provider like every other dependency, so get() asks it for
   * a handle on each call.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MoviesPlaylistRepository> moviesPlaylistRepositoryProvider;

  private final Provider<FavoritesUseCase> favoritesUseCaseProvider;

  private final Provider<MoviesRepository> moviesRepositoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * This field holds a Provider of TranslationProvider, not a TranslationProvider itself, and
   * get() unwraps it with its own get() call.
   */
  private final Provider<TranslationProvider> translationProvider;

  private final Provider<PairStatusUseCase> pairStatusUseCaseProvider;

  private final Provider<RemotePlayerRepository> remotePlayerRepositoryProvider;

  /**
   * The constructor only stores the providers and calls none of them, so building the factory
   * creates no repositories or use cases.
   */
  public MovieDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MoviesPlaylistRepository> moviesPlaylistRepositoryProvider,
      Provider<FavoritesUseCase> favoritesUseCaseProvider,
      Provider<MoviesRepository> moviesRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<PairStatusUseCase> pairStatusUseCaseProvider,
      Provider<RemotePlayerRepository> remotePlayerRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.moviesPlaylistRepositoryProvider = moviesPlaylistRepositoryProvider;
    this.favoritesUseCaseProvider = favoritesUseCaseProvider;
    this.moviesRepositoryProvider = moviesRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.translationProvider = translationProvider;
    this.pairStatusUseCaseProvider = pairStatusUseCaseProvider;
    this.remotePlayerRepositoryProvider = remotePlayerRepositoryProvider;
  }

  @Override
  public MovieDetailsViewModel get() {
    // Each call resolves all eight providers in parameter order, from the saved-state handle
    // through to the remote player repository. Whether two calls share a repository instance
    // depends on how each provider is scoped, not on this factory.
    return newInstance(savedStateHandleProvider.get(), moviesPlaylistRepositoryProvider.get(), favoritesUseCaseProvider.get(), moviesRepositoryProvider.get(), analyticsHelperProvider.get(), translationProvider.get(), pairStatusUseCaseProvider.get(), remotePlayerRepositoryProvider.get());
  }

  /**
   * create gives the same result as calling the constructor with the same providers in the same
   * order.
   */
  public static MovieDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MoviesPlaylistRepository> moviesPlaylistRepositoryProvider,
      Provider<FavoritesUseCase> favoritesUseCaseProvider,
      Provider<MoviesRepository> moviesRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<PairStatusUseCase> pairStatusUseCaseProvider,
      Provider<RemotePlayerRepository> remotePlayerRepositoryProvider) {
    return new MovieDetailsViewModel_Factory(savedStateHandleProvider, moviesPlaylistRepositoryProvider, favoritesUseCaseProvider, moviesRepositoryProvider, analyticsHelperProvider, translationProvider, pairStatusUseCaseProvider, remotePlayerRepositoryProvider);
  }

  /**
   * The argument order must match the MovieDetailsViewModel constructor. Since the eight parameter
   * types all differ, a mismatch fails to compile rather than passing the wrong object.
   */
  public static MovieDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      MoviesPlaylistRepository moviesPlaylistRepository, FavoritesUseCase favoritesUseCase,
      MoviesRepository moviesRepository, AnalyticsHelper analyticsHelper,
      TranslationProvider translationProvider, PairStatusUseCase pairStatusUseCase,
      RemotePlayerRepository remotePlayerRepository) {
    return new MovieDetailsViewModel(savedStateHandle, moviesPlaylistRepository, favoritesUseCase, moviesRepository, analyticsHelper, translationProvider, pairStatusUseCase, remotePlayerRepository);
  }
}
