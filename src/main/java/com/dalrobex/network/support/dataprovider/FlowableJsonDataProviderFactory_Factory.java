/*
 * Dagger factory that builds a FlowableJsonDataProviderFactory from a cache factory and a
 * connectivity utility. Both are held as providers; get pulls one value from each and passes them
 * to newInstance, which calls the constructor, so every get call yields a new instance.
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
public final class FlowableJsonDataProviderFactory_Factory implements Factory<FlowableJsonDataProviderFactory> {
  private final Provider<ICacheFactory> cacheFactoryProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  public FlowableJsonDataProviderFactory_Factory(Provider<ICacheFactory> cacheFactoryProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider) {
    this.cacheFactoryProvider = cacheFactoryProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
  }

  @Override
  public FlowableJsonDataProviderFactory get() {
    return newInstance(cacheFactoryProvider.get(), connectivityUtilProvider.get());
  }

  // Only stores the two providers; neither is asked for a value until get runs.
  public static FlowableJsonDataProviderFactory_Factory create(
      Provider<ICacheFactory> cacheFactoryProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider) {
    return new FlowableJsonDataProviderFactory_Factory(cacheFactoryProvider, connectivityUtilProvider);
  }

  // Builds the instance directly from supplied values, skipping the providers entirely.
  public static FlowableJsonDataProviderFactory newInstance(ICacheFactory cacheFactory,
      ConnectivityUtil connectivityUtil) {
    return new FlowableJsonDataProviderFactory(cacheFactory, connectivityUtil);
  }
}
