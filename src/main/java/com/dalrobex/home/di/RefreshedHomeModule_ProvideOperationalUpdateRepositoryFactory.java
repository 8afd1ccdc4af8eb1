/*
 * Produces OperationalUpdateRepository by passing a HomeApi, resolved from its provider on each
 * get call, to RefreshedHomeModule's provideOperationalUpdateRepository. The static method lets
 * callers that already hold a module and a HomeApi bypass the provider, and it throws if the
 * module returns null.
 */
package com.dalrobex.home.di;

import com.dalrobex.home.network.service.HomeApi;
import com.dalrobex.home.newsupdate.repository.OperationalUpdateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RefreshedHomeModule_ProvideOperationalUpdateRepositoryFactory implements Factory<OperationalUpdateRepository> {
  private final RefreshedHomeModule module;

  private final Provider<HomeApi> homeApiProvider;

  public RefreshedHomeModule_ProvideOperationalUpdateRepositoryFactory(RefreshedHomeModule module,
      Provider<HomeApi> homeApiProvider) {
    this.module = module;
    this.homeApiProvider = homeApiProvider;
  }

  @Override
  public OperationalUpdateRepository get() {
    // Nothing is cached here, so each call asks the module for a new result.
    return provideOperationalUpdateRepository(module, homeApiProvider.get());
  }

  public static RefreshedHomeModule_ProvideOperationalUpdateRepositoryFactory create(
      RefreshedHomeModule module, Provider<HomeApi> homeApiProvider) {
    return new RefreshedHomeModule_ProvideOperationalUpdateRepositoryFactory(module, homeApiProvider);
  }

  public static OperationalUpdateRepository provideOperationalUpdateRepository(
      RefreshedHomeModule instance, HomeApi homeApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideOperationalUpdateRepository(homeApi));
  }
}
