/*
 * Supplies the ReachabilityDataSource binding for Dagger from a ReachabilityService. create stores
 * the provider without calling it. get then fetches the service and passes it through
 * provideReachabilityDataSource to DataSourceModule's method of that name.
 */
package com.dalrobex.ice.datasource.di;

import com.dalrobex.ice.datasource.ReachabilityDataSource;
import com.dalrobex.panasonicwrapper.services.ReachabilityService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "rawtypes"
})
public final class DataSourceModule_ProvideReachabilityDataSourceFactory implements Factory<ReachabilityDataSource> {
  private final Provider<ReachabilityService> panasonicReachabilityDataSourceProvider;

  public DataSourceModule_ProvideReachabilityDataSourceFactory(
      Provider<ReachabilityService> panasonicReachabilityDataSourceProvider) {
    this.panasonicReachabilityDataSourceProvider = panasonicReachabilityDataSourceProvider;
  }

  @Override
  public ReachabilityDataSource get() {
    // The service is fetched anew on every get. If the module's method returns null,
    // checkNotNullFromProvides throws a NullPointerException instead of returning a null data
    // source.
    return provideReachabilityDataSource(panasonicReachabilityDataSourceProvider.get());
  }

  public static DataSourceModule_ProvideReachabilityDataSourceFactory create(
      Provider<ReachabilityService> panasonicReachabilityDataSourceProvider) {
    return new DataSourceModule_ProvideReachabilityDataSourceFactory(panasonicReachabilityDataSourceProvider);
  }

  public static ReachabilityDataSource provideReachabilityDataSource(
      ReachabilityService panasonicReachabilityDataSource) {
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideReachabilityDataSource(panasonicReachabilityDataSource));
  }
}
