/*
 * Builds RegionalSettingsManager for Dagger from one RegionalSettingsRepository provider. create()
 * wraps the provider, and get() resolves it and passes the value to newInstance(), which calls the
 * constructor directly and also works with a plain repository.
 */
package com.dalrobex.base.globalnavigation;

import com.dalrobex.more.language.repository.RegionalSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegionalSettingsManager_Factory implements Factory<RegionalSettingsManager> {
  private final Provider<RegionalSettingsRepository> regionalSettingsRepositoryProvider;

  public RegionalSettingsManager_Factory(
      Provider<RegionalSettingsRepository> regionalSettingsRepositoryProvider) {
    this.regionalSettingsRepositoryProvider = regionalSettingsRepositoryProvider;
  }

  /**
   * Asks the provider on each call and builds a new manager every time; whether the repository
   * instance is shared depends on its binding, not on this factory.
   */
  @Override
  public RegionalSettingsManager get() {
    return newInstance(regionalSettingsRepositoryProvider.get());
  }

  public static RegionalSettingsManager_Factory create(
      Provider<RegionalSettingsRepository> regionalSettingsRepositoryProvider) {
    return new RegionalSettingsManager_Factory(regionalSettingsRepositoryProvider);
  }

  public static RegionalSettingsManager newInstance(
      RegionalSettingsRepository regionalSettingsRepository) {
    return new RegionalSettingsManager(regionalSettingsRepository);
  }
}
