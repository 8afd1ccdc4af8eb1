/*
 * Builds MovieCategoryViewModel instances for Dagger from eight dependency providers. The create
 * method stores the providers in a new factory. Its get method pulls one value from each provider
 * and passes them to newInstance, which calls the view model's constructor. Nothing is cached, so
 * each get yields a new view model. Whether the dependencies are shared between those view models
 * depends on how the supplied providers behave.
 */
package com.dalrobex.ice.ui.movies.category;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.ice.state.categories.CategoryRepository;
import com.dalrobex.ice.state.movies.MoviesPersistence;
import com.dalrobex.ice.state.movies.MoviesRepository;
import com.dalrobex.ice.state.playlist.movies.MoviesPlaylistRepository;
import com.dalrobex.ice.usecase.FavoritesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the graph can use it wherever a Provider of the view model is
 * expected.
 */
public final class MovieCategoryViewModel_Factory implements Factory<MovieCategoryViewModel> {
  /**
   * Supplies the saved state handle passed as the first constructor argument.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  /**
   * Provides the favorites use case, injected alongside the repositories rather than built by the
   * view model.
   */
  private final Provider<FavoritesUseCase> favoritesUseCaseProvider;

  private final Provider<MoviesRepository> moviesRepositoryProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<MoviesPlaylistRepository> moviesPlaylistRepositoryProvider;

  private final Provider<MoviesPersistence> moviesPersistenceProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Only stores the providers; no dependency is resolved until get, so one that cannot be provided
   * fails at the first get call.
   */
  public MovieCategoryViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<FavoritesUseCase> favoritesUseCaseProvider,
      Provider<MoviesRepository> moviesRepositoryProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<MoviesPlaylistRepository> moviesPlaylistRepositoryProvider,
      Provider<MoviesPersistence> moviesPersistenceProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.favoritesUseCaseProvider = favoritesUseCaseProvider;
    this.moviesRepositoryProvider = moviesRepositoryProvider;
    this.translationProvider = translationProvider;
    this.moviesPlaylistRepositoryProvider = moviesPlaylistRepositoryProvider;
    this.moviesPersistenceProvider = moviesPersistenceProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public MovieCategoryViewModel get() {
    // Every provider is asked afresh on each call, in the order of the newInstance parameters. All
    // eight types differ, so a reordering would be a compile error rather than a silent mix-up.
    return newInstance(savedStateHandleProvider.get(), categoryRepositoryProvider.get(), favoritesUseCaseProvider.get(), moviesRepositoryProvider.get(), translationProvider.get(), moviesPlaylistRepositoryProvider.get(), moviesPersistenceProvider.get(), analyticsHelperProvider.get());
  }

  /**
   * Static entry point for wiring; it passes the providers through unchanged, with no checks.
   */
  public static MovieCategoryViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<FavoritesUseCase> favoritesUseCaseProvider,
      Provider<MoviesRepository> moviesRepositoryProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<MoviesPlaylistRepository> moviesPlaylistRepositoryProvider,
      Provider<MoviesPersistence> moviesPersistenceProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new MovieCategoryViewModel_Factory(savedStateHandleProvider, categoryRepositoryProvider, favoritesUseCaseProvider, moviesRepositoryProvider, translationProvider, moviesPlaylistRepositoryProvider, moviesPersistenceProvider, analyticsHelperProvider);
  }

  /**
   * Lets callers that already hold all eight dependencies build the view model directly, without
   * providers.
   */
  public static MovieCategoryViewModel newInstance(SavedStateHandle savedStateHandle,
      CategoryRepository categoryRepository, FavoritesUseCase favoritesUseCase,
      MoviesRepository moviesRepository, TranslationProvider translationProvider,
      MoviesPlaylistRepository moviesPlaylistRepository, MoviesPersistence moviesPersistence,
      AnalyticsHelper analyticsHelper) {
    // Argument order here must follow the view model constructor; any change to that constructor
    // has to be mirrored in this method, in get and in the provider fields.
    return new MovieCategoryViewModel(savedStateHandle, categoryRepository, favoritesUseCase, moviesRepository, translationProvider, moviesPlaylistRepository, moviesPersistence, analyticsHelper);
  }
}
