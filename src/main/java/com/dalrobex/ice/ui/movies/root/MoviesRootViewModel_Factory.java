/*
 * Builds MoviesRootViewModel objects for Dagger from eleven stored Providers, one per constructor
 * dependency. The providers cover repositories, persistence stores, translation, analytics,
 * connectivity state and a RootCategory. The constructor and create only store the providers. Each
 * get() then resolves all eleven in declared order and passes the results to newInstance, which
 * invokes the view model constructor. Callers that already hold the dependencies can call
 * newInstance directly and skip the providers.
 */
package com.dalrobex.ice.ui.movies.root;

import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.ice.state.categories.CategoryRepository;
import com.dalrobex.ice.state.categories.RootCategoryPersistence;
import com.dalrobex.ice.state.movies.MoviesPersistence;
import com.dalrobex.ice.state.movies.MoviesRepository;
import com.dalrobex.ice.state.playlist.movies.MoviesPlaylistRepository;
import com.dalrobex.ice.state.trailer.TrailerRepository;
import com.dalrobex.ice.ui.shared.RootCategory;
import com.dalrobex.ice.usecase.FavoritesUseCase;
import com.dalrobex.ice.utils.connectivity.ConnectivityState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoviesRootViewModel_Factory implements Factory<MoviesRootViewModel> {
  private final Provider<MoviesPlaylistRepository> moviesPlaylistRepositoryProvider;

  private final Provider<FavoritesUseCase> favoritesUseCaseProvider;

  private final Provider<MoviesRepository> moviesRepositoryProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  /**
   * Movie persistence is injected separately from moviesRepositoryProvider, so the view model
   * receives both the repository and the store as distinct objects.
   */
  private final Provider<MoviesPersistence> moviesPersistenceProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * ConnectivityState is resolved once per get() call like the rest, so each new view model
   * receives whatever instance the provider returns at that moment.
   */
  private final Provider<ConnectivityState> connectivityStateProvider;

  /**
   * The field name says rootToCategories, but the type is RootCategoryPersistence. It fills the
   * ninth constructor argument.
   */
  private final Provider<RootCategoryPersistence> rootToCategoriesPersistenceProvider;

  private final Provider<TrailerRepository> trailerRepositoryProvider;

  /**
   * RootCategory is itself an injected dependency rather than a constant, so its value comes from
   * whatever binding backs this provider. It is always passed as the last argument.
   */
  private final Provider<RootCategory> rootCategoryProvider;

  /**
   * The parameter order here must match create and newInstance. Each slot has a different type, so
   * swapping two of them would not compile.
   */
  public MoviesRootViewModel_Factory(Provider<MoviesPlaylistRepository> moviesPlaylistRepositoryProvider,
      Provider<FavoritesUseCase> favoritesUseCaseProvider,
      Provider<MoviesRepository> moviesRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<MoviesPersistence> moviesPersistenceProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ConnectivityState> connectivityStateProvider,
      Provider<RootCategoryPersistence> rootToCategoriesPersistenceProvider,
      Provider<TrailerRepository> trailerRepositoryProvider,
      Provider<RootCategory> rootCategoryProvider) {
    this.moviesPlaylistRepositoryProvider = moviesPlaylistRepositoryProvider;
    this.favoritesUseCaseProvider = favoritesUseCaseProvider;
    this.moviesRepositoryProvider = moviesRepositoryProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.moviesPersistenceProvider = moviesPersistenceProvider;
    this.translationProvider = translationProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.rootToCategoriesPersistenceProvider = rootToCategoriesPersistenceProvider;
    this.trailerRepositoryProvider = trailerRepositoryProvider;
    this.rootCategoryProvider = rootCategoryProvider;
  }

  @Override
  public MoviesRootViewModel get() {
    // For example, the fifth get() call is to moviesPersistenceProvider, and its result becomes
    // the fifth argument of newInstance. Argument positions follow field order exactly.
    return newInstance(moviesPlaylistRepositoryProvider.get(), favoritesUseCaseProvider.get(), moviesRepositoryProvider.get(), categoryRepositoryProvider.get(), moviesPersistenceProvider.get(), translationProvider.get(), analyticsHelperProvider.get(), connectivityStateProvider.get(), rootToCategoriesPersistenceProvider.get(), trailerRepositoryProvider.get(), rootCategoryProvider.get());
  }

  /**
   * create returns a new factory on each call, with no caching, so two calls produce two separate
   * factories over the same providers.
   */
  public static MoviesRootViewModel_Factory create(
      Provider<MoviesPlaylistRepository> moviesPlaylistRepositoryProvider,
      Provider<FavoritesUseCase> favoritesUseCaseProvider,
      Provider<MoviesRepository> moviesRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<MoviesPersistence> moviesPersistenceProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ConnectivityState> connectivityStateProvider,
      Provider<RootCategoryPersistence> rootToCategoriesPersistenceProvider,
      Provider<TrailerRepository> trailerRepositoryProvider,
      Provider<RootCategory> rootCategoryProvider) {
    return new MoviesRootViewModel_Factory(moviesPlaylistRepositoryProvider, favoritesUseCaseProvider, moviesRepositoryProvider, categoryRepositoryProvider, moviesPersistenceProvider, translationProvider, analyticsHelperProvider, connectivityStateProvider, rootToCategoriesPersistenceProvider, trailerRepositoryProvider, rootCategoryProvider);
  }

  /**
   * This method builds the view model directly from ready dependencies, with no Provider involved
   * and no scoping applied.
   */
  public static MoviesRootViewModel newInstance(
      MoviesPlaylistRepository moviesPlaylistRepository, FavoritesUseCase favoritesUseCase,
      MoviesRepository moviesRepository, CategoryRepository categoryRepository,
      MoviesPersistence moviesPersistence, TranslationProvider translationProvider,
      AnalyticsHelper analyticsHelper, ConnectivityState connectivityState,
      RootCategoryPersistence rootToCategoriesPersistence, TrailerRepository trailerRepository,
      RootCategory rootCategory) {
    return new MoviesRootViewModel(moviesPlaylistRepository, favoritesUseCase, moviesRepository, categoryRepository, moviesPersistence, translationProvider, analyticsHelper, connectivityState, rootToCategoriesPersistence, trailerRepository, rootCategory);
  }
}
