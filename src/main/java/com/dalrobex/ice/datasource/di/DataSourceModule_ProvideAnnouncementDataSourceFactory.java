/*
 * Supplies the AnnouncementDataSource binding for Dagger by passing an IceSystemService to
 * DataSourceModule's provideAnnouncementDataSource. get pulls the service from its provider and
 * routes it through the static provideAnnouncementDataSource. Callers that already hold a service
 * can use that static method directly.
 */
package com.dalrobex.ice.datasource.di;

import com.dalrobex.ice.datasource.AnnouncementDataSource;
import com.dalrobex.panasonicwrapper.services.IceSystemService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "rawtypes"
})
public final class DataSourceModule_ProvideAnnouncementDataSourceFactory implements Factory<AnnouncementDataSource> {
  private final Provider<IceSystemService> panasonicAnnouncementDataSourceProvider;

  public DataSourceModule_ProvideAnnouncementDataSourceFactory(
      Provider<IceSystemService> panasonicAnnouncementDataSourceProvider) {
    this.panasonicAnnouncementDataSourceProvider = panasonicAnnouncementDataSourceProvider;
  }

  @Override
  public AnnouncementDataSource get() {
    return provideAnnouncementDataSource(panasonicAnnouncementDataSourceProvider.get());
  }

  public static DataSourceModule_ProvideAnnouncementDataSourceFactory create(
      Provider<IceSystemService> panasonicAnnouncementDataSourceProvider) {
    return new DataSourceModule_ProvideAnnouncementDataSourceFactory(panasonicAnnouncementDataSourceProvider);
  }

  public static AnnouncementDataSource provideAnnouncementDataSource(
      IceSystemService panasonicAnnouncementDataSource) {
    // The module's shared INSTANCE does the actual mapping. checkNotNullFromProvides throws a
    // NullPointerException if that method returns null, so the graph never hands out a null data
    // source.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideAnnouncementDataSource(panasonicAnnouncementDataSource));
  }
}
