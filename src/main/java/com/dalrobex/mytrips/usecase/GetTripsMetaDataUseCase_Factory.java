/*
 * Creates GetTripsMetaDataUseCase instances, taking an OpenServicesRepository from its provider on
 * every get call. Nothing is kept between calls, so each get returns a new use case.
 */
package com.dalrobex.mytrips.usecase;

import com.dalrobex.internal.data.repository.open.OpenServicesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTripsMetaDataUseCase_Factory implements Factory<GetTripsMetaDataUseCase> {
  private final Provider<OpenServicesRepository> openServicesRepositoryProvider;

  public GetTripsMetaDataUseCase_Factory(
      Provider<OpenServicesRepository> openServicesRepositoryProvider) {
    this.openServicesRepositoryProvider = openServicesRepositoryProvider;
  }

  @Override
  public GetTripsMetaDataUseCase get() {
    return newInstance(openServicesRepositoryProvider.get());
  }

  public static GetTripsMetaDataUseCase_Factory create(
      Provider<OpenServicesRepository> openServicesRepositoryProvider) {
    return new GetTripsMetaDataUseCase_Factory(openServicesRepositoryProvider);
  }

  /**
   * Static, so callers that already hold a repository can build the use case directly and bypass
   * the provider.
   */
  public static GetTripsMetaDataUseCase newInstance(OpenServicesRepository openServicesRepository) {
    return new GetTripsMetaDataUseCase(openServicesRepository);
  }
}
