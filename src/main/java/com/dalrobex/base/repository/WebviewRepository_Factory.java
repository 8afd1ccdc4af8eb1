/*
 * Builds WebviewRepository for the injection graph from a ConfigurationsRepository provider. get()
 * fetches the repository from the provider on each call and hands it to newInstance, so every call
 * yields a new WebviewRepository. newInstance also lets code build one directly from a plain
 * value.
 */
package com.dalrobex.base.repository;

import com.dalrobex.base.configurations.repository.ConfigurationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebviewRepository_Factory implements Factory<WebviewRepository> {
  private final Provider<ConfigurationsRepository> configurationsRepositoryProvider;

  public WebviewRepository_Factory(
      Provider<ConfigurationsRepository> configurationsRepositoryProvider) {
    this.configurationsRepositoryProvider = configurationsRepositoryProvider;
  }

  @Override
  public WebviewRepository get() {
    return newInstance(configurationsRepositoryProvider.get());
  }

  public static WebviewRepository_Factory create(
      Provider<ConfigurationsRepository> configurationsRepositoryProvider) {
    return new WebviewRepository_Factory(configurationsRepositoryProvider);
  }

  public static WebviewRepository newInstance(
      ConfigurationsRepository configurationsRepository) {
    return new WebviewRepository(configurationsRepository);
  }
}
