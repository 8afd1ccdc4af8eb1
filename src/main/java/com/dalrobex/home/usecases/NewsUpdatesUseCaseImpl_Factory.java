/*
 * Builds NewsUpdatesUseCaseImpl objects for Dagger from an OperationalUpdateRepository provider.
 * create wraps the provider, and get hands the provider's result to newInstance.
 */
package com.dalrobex.home.usecases;

import com.dalrobex.home.newsupdate.repository.OperationalUpdateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsUpdatesUseCaseImpl_Factory implements Factory<NewsUpdatesUseCaseImpl> {
  private final Provider<OperationalUpdateRepository> operationalUpdateRepositoryProvider;

  public NewsUpdatesUseCaseImpl_Factory(
      Provider<OperationalUpdateRepository> operationalUpdateRepositoryProvider) {
    this.operationalUpdateRepositoryProvider = operationalUpdateRepositoryProvider;
  }

  @Override
  public NewsUpdatesUseCaseImpl get() {
    // The provider is asked again on every call, so each call constructs a new use case around
    // whatever repository the provider returns.
    return newInstance(operationalUpdateRepositoryProvider.get());
  }

  public static NewsUpdatesUseCaseImpl_Factory create(
      Provider<OperationalUpdateRepository> operationalUpdateRepositoryProvider) {
    return new NewsUpdatesUseCaseImpl_Factory(operationalUpdateRepositoryProvider);
  }

  public static NewsUpdatesUseCaseImpl newInstance(
      OperationalUpdateRepository operationalUpdateRepository) {
    return new NewsUpdatesUseCaseImpl(operationalUpdateRepository);
  }
}
