/*
 * Dagger factory for FlyMetaDataRepository. Each get() resolves the ISimpleStorageFactory provider
 * and builds a new repository through newInstance. This class never caches, so the single instance
 * implied by @Singleton comes from whatever wraps this factory in the component.
 */
package com.dalrobex.translation.repository;

import com.dalrobex.storage.ISimpleStorageFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlyMetaDataRepository_Factory implements Factory<FlyMetaDataRepository> {
  private final Provider<ISimpleStorageFactory> simpleStorageFactoryProvider;

  public FlyMetaDataRepository_Factory(
      Provider<ISimpleStorageFactory> simpleStorageFactoryProvider) {
    this.simpleStorageFactoryProvider = simpleStorageFactoryProvider;
  }

  @Override
  public FlyMetaDataRepository get() {
    return newInstance(simpleStorageFactoryProvider.get());
  }

  public static FlyMetaDataRepository_Factory create(
      Provider<ISimpleStorageFactory> simpleStorageFactoryProvider) {
    return new FlyMetaDataRepository_Factory(simpleStorageFactoryProvider);
  }

  /**
   * Static entry point that lets the component construct the repository directly without
   * allocating a factory object.
   */
  public static FlyMetaDataRepository newInstance(ISimpleStorageFactory simpleStorageFactory) {
    return new FlyMetaDataRepository(simpleStorageFactory);
  }
}
