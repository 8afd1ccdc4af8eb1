/*
 * Dagger factory that builds a FlowableDataProviderFactory from a cache factory and a connectivity
 * utility. Both arrive as providers; get asks each provider for a value and hands the pair to
 * newInstance, which calls the constructor, so every get call builds a new instance.
 */
package com.dalrobex.network.support.dataprovider;

import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.network.cache.ICacheFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class FlowableDataProviderFactory_Factory implements Factory<FlowableDataProviderFactory> {
  private final Provider<ICacheFactory> cacheFactoryProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  public FlowableDataProviderFactory_Factory(Provider<ICacheFactory> cacheFactoryProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider) {
    this.cacheFactoryProvider = cacheFactoryProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
  }

  @Override
  public FlowableDataProviderFactory get() {
    return newInstance(cacheFactoryProvider.get(), connectivityUtilProvider.get());
  }

  // Only stores the two providers; nothing is resolved until get is called.
  public static FlowableDataProviderFactory_Factory create(
      Provider<ICacheFactory> cacheFactoryProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider) {
    return new FlowableDataProviderFactory_Factory(cacheFactoryProvider, connectivityUtilProvider);
  }

  // Builds the instance straight from values already at hand, without going through any provider.
  public static FlowableDataProviderFactory newInstance(ICacheFactory cacheFactory,
      ConnectivityUtil connectivityUtil) {
    return new FlowableDataProviderFactory(cacheFactory, connectivityUtil);
  }
}
