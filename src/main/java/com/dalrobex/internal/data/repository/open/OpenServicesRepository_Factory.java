/*
 * Provides OpenServicesRepository objects through Dagger's Factory interface, resolving the API
 * and storage-factory providers on every get and passing them to newInstance.
 */
package com.dalrobex.internal.data.repository.open;

import com.dalrobex.network.services.open.OpenServicesApi;
import com.dalrobex.storage.ISimpleStorageFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenServicesRepository_Factory implements Factory<OpenServicesRepository> {
  private final Provider<OpenServicesApi> openServicesApiProvider;

  private final Provider<ISimpleStorageFactory> simpleStorageFactoryProvider;

  public OpenServicesRepository_Factory(Provider<OpenServicesApi> openServicesApiProvider,
      Provider<ISimpleStorageFactory> simpleStorageFactoryProvider) {
    this.openServicesApiProvider = openServicesApiProvider;
    this.simpleStorageFactoryProvider = simpleStorageFactoryProvider;
  }

  @Override
  public OpenServicesRepository get() {
    // The constructor asks the storage factory for two storage objects, so each get call creates
    // both of them alongside a new repository.
    return newInstance(openServicesApiProvider.get(), simpleStorageFactoryProvider.get());
  }

  public static OpenServicesRepository_Factory create(
      Provider<OpenServicesApi> openServicesApiProvider,
      Provider<ISimpleStorageFactory> simpleStorageFactoryProvider) {
    return new OpenServicesRepository_Factory(openServicesApiProvider, simpleStorageFactoryProvider);
  }

  /**
   * Lets code that already holds the two dependencies build a repository without providers.
   */
  public static OpenServicesRepository newInstance(OpenServicesApi openServicesApi,
      ISimpleStorageFactory simpleStorageFactory) {
    return new OpenServicesRepository(openServicesApi, simpleStorageFactory);
  }
}
