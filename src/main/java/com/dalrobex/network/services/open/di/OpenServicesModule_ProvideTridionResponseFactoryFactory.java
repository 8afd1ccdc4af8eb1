/*
 * Dagger factory for TridionResponseFactory. On each get() it asks the mapper provider for a
 * mapper and passes it to the module, which builds a new factory around it; a null result is
 * rejected at injection time.
 */
package com.dalrobex.network.services.open.di;

import com.dalrobex.network.services.open.TridionContentMapper;
import com.dalrobex.network.services.open.TridionResponseFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OpenServicesModule_ProvideTridionResponseFactoryFactory implements Factory<TridionResponseFactory> {
  private final OpenServicesModule module;

  private final Provider<TridionContentMapper> tridionContentMapperProvider;

  public OpenServicesModule_ProvideTridionResponseFactoryFactory(OpenServicesModule module,
      Provider<TridionContentMapper> tridionContentMapperProvider) {
    this.module = module;
    this.tridionContentMapperProvider = tridionContentMapperProvider;
  }

  @Override
  public TridionResponseFactory get() {
    // The mapper provider is queried on every call, so whether two response factories share a
    // mapper depends on that provider, not on this class.
    return provideTridionResponseFactory(module, tridionContentMapperProvider.get());
  }

  public static OpenServicesModule_ProvideTridionResponseFactoryFactory create(
      OpenServicesModule module,
      Provider<TridionContentMapper> tridionContentMapperProvider) {
    return new OpenServicesModule_ProvideTridionResponseFactoryFactory(module, tridionContentMapperProvider);
  }

  public static TridionResponseFactory provideTridionResponseFactory(OpenServicesModule instance,
      TridionContentMapper tridionContentMapper) {
    // Any null returned by the module is turned into an exception here rather than injected.
    return Preconditions.checkNotNullFromProvides(instance.provideTridionResponseFactory(tridionContentMapper));
  }
}
