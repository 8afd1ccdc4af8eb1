/*
 * Supplies CheckInBodyBuilder instances for Dagger. create wraps a provider of
 * ConfigurationsRepository. Each get call asks that provider for a repository and hands it to
 * newInstance, which calls the constructor. The factory keeps no built instance, so every get
 * returns a new builder.
 */
package com.dalrobex.mytrips.usecasev2;

import com.dalrobex.base.configurations.repository.ConfigurationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInBodyBuilder_Factory implements Factory<CheckInBodyBuilder> {
  private final Provider<ConfigurationsRepository> configurationsRepositoryProvider;

  public CheckInBodyBuilder_Factory(
      Provider<ConfigurationsRepository> configurationsRepositoryProvider) {
    this.configurationsRepositoryProvider = configurationsRepositoryProvider;
  }

  @Override
  public CheckInBodyBuilder get() {
    return newInstance(configurationsRepositoryProvider.get());
  }

  public static CheckInBodyBuilder_Factory create(
      Provider<ConfigurationsRepository> configurationsRepositoryProvider) {
    return new CheckInBodyBuilder_Factory(configurationsRepositoryProvider);
  }

  public static CheckInBodyBuilder newInstance(
      ConfigurationsRepository configurationsRepository) {
    return new CheckInBodyBuilder(configurationsRepository);
  }
}
