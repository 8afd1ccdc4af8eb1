/*
 * Binds the MediaDataSource type to a PanasonicMediaDataSource for Dagger. get takes the concrete
 * data source from its provider and passes it to DataSourceModule's provideMediaDataSource. The
 * result must be non-null.
 */
package com.dalrobex.ice.datasource.di;

import com.dalrobex.ice.datasource.MediaDataSource;
import com.dalrobex.ice.datasource.PanasonicMediaDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "rawtypes"
})
public final class DataSourceModule_ProvideMediaDataSourceFactory implements Factory<MediaDataSource> {
  private final Provider<PanasonicMediaDataSource> panasonicMediaDataSourceProvider;

  public DataSourceModule_ProvideMediaDataSourceFactory(
      Provider<PanasonicMediaDataSource> panasonicMediaDataSourceProvider) {
    this.panasonicMediaDataSourceProvider = panasonicMediaDataSourceProvider;
  }

  @Override
  public MediaDataSource get() {
    return provideMediaDataSource(panasonicMediaDataSourceProvider.get());
  }

  public static DataSourceModule_ProvideMediaDataSourceFactory create(
      Provider<PanasonicMediaDataSource> panasonicMediaDataSourceProvider) {
    return new DataSourceModule_ProvideMediaDataSourceFactory(panasonicMediaDataSourceProvider);
  }

  public static MediaDataSource provideMediaDataSource(
      PanasonicMediaDataSource panasonicMediaDataSource) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null. Callers
    // that already hold a PanasonicMediaDataSource can call this static method directly without
    // going through a provider.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideMediaDataSource(panasonicMediaDataSource));
  }
}
