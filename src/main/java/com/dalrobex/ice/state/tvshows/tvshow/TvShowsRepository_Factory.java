/*
 * Produces TvShowsRepository instances wired to four collaborators: TV-show persistence, the media
 * data source, the category repository and a RootCategory. The four providers are fixed at
 * construction. get resolves them in declaration order and forwards the results to newInstance,
 * the only place the repository constructor is called. Because nothing is cached here, every get
 * builds a distinct repository.
 */
package com.dalrobex.ice.state.tvshows.tvshow;

import com.dalrobex.ice.datasource.MediaDataSource;
import com.dalrobex.ice.state.categories.CategoryRepository;
import com.dalrobex.ice.ui.shared.RootCategory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvShowsRepository_Factory implements Factory<TvShowsRepository> {
  private final Provider<TvShowsPersistence> tvShowsPersistenceProvider;

  private final Provider<MediaDataSource> mediaDataSourceProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  /**
   * RootCategory is resolved per call through its provider like the other dependencies rather than
   * being stored as a value.
   */
  private final Provider<RootCategory> rootCategoryProvider;

  public TvShowsRepository_Factory(Provider<TvShowsPersistence> tvShowsPersistenceProvider,
      Provider<MediaDataSource> mediaDataSourceProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<RootCategory> rootCategoryProvider) {
    this.tvShowsPersistenceProvider = tvShowsPersistenceProvider;
    this.mediaDataSourceProvider = mediaDataSourceProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.rootCategoryProvider = rootCategoryProvider;
  }

  @Override
  public TvShowsRepository get() {
    // The argument order matches the TvShowsRepository constructor and also fixes the order in
    // which the four providers are resolved.
    return newInstance(tvShowsPersistenceProvider.get(), mediaDataSourceProvider.get(), categoryRepositoryProvider.get(), rootCategoryProvider.get());
  }

  public static TvShowsRepository_Factory create(
      Provider<TvShowsPersistence> tvShowsPersistenceProvider,
      Provider<MediaDataSource> mediaDataSourceProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<RootCategory> rootCategoryProvider) {
    return new TvShowsRepository_Factory(tvShowsPersistenceProvider, mediaDataSourceProvider, categoryRepositoryProvider, rootCategoryProvider);
  }

  public static TvShowsRepository newInstance(TvShowsPersistence tvShowsPersistence,
      MediaDataSource mediaDataSource, CategoryRepository categoryRepository,
      RootCategory rootCategory) {
    return new TvShowsRepository(tvShowsPersistence, mediaDataSource, categoryRepository, rootCategory);
  }
}
