/*
 * Supplies CheckInUseCaseV2 instances for Dagger from two providers, one for CheckInBodyBuilder
 * and one for CheckInService.
 */
package com.dalrobex.mytrips.usecasev2;

import com.dalrobex.newmytrips.checkin.CheckInService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInUseCaseV2_Factory implements Factory<CheckInUseCaseV2> {
  private final Provider<CheckInBodyBuilder> builderProvider;

  private final Provider<CheckInService> serviceProvider;

  public CheckInUseCaseV2_Factory(Provider<CheckInBodyBuilder> builderProvider,
      Provider<CheckInService> serviceProvider) {
    this.builderProvider = builderProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CheckInUseCaseV2 get() {
    // Each call pulls a value from both providers, builder first and then service, and constructs
    // a new use case. Whether those values are shared depends on how the providers were bound.
    return newInstance(builderProvider.get(), serviceProvider.get());
  }

  public static CheckInUseCaseV2_Factory create(Provider<CheckInBodyBuilder> builderProvider,
      Provider<CheckInService> serviceProvider) {
    return new CheckInUseCaseV2_Factory(builderProvider, serviceProvider);
  }

  public static CheckInUseCaseV2 newInstance(CheckInBodyBuilder builder, CheckInService service) {
    return new CheckInUseCaseV2(builder, service);
  }
}
