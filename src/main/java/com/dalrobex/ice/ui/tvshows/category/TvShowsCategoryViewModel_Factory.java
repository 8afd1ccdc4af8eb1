/*
 * Builds TV-show category view models from six injected values: a saved state handle, the show
 * repository and persistence, the translation and category sources, and the analytics helper. The
 * get method pulls one value from each provider per call and forwards them. The static create
 * wraps providers, and newInstance skips providers for callers already holding the values.
 */
package com.dalrobex.ice.ui.tvshows.category;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.ice.state.categories.CategoryRepository;
import com.dalrobex.ice.state.tvshows.tvshow.TvShowsPersistence;
import com.dalrobex.ice.state.tvshows.tvshow.TvShowsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvShowsCategoryViewModel_Factory implements Factory<TvShowsCategoryViewModel> {
  /**
   * The saved state handle is injected like the other five values; this factory neither reads nor
   * alters it.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<TvShowsRepository> tvShowsRepositoryProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<TvShowsPersistence> tvShowsPersistenceProvider;

  public TvShowsCategoryViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TvShowsRepository> tvShowsRepositoryProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<TvShowsPersistence> tvShowsPersistenceProvider) {
    // Only stores the providers; nothing is resolved until get is called, so a provider that
    // cannot supply a value fails there rather than here.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.tvShowsRepositoryProvider = tvShowsRepositoryProvider;
    this.translationProvider = translationProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.tvShowsPersistenceProvider = tvShowsPersistenceProvider;
  }

  /**
   * Builds a new view model on every call; providers are queried left to right in field order, so
   * any side effects in them occur in that order.
   */
  @Override
  public TvShowsCategoryViewModel get() {
    return newInstance(savedStateHandleProvider.get(), tvShowsRepositoryProvider.get(), translationProvider.get(), categoryRepositoryProvider.get(), analyticsHelperProvider.get(), tvShowsPersistenceProvider.get());
  }

  public static TvShowsCategoryViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TvShowsRepository> tvShowsRepositoryProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<TvShowsPersistence> tvShowsPersistenceProvider) {
    return new TvShowsCategoryViewModel_Factory(savedStateHandleProvider, tvShowsRepositoryProvider, translationProvider, categoryRepositoryProvider, analyticsHelperProvider, tvShowsPersistenceProvider);
  }

  /**
   * Since the six parameter types all differ, reordering the arguments here without matching the
   * constructor would fail to compile.
   */
  public static TvShowsCategoryViewModel newInstance(SavedStateHandle savedStateHandle,
      TvShowsRepository tvShowsRepository, TranslationProvider translationProvider,
      CategoryRepository categoryRepository, AnalyticsHelper analyticsHelper,
      TvShowsPersistence tvShowsPersistence) {
    return new TvShowsCategoryViewModel(savedStateHandle, tvShowsRepository, translationProvider, categoryRepository, analyticsHelper, tvShowsPersistence);
  }
}
