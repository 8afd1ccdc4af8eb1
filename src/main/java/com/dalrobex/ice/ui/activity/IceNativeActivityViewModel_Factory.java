/*
 * Creates IceNativeActivityViewModel instances from three dependencies: the global app
 * configuration, a ServiceIdentifierRepository and an EventPublisher. The factory holds one
 * provider for each. Whenever get is called, it resolves them in that order and passes them to
 * newInstance, which invokes the view model constructor. Nothing is memoized, so every get
 * produces a distinct view model. Any sharing of the config, repository or publisher comes from
 * how their providers are scoped.
 */
package com.dalrobex.ice.ui.activity;

import com.dalrobex.ice.repository.ServiceIdentifierRepository;
import com.dalrobex.ice.ui.shared.EventPublisher;
import com.dalrobex.network.services.config.GlobalAppConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IceNativeActivityViewModel_Factory implements Factory<IceNativeActivityViewModel> {
  private final Provider<GlobalAppConfig> globalAppConfigProvider;

  private final Provider<ServiceIdentifierRepository> serviceIdentifierRepositoryProvider;

  private final Provider<EventPublisher> eventPublisherProvider;

  public IceNativeActivityViewModel_Factory(Provider<GlobalAppConfig> globalAppConfigProvider,
      Provider<ServiceIdentifierRepository> serviceIdentifierRepositoryProvider,
      Provider<EventPublisher> eventPublisherProvider) {
    this.globalAppConfigProvider = globalAppConfigProvider;
    this.serviceIdentifierRepositoryProvider = serviceIdentifierRepositoryProvider;
    this.eventPublisherProvider = eventPublisherProvider;
  }

  @Override
  public IceNativeActivityViewModel get() {
    // Resolution happens at call time rather than in the constructor, so the factory can be
    // created before its dependencies exist.
    return newInstance(globalAppConfigProvider.get(), serviceIdentifierRepositoryProvider.get(), eventPublisherProvider.get());
  }

  public static IceNativeActivityViewModel_Factory create(
      Provider<GlobalAppConfig> globalAppConfigProvider,
      Provider<ServiceIdentifierRepository> serviceIdentifierRepositoryProvider,
      Provider<EventPublisher> eventPublisherProvider) {
    return new IceNativeActivityViewModel_Factory(globalAppConfigProvider, serviceIdentifierRepositoryProvider, eventPublisherProvider);
  }

  public static IceNativeActivityViewModel newInstance(GlobalAppConfig globalAppConfig,
      ServiceIdentifierRepository serviceIdentifierRepository, EventPublisher eventPublisher) {
    return new IceNativeActivityViewModel(globalAppConfig, serviceIdentifierRepository, eventPublisher);
  }
}
