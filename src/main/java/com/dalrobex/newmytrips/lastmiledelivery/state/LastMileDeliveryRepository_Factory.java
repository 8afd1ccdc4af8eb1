/*
 * Creates a LastMileDeliveryRepository from a LastMileDeliveryService that comes through a
 * Provider. get takes a service from the provider on each call and passes it to newInstance, which
 * calls the repository constructor directly. create only wraps the provider.
 */
package com.dalrobex.newmytrips.lastmiledelivery.state;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LastMileDeliveryRepository_Factory implements Factory<LastMileDeliveryRepository> {
  private final Provider<LastMileDeliveryService> lastMileDeliveryServiceProvider;

  public LastMileDeliveryRepository_Factory(
      Provider<LastMileDeliveryService> lastMileDeliveryServiceProvider) {
    this.lastMileDeliveryServiceProvider = lastMileDeliveryServiceProvider;
  }

  @Override
  public LastMileDeliveryRepository get() {
    // There is no caching here: every call builds a new repository, so any sharing depends on the
    // scope applied around this factory.
    return newInstance(lastMileDeliveryServiceProvider.get());
  }

  public static LastMileDeliveryRepository_Factory create(
      Provider<LastMileDeliveryService> lastMileDeliveryServiceProvider) {
    return new LastMileDeliveryRepository_Factory(lastMileDeliveryServiceProvider);
  }

  public static LastMileDeliveryRepository newInstance(
      LastMileDeliveryService lastMileDeliveryService) {
    return new LastMileDeliveryRepository(lastMileDeliveryService);
  }
}
