/*
 * Builds UpdateFlyMetaDataUseCase objects for Dagger: get() takes a FlyMetaDataRepository from the
 * held provider and passes it to newInstance, which constructs a new use case each time.
 */
package com.dalrobex.translation.usecases;

import com.dalrobex.translation.repository.FlyMetaDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateFlyMetaDataUseCase_Factory implements Factory<UpdateFlyMetaDataUseCase> {
  private final Provider<FlyMetaDataRepository> flyMetaDataRepositoryProvider;

  public UpdateFlyMetaDataUseCase_Factory(
      Provider<FlyMetaDataRepository> flyMetaDataRepositoryProvider) {
    this.flyMetaDataRepositoryProvider = flyMetaDataRepositoryProvider;
  }

  @Override
  public UpdateFlyMetaDataUseCase get() {
    // The repository is requested on every get() call, so whether use cases share one repository
    // depends on the scope of the provider given to create or the constructor.
    return newInstance(flyMetaDataRepositoryProvider.get());
  }

  public static UpdateFlyMetaDataUseCase_Factory create(
      Provider<FlyMetaDataRepository> flyMetaDataRepositoryProvider) {
    return new UpdateFlyMetaDataUseCase_Factory(flyMetaDataRepositoryProvider);
  }

  public static UpdateFlyMetaDataUseCase newInstance(FlyMetaDataRepository flyMetaDataRepository) {
    return new UpdateFlyMetaDataUseCase(flyMetaDataRepository);
  }
}
