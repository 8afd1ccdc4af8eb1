/*
 * Builds a TvShowsRootViewModel from seven providers. The providers are stored at construction and
 * resolved afresh on each get(), and their results go through newInstance into the view model's
 * constructor. create is a plain static route to the constructor. Nothing is cached, so every
 * get() returns a new view model.
 */
package com.dalrobex.ice.ui.tvshows.root;

import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.ice.state.categories.CategoryRepository;
import com.dalrobex.ice.state.categories.RootCategoryPersistence;
import com.dalrobex.ice.state.tvshows.tvshow.TvShowsPersistence;
import com.dalrobex.ice.state.tvshows.tvshow.TvShowsRepository;
import com.dalrobex.ice.ui.shared.RootCategory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvShowsRootViewModel_Factory implements Factory<TvShowsRootViewModel> {
  private final Provider<TvShowsRepository> tvShowsRepositoryProvider;

  private final Provider<TvShowsPersistence> tvShowsPersistenceProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<RootCategoryPersistence> rootCategoryPersistenceProvider;

  /**
   * Supplies the RootCategory value passed as the view model's last constructor argument. It is
   * fetched per get() like every other dependency here.
   */
  private final Provider<RootCategory> rootCategoryProvider;

  public TvShowsRootViewModel_Factory(Provider<TvShowsRepository> tvShowsRepositoryProvider,
      Provider<TvShowsPersistence> tvShowsPersistenceProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<RootCategoryPersistence> rootCategoryPersistenceProvider,
      Provider<RootCategory> rootCategoryProvider) {
    this.tvShowsRepositoryProvider = tvShowsRepositoryProvider;
    this.tvShowsPersistenceProvider = tvShowsPersistenceProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.translationProvider = translationProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.rootCategoryPersistenceProvider = rootCategoryPersistenceProvider;
    this.rootCategoryProvider = rootCategoryProvider;
  }

  /**
   * Calls each provider in constructor order. A failure in an earlier provider means later ones
   * are never invoked for that call.
   */
  @Override
  public TvShowsRootViewModel get() {
    return newInstance(tvShowsRepositoryProvider.get(), tvShowsPersistenceProvider.get(), categoryRepositoryProvider.get(), translationProvider.get(), analyticsHelperProvider.get(), rootCategoryPersistenceProvider.get(), rootCategoryProvider.get());
  }

  /**
   * Forwards all seven providers unchanged. It does no validation, so a null provider fails only
   * when get() runs.
   */
  public static TvShowsRootViewModel_Factory create(
      Provider<TvShowsRepository> tvShowsRepositoryProvider,
      Provider<TvShowsPersistence> tvShowsPersistenceProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<RootCategoryPersistence> rootCategoryPersistenceProvider,
      Provider<RootCategory> rootCategoryProvider) {
    return new TvShowsRootViewModel_Factory(tvShowsRepositoryProvider, tvShowsPersistenceProvider, categoryRepositoryProvider, translationProvider, analyticsHelperProvider, rootCategoryPersistenceProvider, rootCategoryProvider);
  }

  /**
   * Sole caller of the view model constructor in this class, so a signature change there must be
   * matched here, in get() and in create.
   */
  public static TvShowsRootViewModel newInstance(TvShowsRepository tvShowsRepository,
      TvShowsPersistence tvShowsPersistence, CategoryRepository categoryRepository,
      TranslationProvider translationProvider, AnalyticsHelper analyticsHelper,
      RootCategoryPersistence rootCategoryPersistence, RootCategory rootCategory) {
    return new TvShowsRootViewModel(tvShowsRepository, tvShowsPersistence, categoryRepository, translationProvider, analyticsHelper, rootCategoryPersistence, rootCategory);
  }
}
