/*
 * Assembles RefreshedHomeRepository through RefreshedHomeModule from five dependencies: the home
 * API, the open-case removal API, a stream data provider builder, a Room cache DAO and a coroutine
 * dispatcher. The create method stores the module and the five providers. Each get resolves all of
 * them and passes them to the static provideHomeRepository, which forwards them to the module
 * method and refuses a null result.
 */
package com.dalrobex.home.di;

import com.dalrobex.home.network.service.HomeApi;
import com.dalrobex.home.network.service.RemoveOpenCaseApi;
import com.dalrobex.home.repository.RefreshedHomeRepository;
import com.dalrobex.network.support.dataprovider.StreamDataProviderBuilder;
import com.dalrobex.storagelayer.database.cache.RoomCacheDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RefreshedHomeModule_ProvideHomeRepositoryFactory implements Factory<RefreshedHomeRepository> {
  private final RefreshedHomeModule module;

  private final Provider<HomeApi> homeApiProvider;

  private final Provider<RemoveOpenCaseApi> removeOpenCaseApiProvider;

  private final Provider<StreamDataProviderBuilder> streamDataProviderBuilderProvider;

  private final Provider<RoomCacheDao> cacheDaoProvider;

  /**
   * The dispatcher arrives as a plain CoroutineDispatcher, so whichever binding supplies it
   * decides where the repository's coroutine work runs.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public RefreshedHomeModule_ProvideHomeRepositoryFactory(RefreshedHomeModule module,
      Provider<HomeApi> homeApiProvider, Provider<RemoveOpenCaseApi> removeOpenCaseApiProvider,
      Provider<StreamDataProviderBuilder> streamDataProviderBuilderProvider,
      Provider<RoomCacheDao> cacheDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.module = module;
    this.homeApiProvider = homeApiProvider;
    this.removeOpenCaseApiProvider = removeOpenCaseApiProvider;
    this.streamDataProviderBuilderProvider = streamDataProviderBuilderProvider;
    this.cacheDaoProvider = cacheDaoProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public RefreshedHomeRepository get() {
    // Java evaluates these arguments left to right, so the providers are resolved in the listed
    // order, and a provider that throws stops the ones after it from being called.
    return provideHomeRepository(module, homeApiProvider.get(), removeOpenCaseApiProvider.get(), streamDataProviderBuilderProvider.get(), cacheDaoProvider.get(), ioDispatcherProvider.get());
  }

  public static RefreshedHomeModule_ProvideHomeRepositoryFactory create(RefreshedHomeModule module,
      Provider<HomeApi> homeApiProvider, Provider<RemoveOpenCaseApi> removeOpenCaseApiProvider,
      Provider<StreamDataProviderBuilder> streamDataProviderBuilderProvider,
      Provider<RoomCacheDao> cacheDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RefreshedHomeModule_ProvideHomeRepositoryFactory(module, homeApiProvider, removeOpenCaseApiProvider, streamDataProviderBuilderProvider, cacheDaoProvider, ioDispatcherProvider);
  }

  public static RefreshedHomeRepository provideHomeRepository(RefreshedHomeModule instance,
      HomeApi homeApi, RemoveOpenCaseApi removeOpenCaseApi,
      StreamDataProviderBuilder streamDataProviderBuilder, RoomCacheDao cacheDao,
      CoroutineDispatcher ioDispatcher) {
    // A null from the module's provideHomeRepository makes checkNotNullFromProvides throw a
    // NullPointerException instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeRepository(homeApi, removeOpenCaseApi, streamDataProviderBuilder, cacheDao, ioDispatcher));
  }
}
