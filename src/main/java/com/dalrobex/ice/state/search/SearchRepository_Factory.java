/*
 * Builds SearchRepository instances. get pulls a MediaDataSource from the stored provider on every
 * call and hands it to newInstance, which runs the constructor. create is a static alias for the
 * public constructor.
 */
package com.dalrobex.ice.state.search;

import com.dalrobex.ice.datasource.MediaDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRepository_Factory implements Factory<SearchRepository> {
  private final Provider<MediaDataSource> mediaDataSourceProvider;

  public SearchRepository_Factory(Provider<MediaDataSource> mediaDataSourceProvider) {
    this.mediaDataSourceProvider = mediaDataSourceProvider;
  }

  @Override
  public SearchRepository get() {
    // The provider is resolved here, not in the constructor, so the factory can exist before a
    // data source does.
    return newInstance(mediaDataSourceProvider.get());
  }

  public static SearchRepository_Factory create(
      Provider<MediaDataSource> mediaDataSourceProvider) {
    return new SearchRepository_Factory(mediaDataSourceProvider);
  }

  public static SearchRepository newInstance(MediaDataSource mediaDataSource) {
    return new SearchRepository(mediaDataSource);
  }
}
