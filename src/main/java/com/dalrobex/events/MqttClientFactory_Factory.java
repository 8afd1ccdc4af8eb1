/*
 * Builds MqttClientFactory objects for Dagger from an Application and a ConfigurationsRepository.
 * Both are taken from providers on every get() and passed to the constructor by newInstance, and
 * no instance is cached here.
 */
package com.dalrobex.events;

import android.app.Application;

import com.dalrobex.base.configurations.repository.ConfigurationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MqttClientFactory_Factory implements Factory<MqttClientFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<ConfigurationsRepository> configurationsRepositoryProvider;

  public MqttClientFactory_Factory(Provider<Application> applicationProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.configurationsRepositoryProvider = configurationsRepositoryProvider;
  }

  @Override
  public MqttClientFactory get() {
    // The application provider is asked first, then the configurations repository. Each call
    // yields a new MqttClientFactory, even when both providers return the same objects as before.
    return newInstance(applicationProvider.get(), configurationsRepositoryProvider.get());
  }

  public static MqttClientFactory_Factory create(Provider<Application> applicationProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider) {
    return new MqttClientFactory_Factory(applicationProvider, configurationsRepositoryProvider);
  }

  public static MqttClientFactory newInstance(Application application,
      ConfigurationsRepository configurationsRepository) {
    return new MqttClientFactory(application, configurationsRepository);
  }
}
